/*
 * Hosts the automatic check screen, binding the layout to this fragment so its button can call
 * back(), which leaves through the navigation back stack.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentWatchDiagnosticsAutomaticCheckBinding;

/**
 * The automatic check screen of the diagnostics. The layout calls back() from its cancel button.
 */
public class WatchDiagnosticsAutomaticCheckFragment extends Fragment {

    FragmentWatchDiagnosticsAutomaticCheckBinding binding;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller is looked up once in onCreate and reused by back().
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWatchDiagnosticsAutomaticCheckBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void back() {
        // Pops this screen; the prep screen navigates here, so popping returns to it when the
        // screen was opened that way.
        navController.popBackStack();
    }
}
