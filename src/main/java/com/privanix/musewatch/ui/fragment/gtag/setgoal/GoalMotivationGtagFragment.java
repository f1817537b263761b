/*
 * Step of goal setup that shows a title for the goal's type, collects the user's motivation text,
 * stores it on the host SetGoalGtagActivity's shared gtagGoal, and routes to the next step by
 * type. Reverse-metabolism goals continue to the lifestyle step, weight-loss goals to the
 * current-weight step, and the other three types go straight to the goal-added screen, which later
 * saves the same goal object.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalMotivationBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.widgets.MuseBar;

public class GoalMotivationGtagFragment extends Fragment {

    FragmentGtagGoalMotivationBinding binding;
    NavController navController;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding data
        binding = FragmentGtagGoalMotivationBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        loadTitle();

        return binding.getRoot();
    }

    private void loadTitle() {

        // Same type-to-title mapping as the goal-added screen; an unmatched type keeps the
        // layout's default title.
        GtagGoalType gtagGoalType = ((SetGoalGtagActivity) requireActivity()).gtagGoal.gtagGoalType;

        // load title
        if (gtagGoalType == GtagGoalType.ENHANCE_METABOLISM) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_enhance));
        } else if (gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_reverse));
        } else if (gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_weight));
        } else if (gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_athletic));
        } else if (gtagGoalType == GtagGoalType.PRODUCTIVITY_WORK) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_productivity));
        }
    }

    public void proceed() {
        String text = binding.etGoalMotivation.getText().toString().trim();
        // Input is trimmed first, so "  ab " becomes "ab" with length 2 and is rejected, while
        // "run" passes; nothing is saved on rejection.
        if (text.isEmpty() || text.length() < 3) {
            MuseBar.showMessage(binding.getRoot(), "Please enter valid motivation");
            return;
        }
        // Saving to goal
        ((SetGoalGtagActivity) requireActivity()).gtagGoal.gtagGoalMotivation = text;

        GtagGoalType gtagGoalType = ((SetGoalGtagActivity) requireActivity()).gtagGoal.gtagGoalType;

        // navigate according to type
        if (gtagGoalType == GtagGoalType.ENHANCE_METABOLISM) {
            navController.navigate(R.id.action_gtagGoalMotivation_to_gtagGoalAdded);
        } else if (gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {
            navController.navigate(R.id.action_gtagGoalMotivation_to_gtagGoalReverseLifestyle);
        } else if (gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            navController.navigate(R.id.action_gtagGoalMotivation_to_gtagGoalWeightCurrent);
        } else if (gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            navController.navigate(R.id.action_gtagGoalMotivation_to_gtagGoalAdded);
        } else if (gtagGoalType == GtagGoalType.PRODUCTIVITY_WORK) {
            navController.navigate(R.id.action_gtagGoalMotivation_to_gtagGoalAdded);
        } else {
            MuseBar.showMessage(binding.getRoot(), "Error happened in this goal");
        }

    }

    public void back() {
        // Delegates to the activity's Back dispatcher, matching the system Back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
