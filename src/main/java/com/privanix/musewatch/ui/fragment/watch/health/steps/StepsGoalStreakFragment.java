/*
 * Shows the steps goal streak screen for the device currently chosen in the app. onCreate resolves
 * the nav controller and view model, then copies the stored device serial into the view model.
 * onCreateView binds the layout and reloads data whenever the streak state changes. onCreate must
 * run before onCreateView, because the binding and observer use the view model created there.
 */
package com.privanix.musewatch.ui.fragment.watch.health.steps;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.databinding.FragmentStepsGoalStreakBinding;
import com.privanix.musewatch.viewmodels.watch.health.StepsGoalStreakFragmentViewModel;

public class StepsGoalStreakFragment extends Fragment {

    NavController navController;
    FragmentStepsGoalStreakBinding binding;
    StepsGoalStreakFragmentViewModel viewModel;
    String deviceSerialID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("StepScore", "onCreate: ");
        navController = NavHostFragment.findNavController(this);
        viewModel = new ViewModelProvider(this).get(StepsGoalStreakFragmentViewModel.class);
        // The serial comes from the "CurrentDeviceID" key in the "UserPreference" preferences.
        // When no device is stored it is null, and that null goes to the view model unchanged.
        deviceSerialID = requireActivity().getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .getString("CurrentDeviceID", null);
        viewModel.deviceSerialID = deviceSerialID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view lifecycle owner only exists once the view is being created
        viewModel.setLifecycleOwner(getViewLifecycleOwner());
        binding = FragmentStepsGoalStreakBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Each new state value triggers loadData for that state's start and end dates. Because the
        // observer is tied to the view lifecycle, it stops once the view is destroyed.
        viewModel.stepsGoalStreakStateMutableLiveData.observe(getViewLifecycleOwner(), state -> {
            viewModel.loadData(state.startDate, state.endDate);
        });
        return binding.getRoot();
    }

    /**
     * Forwarding to the activity's dispatcher lets any registered back callbacks run before the
     * default back handling.
     */
    public void onBackPressed() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
