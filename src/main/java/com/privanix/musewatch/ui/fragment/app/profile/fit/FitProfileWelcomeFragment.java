/*
 * Entry screen of the fit-profile flow. Its button fetches the completion status of the four
 * profile steps and stores the response in the activity-scoped FitProfileViewModel, where later
 * screens such as interest selection read it. It then navigates to username selection. Any failed
 * request keeps the user on this screen with an error toast.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfileWelcomeBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitStepsResponseModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

public class FitProfileWelcomeFragment extends Fragment {

    FragmentFitProfileWelcomeBinding binding;

    NavController navController;

    RetrofitViewModel retrofitViewModel;
    FitProfileViewModel fitProfileViewModel;

    LoaderButton btDoIt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileWelcomeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        // Wraps the "let's do it" view so it can show a centred loading indicator while the status
        // request runs.
        btDoIt = new LoaderButton(getViewLifecycleOwner(), binding.tvLetsDoIt);

        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());

        return binding.getRoot();
    }

    public void next() {
        if (btDoIt != null) btDoIt.startCenter(getContext().getColor(R.color.black));
        // A new observer is added on each tap, and each response it delivers repeats the checks
        // and navigation below.
        retrofitViewModel.fitStepsStatus().observe(getViewLifecycleOwner(), fitStepsResponseModel -> {
            if (btDoIt != null) btDoIt.stop();
            if (fitStepsResponseModel == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }

            // Error text falls back in order: displayMessage, then message, then a generic toast;
            // navigation happens only after a "success" status.
            if (!fitStepsResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (fitStepsResponseModel.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), fitStepsResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (fitStepsResponseModel.getMessage() != null) {
                    Toast.makeText(requireContext(), fitStepsResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            FitStepsResponseModel.Data.UserFitProfileStep steps = fitStepsResponseModel.data.userFitProfileSteps;

            // The toast is only informational; there is no return, so a fully completed profile
            // still continues into the flow, where steps such as interest selection may skip
            // themselves.
            if (steps.step_1.completed && steps.step_2.completed && steps.step_3.completed && steps.step_4.completed) {
                Toast.makeText(requireContext(), "Profile already complete", Toast.LENGTH_SHORT).show();
            }

            // Stored before navigating so later fragments already find the value when they start
            // observing. setValue is allowed here because LiveData observers run on the main
            // thread.
            fitProfileViewModel.stepsModelLive.setValue(fitStepsResponseModel);
            navController.navigate(R.id.action_fitProfileWelcomeFragment_to_fitProfilePickUsernameFragment);
        });
    }

}
