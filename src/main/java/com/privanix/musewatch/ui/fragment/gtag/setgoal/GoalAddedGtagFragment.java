/*
 * Final step of goal setup: reads the goal being built in the host SetGoalGtagActivity, shows a
 * title and description chosen by its type, and on proceed saves it and restarts at the home
 * screen. The screen reads only the activity's gtagGoal field, so it depends on earlier setup
 * steps having filled it in, and the host must be a SetGoalGtagActivity or the casts fail.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal;

import android.content.Context;
import android.content.Intent;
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
import com.privanix.musewatch.databinding.FragmentGtagGoalAddedBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.enums.gtag.LifeStyle;
import com.privanix.musewatch.models.gtag.GtagReverseMetabolismGoal;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.ui.activity.gtag.GTagHomeActivity;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.FireBaseUtils;

public class GoalAddedGtagFragment extends Fragment {

    FragmentGtagGoalAddedBinding binding;
    NavController navController;
    Context context;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        roomRepository = RoomRepository.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // binding data
        binding = FragmentGtagGoalAddedBinding.inflate(inflater, container, false);
        binding.setFragment(this);

        loadTitle();

        return binding.getRoot();
    }

    private void loadTitle() {

        // The goal type decides both strings; a type with no branch below leaves the layout's own
        // text in place.
        GtagGoalType gtagGoalType = ((SetGoalGtagActivity) requireActivity()).gtagGoal.gtagGoalType;

        // load title
        if (gtagGoalType == GtagGoalType.ENHANCE_METABOLISM) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_enhance));
            binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_enhance));
        } else if (gtagGoalType == GtagGoalType.REVERSE_METABOLISM) {

            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_reverse));
            binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_reverse_1));

            // reverse metabolism goal
            GtagReverseMetabolismGoal goal = (GtagReverseMetabolismGoal) ((SetGoalGtagActivity) requireActivity()).gtagGoal;
            if (goal != null && goal.gtagGoalProperties != null) {
                // Only the fatty-liver lifestyle swaps in the second description; any other
                // reverseType, or missing properties, keeps reverse_1.
                if (goal.gtagGoalProperties.reverseType == LifeStyle.NON_ALCOHOLIC_FATTY_LIVER) {
                    binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_reverse_2));
                }
            }

        } else if (gtagGoalType == GtagGoalType.LOSE_WEIGHT) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_weight));
            binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_weight));
        } else if (gtagGoalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_athletic));
            binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_athletic));
        } else if (gtagGoalType == GtagGoalType.PRODUCTIVITY_WORK) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_productivity));
            binding.tvGoalDescription.setText(context.getString(R.string.gtag_goal_added_description_productivity));
        }
    }

    public void proceed() {
        // inserting goal
        BleService.insertGtagGoal(((SetGoalGtagActivity) requireActivity()).gtagGoal);
        FireBaseUtils.sendEvent(context, "goal_setup_complete");
        // opening home activity
        startActivity(new Intent(getActivity(), GTagHomeActivity.class).putExtra("from", "newGoal").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public void back() {
        // Hands Back to the activity's dispatcher, so the same callbacks or pop run as for the
        // system Back button.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

}
