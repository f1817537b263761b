/*
 * Collects a username as the user types, sends it with next(), and on success moves to the
 * add-photo step. The activity-shared stepsModelLive is also watched: when it reports step_1 as
 * completed, a toast is shown and the screen navigates forward without waiting for input. Failures
 * leave the user on this screen with a toast.
 */
package com.privanix.musewatch.ui.fragment.app.profile.fit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentFitProfilePickUsernameBinding;
import com.privanix.musewatch.retrofit.RetrofitViewModel;
import com.privanix.musewatch.retrofit.models.fit.SetFitUsernameRequestModel;
import com.privanix.musewatch.utils.widgets.LoaderButton;
import com.privanix.musewatch.viewmodels.app.profile.FitProfileViewModel;

public class FitProfilePickUsernameFragment extends Fragment {

    NavController navController;
    FragmentFitProfilePickUsernameBinding binding;
    LoaderButton btLoader;
    /**
     * Cached in onCreateView and used by the request callback for its toasts.
     */
    Context context;
    RetrofitViewModel retrofitViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Activity scope shares the step status with the other profile fragments of the same
        // activity.
        fitProfileViewModel = new ViewModelProvider(requireActivity()).get(FitProfileViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFitProfilePickUsernameBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        btLoader = new LoaderButton(getViewLifecycleOwner(), binding.btLoader);
        context = requireContext();
        retrofitViewModel = new RetrofitViewModel();
        retrofitViewModel.init(requireContext());
        // Runs on every emission while the view lives; null models are skipped, and a completed
        // step_1 navigates away even before anything is typed.
        fitProfileViewModel.stepsModelLive.observe(getViewLifecycleOwner(), model -> {
            if (model == null) {
                return;
            }
            if (model.data.userFitProfileSteps.step_1.completed) {
                Toast.makeText(requireContext(), "Username already picked", Toast.LENGTH_SHORT).show();
                navController.navigate(R.id.action_fitProfilePickUsernameFragment_to_fitProfileAddPhotoFragment);
            }
        });
        return binding.getRoot();
    }


    /**
     * Starts as an empty string, so next() sees "" rather than null before any typing.
     */
    public MutableLiveData<String> username = new MutableLiveData<>("");
    FitProfileViewModel fitProfileViewModel;

    public void userNameChanged(Editable s) {
        // setValue must run on the main thread, as text-change callbacks do, and it updates the
        // value at once for next().
        username.setValue(s.toString());
    }

    public void next() {
        String localUsername = username.getValue();
        // Blank input is rejected with no request and no loader: "   " trims to empty and returns.
        // Accepted text is sent untrimmed, so " bob " goes exactly as typed.
        if (localUsername == null || localUsername.isEmpty() || localUsername.trim().isEmpty()) {
            return;
        }
        if (btLoader != null) {
            // The loader starts only after validation, so rejected input never shows it.
            btLoader.startCenter(getContext().getColor(R.color.black));
        }

        retrofitViewModel.setFitUsername(new SetFitUsernameRequestModel(localUsername))
                .observe(getViewLifecycleOwner(), model -> {
                    // Stopped first, so the loader ends on every outcome.
                    if (btLoader != null) {
                        btLoader.stop();
                    }

                    if (model == null) {
                        Toast.makeText(context, "Some Error Happened", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Status is compared case-insensitively; the error toast prefers
                    // displayMessage, then message, then a generic text.
                    if (!model.getStatus().equalsIgnoreCase("success")) {
                        if (model.getDisplayMessage() != null) {
                            Toast.makeText(context, model.getDisplayMessage(), Toast.LENGTH_SHORT).show();
                        } else if (model.getMessage() != null) {
                            Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "Some Error Happened", Toast.LENGTH_SHORT).show();
                        }
                        return;
                    }
                    navController.navigate(R.id.action_fitProfilePickUsernameFragment_to_fitProfileAddPhotoFragment);
                });
    }
}
