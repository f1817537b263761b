/*
 * Hub screen of the day setup. It binds the activity-scoped day view model into its layout, so the
 * scheduled flags set by the activity, sleep and focus screens are available to it, and it
 * navigates to each of those screens. Finishing starts the home activity in a fresh task.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup.day;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagScheduleYourDayBinding;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel;

public class MuseGTagScheduleYourDayFragment extends Fragment {
    FragmentMuseGtagScheduleYourDayBinding binding;
    MuseGTagScheduleDayViewModel scheduleDayViewModel;
    NavController navController;

    public MuseGTagScheduleYourDayFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // Must use the activity scope so this is the same instance the three sub-screens write
        // their flags to.
        scheduleDayViewModel = new ViewModelProvider(requireActivity()).get(MuseGTagScheduleDayViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMuseGtagScheduleYourDayBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        // The layout receives both the fragment and the shared view model, so it can reach the
        // navigation methods and the flags.
        binding.setViewModel(scheduleDayViewModel);

        return binding.getRoot();
    }

    public void back() {
        navController.popBackStack();
    }

    /**
     * Each of these sub-screens returns here by popping the back stack after back or submit.
     */
    public void setActivityTimings() {
        navController.navigate(R.id.action_museGTagScheduleYourDayFragment_to_museGTagScheduleDayActivityFragment);
    }

    public void setSleepTimings() {
        navController.navigate(R.id.action_museGTagScheduleYourDayFragment_to_museGTagScheduleDaySleepFragment);
    }

    public void setFocusTimings() {
        navController.navigate(R.id.action_museGTagScheduleYourDayFragment_to_museGTagScheduleDayFocusFragment);
    }

    public void submit() {

        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back from
        // home cannot return to setup. Calling finish ends this activity as well.
        requireContext().startActivity(new Intent(requireActivity(), GTagHomeActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK
                ));
        requireActivity().finish();
    }

}
