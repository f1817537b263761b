/*
 * Serves as the intro screen for the activity-goal part of watch setup. next moves on to the
 * small-activity tutorial step, while skipTutorial abandons setup entirely and opens the home
 * screen.
 */
package com.privanix.musewatch.ui.fragment.watch.watchSetup.activity_goals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentSetupActivityGoalsAndTrackActivityBinding;
import com.privanix.musewatch.ui.activity.watch.HomeActivity;
import com.privanix.musewatch.viewmodels.watch.watchSetup.activity_goals.SetupActivityGoalsAndTrackActivityViewModel;

public class SetupActivityGoalsAndTrackActivityFragment extends Fragment {
    NavController navController;
    FragmentSetupActivityGoalsAndTrackActivityBinding binding;
    SetupActivityGoalsAndTrackActivityViewModel setupActivityGoalsAndTrackActivityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController= NavHostFragment.findNavController(this);
        setupActivityGoalsAndTrackActivityViewModel=new ViewModelProvider(this).get(SetupActivityGoalsAndTrackActivityViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSetupActivityGoalsAndTrackActivityBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(setupActivityGoalsAndTrackActivityViewModel);
        return binding.getRoot();
    }

    public void next(View view) {
        navController.navigate(R.id.action_setupActivityGoalsAndTrackActivityFragment_to_letsDoASmallActivityFragment);

    }
    /**
     * Needs an attached activity, because each requireActivity call below throws otherwise.
     */
    public void skipTutorial(){
        // Writing null for these keys removes them from UserPreference, which drops the temporary
        // device serial and MAC ids.
        requireActivity()
                .getSharedPreferences("UserPreference", Context.MODE_PRIVATE)
                .edit()
                .putString("tempDeviceSerialId", null)
                .putString("tempDeviceMacId", null)
                .apply();
        // NEW_TASK with CLEAR_TASK makes HomeActivity the only activity in a fresh task, so Back
        // cannot return to the setup screens.
        requireActivity().startActivity(new Intent(requireActivity(), HomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // This is called right after startActivity so the slide animation applies to this
        // transition.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        requireActivity().finish();
    }
}
