/*
 * Lets the user drag a sleep window on a circular time-range picker and records the chosen start
 * and end in schedule state held by a view model scoped to this fragment. Each handle change
 * rewrites that state and republishes it through its LiveData. The last-seen start and end minutes
 * decide whether a short vibration plays. Submitting sets the sleep flag on the day-level view
 * model shared through the host activity, then pops back.
 */
package com.privanix.musewatch.ui.fragment.gtag.setup.day;

import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.databinding.FragmentMuseGtagScheduleDaySleepBinding;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.MuseGTagScheduleDayViewModel;
import com.privanix.musewatch.viewmodels.gtag.ScheduleFirstSleepGtagViewModel;

import java.text.SimpleDateFormat;

public class MuseGTagScheduleDaySleepFragment extends Fragment {
    FragmentMuseGtagScheduleDaySleepBinding binding;
    ScheduleFirstSleepGtagViewModel viewModel;
    NavController navController;
    MuseGTagScheduleDayViewModel scheduleDayViewModel;

    Vibrator mVibrator;
    RoomRepository roomRepository;
    SimpleDateFormat sdfHma;
    /**
     * These hold the last duration, start and end in minutes that the picker reported. They start
     * at 0 and are refreshed in the callbacks so the next callback can tell which handle moved.
     */
    int prevDurationMinutes;
    int prevStart;
    int prevEnd;

    public MuseGTagScheduleDaySleepFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        scheduleDayViewModel = new ViewModelProvider(requireActivity()).get(MuseGTagScheduleDayViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMuseGtagScheduleDaySleepBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ScheduleFirstSleepGtagViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        mVibrator = VibrationUtils.getVibrator(requireContext());
        // Turns parent scrolling off while a finger is on the picker, so a drag moves the handle
        // rather than the page, and back on at lift or cancel. Returning false lets the picker
        // still receive the event.
        binding.picker.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction()==MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            }else if (motionEvent.getAction()==MotionEvent.ACTION_UP || motionEvent.getAction()==MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            return false;
        });
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time startTime) {
                Log.d("PICKER" , "start time " + startTime);
                // Vibrates only when the start changed while the end still matches the last value
                // seen. For example, with prevStart 1380 and prevEnd 420, a new start of 1385 with
                // end 420 vibrates, but nothing plays if the end moved too.
                if( prevStart != binding.picker.getStartTimeMinutes() && prevEnd == binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA" , "start vibrated ");

                }
                prevStart = binding.picker.getStartTimeMinutes();
                // The same state object is mutated and set again so LiveData observers are
                // notified. With no state, the new start is not recorded.
                GtagScheduleState state = viewModel.scheduleStateLive.getValue();
                if(state==null){
                    return;
                }
                state.startTime = startTime;
                viewModel.scheduleStateLive.setValue(state);

            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time endTime) {
                Log.d("PICKER" , "end time " + endTime);
                // Mirror of the start check: it buzzes only if the end moved while the start
                // stayed put.
                if( prevStart == binding.picker.getStartTimeMinutes() && prevEnd != binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA" , "end vibrated ");

                }
                prevEnd = binding.picker.getEndTimeMinutes();
                GtagScheduleState state = viewModel.scheduleStateLive.getValue();
                if(state==null){
                    return;
                }
                // Stored on the shared state object and re-set, just as the start is.
                state.endTime = endTime;
                viewModel.scheduleStateLive.setValue(state);

            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER" , "duration " + duration + " minutes : " + duration.getDurationMinutes() + " start:" + binding.picker.getStartTimeMinutes()+ " end: " + binding.picker.getEndTimeMinutes() );
                if( prevDurationMinutes!=duration.getDurationMinutes() ) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }

                // Syncing both values here keeps the next start or end callback comparing against
                // the picker's latest range.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();

            }
        });
        return binding.getRoot();
    }

    public void back() {
        navController.popBackStack();
    }

    /**
     * Only the flag goes to the shared view model; the picked window stays in this fragment's own
     * view model.
     */
    public void submit() {

        scheduleDayViewModel.sleepScheduled.setValue(true);
        navController.popBackStack();

    }
}
