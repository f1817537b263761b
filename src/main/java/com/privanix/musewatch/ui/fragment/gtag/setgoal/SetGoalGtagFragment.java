/*
 * Shows the available goals as a horizontal, paged card list and keeps a single selection among
 * them. Goal items come from GtagSetGoal.getGoalsList, and tapping one runs selectGoal, which
 * flips the items' isSelected flags and refreshes the changed rows. On proceed, a goal object for
 * that choice is stored on the hosting SetGoalGtagActivity, two analytics events are sent, and
 * navigation moves to the motivation screen. Later setup screens read their goal type from that
 * stored object.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.SnapHelper;

import com.privanix.musewatch.R;
import com.privanix.musewatch.adapter.gtag.setgoal.GtagSetGoalAdapter;
import com.privanix.musewatch.databinding.FragmentGtagSetGoalBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.GtagSetGoal;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.models.gtag.GtagWeightGoal;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;
import com.privanix.musewatch.utils.widgets.MuseBar;

import java.util.List;

public class SetGoalGtagFragment extends Fragment {

    FragmentGtagSetGoalBinding binding;
    NavController navController;
    GtagSetGoalAdapter adapter;

    Context context;

    /**
     * The one selected item, or null until the first tap; proceed refuses to continue while it is
     * null.
     */
    GtagSetGoal selectedGoal = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        // The activity is captured once here and used for preferences, goal loading and analytics.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGtagSetGoalBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Records g_setup under GtagGoalScreen in the UserPreference file each time the view is
        // built; apply() writes it asynchronously.
        context.getSharedPreferences("UserPreference", Context.MODE_PRIVATE).edit().putString("GtagGoalScreen", "g_setup").apply();
        loadGoals();
        return binding.getRoot();
    }

    private void loadGoals() {
        List<GtagSetGoal> goals = GtagSetGoal.getGoalsList(context);
        // The click callback closes over this same list, so the indexOf lookups in selectGoal find
        // positions in the list the adapter shows.
        adapter = new GtagSetGoalAdapter(goals, goal -> selectGoal(goals, goal));
        GoalsItemLayoutManager layoutManager = new GoalsItemLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.rvGoals.setLayoutManager(layoutManager);
        binding.rvGoals.setAdapter(adapter);

        // PagerSnapHelper settles the list on one item after each fling, like pages.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvGoals);

        // Change animations are turned off so that the notifyItemChanged calls from selectGoal
        // redraw the cards without a crossfade; the cast relies on the default item animator being
        // a SimpleItemAnimator.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.rvGoals.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    class GoalsItemLayoutManager extends LinearLayoutManager {

        public GoalsItemLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        /**
         * RecyclerView passes child layout params through this check, so the width is rewritten
         * each time. Dividing first truncates: a 1079-pixel list gives 1079/20 = 53, and 53 × 17 =
         * 901. Returning true accepts the params.
         */
        @Override
        public boolean checkLayoutParams(@NonNull RecyclerView.LayoutParams lp) {
            // Each item takes 17/20 of the list width, so the neighbouring items
            // stay partly visible at the sides while one is snapped.
            lp.width = getWidth() / 20 * 17;
            return true;
        }
    }

    /**
     * Keeps a single selection. A tap on the already selected item does nothing; otherwise the new
     * item is marked, the old one is cleared, and both rows are refreshed by their position in
     * goals. On the first tap, only the new row is refreshed.
     */
    private void selectGoal(List<GtagSetGoal> goals, GtagSetGoal newlySelectedGoal) {
        if (newlySelectedGoal.isSelected) {
            return;
        }
        GtagSetGoal previouslySelectedGoal = selectedGoal;

        selectedGoal = newlySelectedGoal;
        selectedGoal.isSelected = true;

        if (previouslySelectedGoal != null) {
            previouslySelectedGoal.isSelected = false;
            adapter.notifyItemChanged(goals.indexOf(previouslySelectedGoal));
        }

        adapter.notifyItemChanged(goals.indexOf(selectedGoal));
    }

    public void proceed() {

        if (selectedGoal == null) {
            MuseBar.showMessage(binding.getRoot(), "Select one goal to proceed");
            return;
        }

        // Lose weight and reverse metabolism get their own goal subclasses, and every other type
        // gets a plain GtagGoal. Later screens, such as the workout schedule, read gtagGoalType
        // from this object.
        if (selectedGoal.goalType == GtagGoalType.LOSE_WEIGHT) {
            ((SetGoalGtagActivity) requireActivity()).gtagGoal = new GtagWeightGoal(selectedGoal.goalType, selectedGoal.title);
        } else if (selectedGoal.goalType == GtagGoalType.REVERSE_METABOLISM) {
            ((SetGoalGtagActivity) requireActivity()).gtagGoal = new GtagReverseMetabolismGoal(selectedGoal.goalType, selectedGoal.title);
        } else {
            ((SetGoalGtagActivity) requireActivity()).gtagGoal = new GtagGoal(selectedGoal.goalType, selectedGoal.title);
        }
        // Sends two analytics events: one marking the setup start, and one carrying the chosen
        // goal type's name.
        FireBaseUtils.sendEvent(context, "goal_setup_start");
        FireBaseUtils.sendTextEvent(context, "goal_start_goal", selectedGoal.goalType.toString());
        navController.navigate(R.id.action_gtagSetGoal_to_gtagGoalMotivation);
    }

    /**
     * Same handling as the system back button, through the activity's dispatcher.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
