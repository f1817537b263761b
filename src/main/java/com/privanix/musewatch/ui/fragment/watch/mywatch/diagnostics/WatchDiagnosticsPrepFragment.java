/*
 * Binds the prep layout to this fragment and moves through the diagnostics navigation graph:
 * back() pops to the previous destination and proceed() pushes the automatic check screen.
 */
package com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchDiagnosticsPrepBinding;

/**
 * Tells the user how to prepare the watch for the check. The layout calls back() from its cancel
 * button and proceed() from its start button.
 */
public class WatchDiagnosticsPrepFragment extends Fragment {

    FragmentWatchDiagnosticsPrepBinding binding;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up once in onCreate so both button handlers share one controller.
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWatchDiagnosticsPrepBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }

    public void back() {
        // The home screen navigates here, so popping returns to it.
        navController.popBackStack();
    }

    public void proceed() {
        // Pushing keeps this screen on the back stack, so back on the check screen returns here.
        navController.navigate(R.id.watchDiagnosticsAutomaticCheckFragment);
    }
}
