package com.privanix.musewatch.ui.fragment.watch.mywatch.diagnostics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentWatchDiagnosticsHomeBinding;

/**
 * Start of the watch diagnostics. The layout calls back() from its back arrow and
 * proceedToDiagnosticPrep() from its "facing an issue" button.
 */
public class WatchDiagnosticsHomeFragment extends Fragment {

    FragmentWatchDiagnosticsHomeBinding binding;
    NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWatchDiagnosticsHomeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        return binding.getRoot();
    }

    /**
     * This is the first screen of the diagnostics, so going back leaves the activity.
     */
    public void back() {
        requireActivity().finish();
    }

    public void proceedToDiagnosticPrep() {
        navController.navigate(R.id.watchDiagnosticsPrepFragment);
    }
}
