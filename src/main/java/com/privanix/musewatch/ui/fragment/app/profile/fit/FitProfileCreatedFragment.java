/*
 * Shows the profile-created screen and forwards to contacts setup, either when the user taps next
 * or automatically once the shared steps data reports step 4 as completed. Both paths rely on the
 * activity-scoped profile view model and the fragment's NavController set up in onCreate.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfileCreatedBinding;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

public class FitProfileCreatedFragment extends Fragment {
    FitProfileViewModel fitProfileViewModel;
    NavController navController;
    FragmentFitProfileCreatedBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileCreatedBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // Observed with the view lifecycle, so the check runs on each change and again when a
        // recreated view starts observing the latest value.
        fitProfileViewModel.stepsModelLive.observe(getViewLifecycleOwner(), new Observer<FitStepsResponseModel>() {
            @Override
            public void onChanged(FitStepsResponseModel stepsResponseModel) {
                // A null value means no steps data yet, so nothing happens.
                if (stepsResponseModel == null){
                    return;
                }
                if (stepsResponseModel.data.userFitProfileSteps.step_4.completed){
                    // Popping up to and including this destination removes it from the back stack,
                    // so going back from contacts setup does not land here and trigger this
                    // redirect again.
                    NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.fitProfileCreatedFragment, true).build();
                    navController.navigate(R.id.action_fitProfileCreatedFragment_to_fitProfileContactsSetupFragment, null, navOptions);
                }
            }
        });
        return binding.getRoot();
    }
    public void next(){
        // Unlike the automatic redirect, this keeps the created screen on the back stack.
        navController.navigate(R.id.action_fitProfileCreatedFragment_to_fitProfileContactsSetupFragment);
    }
}
