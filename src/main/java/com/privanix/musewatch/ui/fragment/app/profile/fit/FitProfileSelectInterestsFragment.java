/*
 * Loads every available interest from the server into a two-column grid and lets the user tick any
 * number of them. next sends the ticked IDs and moves to the profile-created screen. Selection is
 * kept in each item's isChecked field and flipped in place on click, so the adapter's current list
 * is the only record of what was chosen. The activity-scoped FitProfileViewModel carries the step
 * status set on the welcome screen; if step 3 is already complete, this screen skips itself.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.app.fit.FitInterestsListAdapter;
import com.privanix.musewatch.databinding.FragmentFitProfileSelectInterestsBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.FitChooseInterestsRequestModel;
import com.privanix.musewatch.retrofit.models.fit.FitInterestsResponseModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

import java.util.ArrayList;

public class FitProfileSelectInterestsFragment extends Fragment {

    FragmentFitProfileSelectInterestsBinding binding;

    NavController navController;

    FitProfileViewModel fitProfileViewModel;
    RetrofitViewModel retrofitViewModel;

    LoaderButton btLoader;

    FitInterestsListAdapter fitInterestsListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFitProfileSelectInterestsBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);

        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btLoader);

        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());

        fitInterestsListAdapter = new FitInterestsListAdapter();
        binding.gridInterest.setAdapter(fitInterestsListAdapter);
        binding.gridInterest.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        // Mutates the item object itself and passes it as the change payload, so the adapter
        // redraws just that cell; next later reads these same flags from getCurrentList.
        fitInterestsListAdapter.setInterestClickListener((position, data) -> {
            data.isChecked = !data.isChecked;
            fitInterestsListAdapter.notifyItemChanged(position, data);
        });

        // LiveData delivers its current value on observe, so if the welcome screen already stored
        // a status with step 3 done, skip fires as soon as the view is created.
        fitProfileViewModel.stepsModelLive.observe(getViewLifecycleOwner(), fitStepsResponseModel -> {
            if (fitStepsResponseModel == null) return;
            // Reads through data, userFitProfileSteps and step_3 without null checks, so a stored
            // model must have all of them filled.
            if (fitStepsResponseModel.data.userFitProfileSteps.step_3.completed) {
                Toast.makeText(requireContext(), "Interests already selected", Toast.LENGTH_SHORT).show();
                skip();
            }
        });

        getInterests();

        return binding.getRoot();
    }

    private void getInterests() {
        // The interest list is fetched again each time the view is created; the grid stays empty
        // until a successful response arrives.
        retrofitViewModel.fitGetAllInterests().observe(getViewLifecycleOwner(), fitInterestsResponseModel -> {
            if (fitInterestsResponseModel == null) {
                Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                return;
            }

            if (!fitInterestsResponseModel.getStatus().equalsIgnoreCase("success")) {
                if (fitInterestsResponseModel.getDisplayMessage() != null) {
                    Toast.makeText(requireContext(), fitInterestsResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                } else if (fitInterestsResponseModel.getMessage() != null) {
                    Toast.makeText(requireContext(), fitInterestsResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // submitList hands the server's items to the adapter. Their isChecked values, not any
            // separate set, then hold the user's choices.
            fitInterestsListAdapter.submitList(fitInterestsResponseModel.data.interests);

        });
    }

    /**
     * Goes to the same destination as a successful next, without sending any interests.
     */
    public void skip() {
        navController.navigate(R.id.action_fitProfileSelectInterestsFragment_to_fitProfileCreatedFragment);
    }

    public void next() {
        // Collects IDs in list order. With items A, B and C where only B is ticked, the request
        // carries just B's ID. With nothing ticked, an empty list is still sent.
        ArrayList<String> selectedInts = new ArrayList<>();
        for (FitInterestsResponseModel.Data.Interest data : fitInterestsListAdapter.getCurrentList())
            if (data.isChecked) selectedInts.add(data.interestID);

        if (btLoader != null) btLoader.startCenter(getContext().getColor(R.color.black));

        retrofitViewModel.fitUserInterests(new FitChooseInterestsRequestModel(selectedInts))
                .observe(getViewLifecycleOwner(), fitChooseInterestsResponseModel -> {
                    // Stopped before the status checks so every outcome re-enables the button.
                    if (btLoader != null) btLoader.stop();

                    if (fitChooseInterestsResponseModel == null) {
                        Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Any non-"success" status keeps the user here with the server's
                    // displayMessage, else its message, else a generic toast.
                    if (!fitChooseInterestsResponseModel.getStatus().equalsIgnoreCase("success")) {
                        if (fitChooseInterestsResponseModel.getDisplayMessage() != null) {
                            Toast.makeText(requireContext(), fitChooseInterestsResponseModel.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        } else if (fitChooseInterestsResponseModel.getMessage() != null) {
                            Toast.makeText(requireContext(), fitChooseInterestsResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(requireContext(), "Some Error Happened", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }

                    navController.navigate(R.id.action_fitProfileSelectInterestsFragment_to_fitProfileCreatedFragment);

                });
    }
}
