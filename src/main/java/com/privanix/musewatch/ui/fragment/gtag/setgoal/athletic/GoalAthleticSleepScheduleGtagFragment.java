/*
 * Builds the sleep-schedule step of an athletic-performance goal: a clock-style range picker for
 * sleep start and end, day toggles and a two-thumb glucose range bar, all feeding one
 * GoalSleepScheduleState held in the view model's scheduleStateLive. The picker callbacks write
 * the new start or end time into that state and give a short vibration when only one handle moved,
 * using the prev* fields to tell which one did. The glucose bar pushes its two values through
 * viewModel.setGlucoseRange. proceed reads the state, requires at least one day, loads the stored
 * goal from RoomRepository and, only when it is ATHLETIC_PERFORMANCE, fills its sleep properties,
 * hands it to BleService.insertGtagGoal and moves to the goal-added screen. skip goes to the same
 * screen without saving.
 */
package com.privanix.musewatch.ui.fragment.gtag.setgoal.athletic;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentGtagGoalAthleticScheduleSleepBinding;
import com.privanix.musewatch.enums.gtag.GtagGoalType;
import com.privanix.musewatch.models.gtag.GtagAthleticSleepScheduleGoal;
import com.privanix.musewatch.models.gtag.GtagGoal;
import com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.service.BleService;
import com.privanix.musewatch.utils.GTagUtils;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.setgoal.GoalSleepScheduleGtagViewModel;
import com.privanix.musewatch.widget.SingleToast;
import com.privanix.seekbar.DoubleValueSeekBarView;
import com.privanix.seekbar.OnDoubleValueSeekBarChangeListener;

import java.util.Date;

public class GoalAthleticSleepScheduleGtagFragment extends Fragment {
    FragmentGtagGoalAthleticScheduleSleepBinding binding;
    GoalSleepScheduleGtagViewModel viewModel;
    NavController navController;
    /**
     * The hosting activity, captured in onCreate and used in onCreateView to look up the vibrator,
     * so it is set before any picker callback can vibrate.
     */
    Context context;
    RoomRepository roomRepository;

    public GoalAthleticSleepScheduleGtagFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        context = getActivity();
        roomRepository = RoomRepository.getInstance();
    }

    /**
     * Set in onCreateView and used by both time-change callbacks.
     */
    Vibrator mVibrator;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentGtagGoalAthleticScheduleSleepBinding.inflate(inflater, container, false);
        binding.setFragment(this);
        // Scoped to this fragment, so the schedule state outlives configuration changes but is
        // recreated when the fragment is.
        viewModel = new ViewModelProvider(this).get(GoalSleepScheduleGtagViewModel.class);
        binding.setViewModel(viewModel);
        // Tying bound LiveData to the view lifecycle stops it writing into views after they are
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(context);

        // Stop the parent scroll view from scrolling while the picker is being dragged
        binding.picker.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            // Returning false leaves the event unconsumed, so the picker still gets it and can be
            // dragged; the listener only toggles parent scrolling.
            return false;
        });

        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time startTime) {
                Log.d("PICKER", "start time "+startTime);

                // Vibrate only when the start handle moved and the end did not, for example
                // prevStart 1380 and prevEnd 420 with the picker now at 1385 and 420; if the whole
                // range is dragged both values change and no tick is given.
                if (prevStart != binding.picker.getStartTimeMinutes() &&
                        prevEnd == binding.picker.getEndTimeMinutes()) {

                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "start vibrated ");
                }

                // Recorded even when the state below is null, so the next comparison uses the
                // current position.
                prevStart = binding.picker.getStartTimeMinutes();
                GoalSleepScheduleState t = viewModel.scheduleStateLive.getValue();
                // With no state yet the change is dropped; otherwise the state is changed in place
                // and set again so observers are notified.
                if(t == null) return;
                t.startTime = startTime;
                viewModel.scheduleStateLive.setValue(t);
            }

            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time endTime) {
                Log.d("PICKER", "end time "+endTime);

                // Mirror of the start check: only an end-only move vibrates.
                if (prevStart == binding.picker.getStartTimeMinutes() &&
                        prevEnd != binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "end vibrated ");
                }

                prevEnd = binding.picker.getEndTimeMinutes();
                GoalSleepScheduleState t = viewModel.scheduleStateLive.getValue();
                if(t == null) return;
                t.endTime = endTime;
                viewModel.scheduleStateLive.setValue(t);
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER", "duration " + duration+
                        " minutes : " +
                       duration.getDurationMinutes()
                        + " start:" + binding.picker.getStartTimeMinutes()
                        + " end: " + binding.picker.getEndTimeMinutes());
                if (prevDurationMinutes != duration.getDurationMinutes()) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }
                // After a duration change both handles are resynced, so the next start or end
                // callback compares against current positions rather than stale ones.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();
            }
        });

        binding.glucoseRangeBar.setOnRangeSeekBarViewChangeListener(new OnDoubleValueSeekBarChangeListener() {
            @Override
            public void onValueChanged(DoubleValueSeekBarView doubleValueSeekBarView, int left, int right, boolean state) {
                // Both thumb values go to the view model; proceed later reads them back as
                // glucoseRangeMin and glucoseRangeMax from the schedule state.
                viewModel.setGlucoseRange(left, right);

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
     * Picker positions in minutes from the last callback, starting at 0 until the first change
     * arrives.
     */
    int prevStart;
    int prevEnd;
    int prevDurationMinutes;

    public void proceed() {
        GoalSleepScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
        // Without a state there is nothing to save, so the tap does nothing.
        if(scheduleState == null) return;

        // Picker times become Date values through their Calendar before being stored on the goal.
        Date startTime = scheduleState.startTime.getCalendar().getTime();
        Date endTime = scheduleState.endTime.getCalendar().getTime();
        int daysEnabled[] = scheduleState.daysEnabled;
        int glucoseMax = scheduleState.glucoseRangeMax;
        int glucoseMin = scheduleState.glucoseRangeMin;

        // On an invalid day selection a toast is shown and the user stays on this screen.
        if(!GTagUtils.isValidDays(daysEnabled)) {
            SingleToast.show(getContext(), "Choose at least one day");
            return;
        }

        GtagGoal gtagGoal = roomRepository.fetchGtagGoal();
        // Any other stored goal type ends the tap silently, with no save and no navigation.
        if(gtagGoal.gtagGoalType != GtagGoalType.ATHLETIC_PERFORMANCE) {
            return;
        }

        // The cast depends on an ATHLETIC_PERFORMANCE goal being a GtagAthleticSleepScheduleGoal
        // instance; any other subclass would throw ClassCastException here.
        GtagAthleticSleepScheduleGoal athleticGoal = (GtagAthleticSleepScheduleGoal) gtagGoal;

        athleticGoal.gtagGoalProperties.goalSleepDays = daysEnabled;
        athleticGoal.gtagGoalProperties.goalSleepStartTime = startTime;
        athleticGoal.gtagGoalProperties.goalSleepEndTime = endTime;
        athleticGoal.gtagGoalProperties.goalSleepGlucoseMin = glucoseMin;
        athleticGoal.gtagGoalProperties.goalSleepGlucoseMax = glucoseMax;

        // The goal is handed over before navigating, so leaving this screen does not skip the
        // update.
        BleService.insertGtagGoal(athleticGoal);

        navController.navigate(R.id.action_gtagGoalAthleticScheduleSleep_to_gtagGoalAdded);

    }

    public void skip() {
        // Same destination as proceed, but the goal is left unchanged.
        navController.navigate(R.id.action_gtagGoalAthleticScheduleSleep_to_gtagGoalAdded);
    }

    public void back() {
        // Goes through the dispatcher so any registered back callbacks or navigation handling
        // still apply.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }


}
