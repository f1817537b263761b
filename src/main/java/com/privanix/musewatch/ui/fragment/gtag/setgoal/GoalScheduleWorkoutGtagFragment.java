/*
 * Lets the user set start and end times and a glucose range for a workout or work schedule, then
 * moves to the next setup step for the chosen goal type. onCreate reads the goal type from the
 * hosting SetGoalGtagActivity. onCreateView fills the start and end pickers from the view model's
 * current schedule state. It then wires each picker and the range bar to write changes back into
 * that view model, which holds the edited schedule. proceed later reads the same state, checks the
 * enabled days and navigates according to the goal type.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalScheduleWorkoutBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.ui.activity.gtag.SetGoalGtagActivity;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.setgoal.GoalWorkoutScheduleGtagViewModel;
import com.privanix.musewatch.widget.SingleToast;
import com.privanix.seekbar.DoubleValueSeekBarView;
import com.privanix.seekbar.OnDoubleValueSeekBarChangeListener;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoalScheduleWorkoutGtagFragment extends Fragment {

    Vibrator mVibrator;
    GoalWorkoutScheduleGtagViewModel viewModel;
    FragmentGtagGoalScheduleWorkoutBinding binding;
    NavController navController;

    /**
     * Copied once in onCreate; loadTitle and proceed both branch on it, so the heading and the
     * next screen match the goal picked on the earlier screen.
     */
    GtagGoalType goalType;

    Context context;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = requireContext();
        // Casts the host to SetGoalGtagActivity, so this fragment only runs inside that activity.
        // That activity's gtagGoal must already exist, as SetGoalGtagFragment.proceed creates it,
        // or this line fails with a null reference.
        goalType = ((SetGoalGtagActivity) requireActivity()).gtagGoal.gtagGoalType;

        mVibrator = VibrationUtils.getVibrator(context);
        roomRepository = RoomRepository.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGtagGoalScheduleWorkoutBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // The view model is scoped to this fragment, so its schedule state survives configuration
        // changes but is not tied to the activity.
        viewModel = new ViewModelProvider(this).get(GoalWorkoutScheduleGtagViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        loadTitle();

        binding.llTimePickerStart.setVisibility(View.GONE);
        // Hour runs 1 to 12 and the am/pm picker 0 to 1, shown as the two labels set below; the
        // minute picker keeps its default minimum.
        binding.npStartHour.setMinValue(1);
        binding.npStartHour.setMaxValue(12);
        binding.npStartMinute.setMaxValue(59);
        binding.npStartAm.setMaxValue(1);
        binding.npStartAm.setMinValue(0);
        // The pickers' text size is only changed from Android Q on; older devices keep the default
        // size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
           binding.npStartHour.setTextSize(60);
            binding.npStartMinute.setTextSize(60);
            binding.npStartAm.setTextSize(60);
        }
        // Padding uses Locale.ENGLISH so the digits stay Latin whatever the device locale; for
        // example, 5 shows as 05.
        binding.npStartHour.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartMinute.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartAm.setDisplayedValues(new String[]{"am", "pm"});

        Calendar calendar = Calendar.getInstance();
        // The state is read once to seed the pickers; if it is null, no view is returned and none
        // of the listeners below are attached.
        GoalWorkoutScheduleState data = viewModel.scheduleStateLive.getValue();
        if (data == null)
            return null;
        calendar.setTime(data.scheduleStartTimeDate);

        // Calendar.HOUR is the 12-hour field and AM_PM is 0 for am and 1 for pm, matching the
        // am/pm picker's range and labels; 14:30, for example, gives hour 2, minute 30 and pm.
        binding.npStartHour.setValue(calendar.get(Calendar.HOUR));

        binding.npStartMinute.setValue(calendar.get(Calendar.MINUTE));

        binding.npStartAm.setValue(calendar.get(Calendar.AM_PM));

        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Each picker writes back only its own part. The first argument picks the start (1) or end
        // (2) time, and the second picks the field: 1 for hour, 2 for minute and 3 for am/pm, as
        // the six listeners show. Every change also gives a short vibration.
        binding.npStartHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(1,1,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npStartMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(1,2,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npStartAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(1,3,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.llTimePickerEnd.setVisibility(View.GONE);
        binding.npEndHour.setMinValue(1);
        binding.npEndHour.setMaxValue(12);
        binding.npEndMinute.setMaxValue(59);
        binding.npEndAm.setMaxValue(1);
        binding.npEndAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npEndHour.setTextSize(60);
            binding.npEndMinute.setTextSize(60);
            binding.npEndAm.setTextSize(60);
        }
        binding.npEndHour.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npEndMinute.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npEndAm.setDisplayedValues(new String[]{"am", "pm"});

        calendar = Calendar.getInstance();
        calendar.setTime(data.scheduleEndTimeDate);

        binding.npEndHour.setValue(calendar.get(Calendar.HOUR));

        binding.npEndMinute.setValue(calendar.get(Calendar.MINUTE));
        binding.npEndAm.setValue(calendar.get(Calendar.AM_PM));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Same scheme as the start listeners, with 2 marking the end time.
        binding.npEndHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(2,1,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npEndMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(2,2,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
        binding.npEndAm.setOnValueChangedListener((picker, oldVal, newVal) -> {
            viewModel.setTimeSection(2,3,newVal);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        // Only value changes matter: both thumb values go to the view model in the order the bar
        // reports them, and touch start and stop are ignored.
        binding.glucoseRangeBar.setOnRangeSeekBarViewChangeListener(new OnDoubleValueSeekBarChangeListener() {
            @Override
            public void onValueChanged(DoubleValueSeekBarView doubleValueSeekBarView, int i, int i1, boolean b) {
                viewModel.setGlucoseRange(i,i1);
            }

            @Override
            public void onStartTrackingTouch(DoubleValueSeekBarView doubleValueSeekBarView, int i, int i1) {

            }

            @Override
            public void onStopTrackingTouch(DoubleValueSeekBarView doubleValueSeekBarView, int i, int i1) {

            }
        });

        return binding.getRoot();
    }

    /**
     * Sets the heading and subtext for the three goal types handled; productivity gets the
     * work-timings subtext, and any other type leaves both views untouched.
     */
    private void loadTitle() {
        if (goalType == GtagGoalType.LOSE_WEIGHT) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_weight));
            binding.tvSubtext.setText(context.getString(R.string.gtag_schedule_your_workout));
        } else if (goalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_athletic));
            binding.tvSubtext.setText(context.getString(R.string.gtag_schedule_your_workout));
        } else if (goalType == GtagGoalType.PRODUCTIVITY_WORK) {
            binding.tvGoalTitle.setText(context.getString(R.string.gtag_goal_title_productivity));
            binding.tvSubtext.setText(context.getString(R.string.gtag_schedule_your_work_timings));
        }

    }

    public void proceed() {
        // Works from the view model state, which the picker and range-bar listeners keep current;
        // nothing is read back from the views.
        GoalWorkoutScheduleState data = viewModel.scheduleStateLive.getValue();
        if (data == null)
            return;

        Date startTime, endTime;
        int[] daysEnabled;
        int glucoseMax, glucoseMin;
        startTime = data.scheduleStartTimeDate;
        endTime = data.scheduleEndTimeDate;
        daysEnabled = data.daysEnabled;
        glucoseMax = data.glucoseRangeMax;
        glucoseMin = data.glucoseRangeMin;

        // When GTagUtils.isValidDays rejects the day selection, a toast is shown and the user
        // stays on this screen.
        if (!GTagUtils.isValidDays(daysEnabled)) {
            SingleToast.show(getContext(), "Choose at least one day");
            return;
        }

        // Lose weight and productivity finish at the goal-added screen, athletic performance goes
        // on to sleep scheduling, and any other goal type does not navigate.
        if (goalType == GtagGoalType.LOSE_WEIGHT) {
            navController.navigate(R.id.action_gtagGoalScheduleWorkout_to_gtagGoalAdded);
        } else if (goalType == GtagGoalType.ATHLETIC_PERFORMANCE) {
            navController.navigate(R.id.action_gtagGoalScheduleWorkout_to_gtagGoalAthleticScheduleSleep);
        } else if (goalType == GtagGoalType.PRODUCTIVITY_WORK) {
            navController.navigate(R.id.action_gtagGoalScheduleWorkout_to_gtagGoalAdded);
        }
    }

    /**
     * Goes through the activity's back dispatcher, so any registered back callbacks run just as
     * for a system back press.
     */
    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
