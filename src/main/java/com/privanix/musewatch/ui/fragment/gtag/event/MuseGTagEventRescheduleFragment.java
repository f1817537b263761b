/*
 * Fills the start and end time pickers of the schedule editor with an existing event's stored
 * values. onCreateView binds the layout to a fragment-scoped ScheduleGtagEventViewModel, then
 * loadScheduleInfo observes the event named by the "event_id" argument. Each emission copies the
 * entity's name, times and days into the view model's shared GtagScheduleState and then calls
 * loadNumberPicker. loadNumberPicker reads that same state back and sets each hour, minute and
 * am/pm picker from it. It also wires every picker so that a change goes to
 * viewModel.setTimeSection and gets a short vibration.
 */
package com.privanix.musewatch.ui.fragment.gtag.event;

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

import com.privanix.musewatch.databinding.FragmentMuseGtagEventRescheduleBinding;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;

import java.util.Calendar;
import java.util.Locale;

public class MuseGTagEventRescheduleFragment extends Fragment {
    FragmentMuseGtagEventRescheduleBinding binding;
    ScheduleGtagEventViewModel viewModel;
    NavController navController;
    Vibrator mVibrator;
    RoomRepository roomRepository;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
        roomRepository = RoomRepository.getInstanceWithApplication(requireActivity().getApplication());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagEventRescheduleBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setFragment(this);
        viewModel = new ViewModelProvider(this).get(ScheduleGtagEventViewModel.class);
        binding.setViewModel(viewModel);
        // Fetched before any picker listener exists, since every listener uses it.
        mVibrator = VibrationUtils.getVibrator(requireContext());

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded and the pickers stay unconfigured, because
        // loadNumberPicker is only reached from the observer in loadScheduleInfo.
        if (bundle != null) {
            loadScheduleInfo(bundle.getString("event_id"));
        }
        return binding.getRoot();
    }

    private void loadScheduleInfo(String eventId) {
        // Null, empty or whitespace-only ids stop here; trim() makes "  " count as blank.
        if (eventId == null || eventId.trim().equalsIgnoreCase("")) return;

        roomRepository.getEventSchedule(eventId).observe(getViewLifecycleOwner(), eventSchedule -> {
            GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
            // The state is changed in place, so there is nothing to fill while the view model
            // holds none.
            if (scheduleState == null) return;

            scheduleState.scheduleName = eventSchedule.name;
            scheduleState.setStartTime(eventSchedule.startTime);
            scheduleState.setEndTime(eventSchedule.endTime);
            // Both the setter-based times and the raw Date fields are written; loadNumberPicker
            // reads only the Date fields.
            scheduleState.scheduleStartTimeDate = eventSchedule.startTime;
            scheduleState.scheduleEndTimeDate = eventSchedule.endTime;
            // The entity's day array is assigned, not copied, so the state and the entity share
            // one array.
            scheduleState.daysEnabled = eventSchedule.scheduleDays;

            // postValue delivers later on the main thread. Because the same object was changed in
            // place, the getValue() in loadNumberPicker already sees the new times.
            viewModel.scheduleStateLive.postValue(scheduleState);

            // Runs on every emission, so each change to the stored row resets the pickers to the
            // stored times and registers the listeners again.
            loadNumberPicker();
        });

    }

    /**
     * Configures both picker groups the same way: hours 1..12, minutes 0..59, and an am/pm picker
     * where index 0 shows "am" and 1 shows "pm", matching Calendar.AM_PM.
     */
    private void loadNumberPicker() {
        binding.llTimePickerStart.setVisibility(View.GONE);
        binding.npStartHour.setMinValue(1);
        binding.npStartHour.setMaxValue(12);
        binding.npStartMinute.setMaxValue(59);
        binding.npStartAm.setMaxValue(1);
        binding.npStartAm.setMinValue(0);
        // NumberPicker.setTextSize exists only from API 29, so older devices keep the default
        // size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npStartHour.setTextSize(60.0F);
            binding.npStartMinute.setTextSize(60.0F);
            binding.npStartAm.setTextSize(60.0F);
        }
        // Locale.ENGLISH keeps Western digits whatever the device locale; a value of 5 shows as
        // "05".
        binding.npStartHour.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartMinute.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartAm.setDisplayedValues(new String[]{"am", "pm"});
        Calendar startCal = Calendar.getInstance();
        GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
        if (scheduleState == null) return;

        startCal.setTime(scheduleState.scheduleStartTimeDate);
        // Example: a start of 14:05 gives HOUR 2, MINUTE 5 and AM_PM 1, so the pickers show 02, 05
        // and pm.
        binding.npStartHour.setValue(startCal.get(Calendar.HOUR));
        binding.npStartMinute.setValue(startCal.get(Calendar.MINUTE));
        binding.npStartAm.setValue(startCal.get(Calendar.AM_PM));
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);


        binding.npStartHour.setOnValueChangedListener((picker, oldVal, newValue) -> {
            // The first argument is 1 for the start group and 2 for the end group; the second is
            // 1, 2 or 3 for the hour, minute or am/pm picker, as the wiring here shows.
            viewModel.setTimeSection(1, 1, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npStartMinute.setOnValueChangedListener((picker, oldVal, newValue) -> {
            viewModel.setTimeSection(1, 2, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npStartAm.setOnValueChangedListener((picker, oldVal, newValue) -> {
            viewModel.setTimeSection(1, 3, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        // For Second NumberPicker timer

        binding.llTimePickerEnd.setVisibility(View.GONE);
        binding.npEndHour.setMinValue(1);
        binding.npEndHour.setMaxValue(12);
        binding.npEndMinute.setMaxValue(59);
        binding.npEndAm.setMaxValue(1);
        binding.npEndAm.setMinValue(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npEndHour.setTextSize(60.0F);
            binding.npEndMinute.setTextSize(60.0F);
            binding.npEndAm.setTextSize(60.0F);
        }
        binding.npEndHour.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npEndMinute.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npEndAm.setDisplayedValues(new String[]{"am", "pm"});
        Calendar endCal = Calendar.getInstance();
        // Uses the same state object that was checked for null above, so no second check is
        // needed.
        endCal.setTime(scheduleState.scheduleEndTimeDate);
        binding.npEndHour.setValue(endCal.get(Calendar.HOUR));
        binding.npEndMinute.setValue(endCal.get(Calendar.MINUTE));
        binding.npEndAm.setValue(endCal.get(Calendar.AM_PM));
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        binding.npEndHour.setOnValueChangedListener((picker, oldVal, newValue) -> {
            viewModel.setTimeSection(2, 1, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npEndMinute.setOnValueChangedListener((picker, oldVal, newValue) -> {
            viewModel.setTimeSection(2, 2, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });

        binding.npEndAm.setOnValueChangedListener((picker, oldVal, newValue) -> {
            viewModel.setTimeSection(2, 3, newValue);
            mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        });
    }

}
