/*
 * Builds and saves a new event schedule from a form bound to a fragment-scoped
 * ScheduleGtagEventViewModel. Two kinds of input feed the view model's GtagScheduleState: a clock
 * range picker writes startTime and endTime, while hour, minute and am/pm number pickers pass
 * changes through setTimeSection. The repository's sleep schedules are observed to mark which
 * weekdays already have one. saveSchedule picks, by schedule type, between the range-picker times
 * and the stored dates, checks days and name, writes a new EventSchedule with a random id and
 * leaves the screen. The date picker and keyboard helpers are called from the layout.
 */
package com.privanix.musewatch.ui.fragment.gtag.event;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.databinding.FragmentMuseGtagEventScheduleBinding;
import com.privanix.musewatch.models.gtag.GtagScheduleState;
import com.privanix.musewatch.room.RoomRepository;
import com.privanix.musewatch.room.entity.gtag.EventSchedule;
import com.privanix.musewatch.utils.VibrationUtils;
import com.privanix.musewatch.viewmodels.gtag.ScheduleGtagEventViewModel;
import com.privanix.musewatch.widget.SingleToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class MuseGTagEventScheduleFragment extends Fragment {
    FragmentMuseGtagEventScheduleBinding binding;
    ScheduleGtagEventViewModel viewModel;
    NavController navController;
    Vibrator mVibrator;
    /**
     * Last seen start and end minutes of the range picker, used to tell which handle moved;
     * prevDurationMinutes is only recorded.
     */
    int prevStart, prevEnd, prevDurationMinutes;
    /**
     * 12-hour pattern such as "09:30 PM", fixed to English.
     */
    SimpleDateFormat sdfHma;
    RoomRepository roomRepository;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        navController = NavHostFragment.findNavController(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMuseGtagEventScheduleBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ScheduleGtagEventViewModel.class);
        binding.setFragment(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        mVibrator = VibrationUtils.getVibrator(requireContext());
        sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
        // init runs before getInstance so the singleton is set up before it is read.
        RoomRepository.init(getContext());
        roomRepository = RoomRepository.getInstance();

        // Stop the parent scroll view from scrolling while the clock picker is being dragged
        binding.picker.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                binding.nsParent.setScrollingEnabled(false);
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                binding.nsParent.setScrollingEnabled(true);
            }
            // Returning false lets the picker still receive and handle the touch; this listener
            // only toggles scrolling.
            return false;
        });
        binding.picker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onStartTimeChange(TimeRangePicker.Time time) {
                Log.d("PICKER", "start time " + time);

                // Vibrates only when the start moved and the end did not, so moving the whole
                // range stays silent. Example: with previous 600/720, a new 615/720 vibrates, but
                // 615/735 does not.
                if (prevStart != binding.picker.getStartTimeMinutes() && prevEnd == binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "start vibrated ");
                }
                // Recorded after the comparison, so the next callback compares against this value.
                prevStart = binding.picker.getStartTimeMinutes();

                GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
                if (scheduleState == null) return;

                // Setting the same changed object again is what notifies LiveData observers such
                // as the bound layout.
                scheduleState.startTime = time;
                viewModel.scheduleStateLive.setValue(scheduleState);

            }

            @Override
            public void onEndTimeChange(TimeRangePicker.Time time) {
                Log.d("PICKER", "end time " + time);

                // Mirror of the start check: vibrates only when the end alone moved.
                if (prevStart == binding.picker.getStartTimeMinutes() && prevEnd != binding.picker.getEndTimeMinutes()) {
                    mVibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
                    Log.d("VIBRA", "end vibrated ");
                }
                prevEnd = binding.picker.getEndTimeMinutes();

                GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
                if (scheduleState == null) return;

                scheduleState.endTime = time;
                viewModel.scheduleStateLive.setValue(scheduleState);
            }

            @Override
            public void onDurationChange(TimeRangePicker.TimeDuration duration) {
                Log.d("PICKER", "duration " + duration + " minutes : " + duration.getDurationMinutes() + " start:" + binding.picker.getStartTimeMinutes() + " end: " + binding.picker.getEndTimeMinutes());

                if (prevDurationMinutes != duration.getDurationMinutes()) {
                    prevDurationMinutes = duration.getDurationMinutes();
                }

                // Both previous values are refreshed here too, so the next start or end callback
                // compares against the latest range.
                prevStart = binding.picker.getStartTimeMinutes();
                prevEnd = binding.picker.getEndTimeMinutes();
            }
        });


        // Hours run 1..12, minutes 0..59, and the am/pm index 0 or 1 matches Calendar.AM_PM.
        binding.llTimePickerStart.setVisibility(View.GONE);
        binding.npStartHour.setMinValue(1);
        binding.npStartHour.setMaxValue(12);
        binding.npStartMinute.setMaxValue(59);
        binding.npStartAm.setMaxValue(1);
        binding.npStartAm.setMinValue(0);
        // setTextSize on NumberPicker exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.npStartHour.setTextSize(60.0F);
            binding.npStartMinute.setTextSize(60.0F);
            binding.npStartAm.setTextSize(60.0F);
        }
        binding.npStartHour.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartMinute.setFormatter(value -> String.format(Locale.ENGLISH,"%02d", value));
        binding.npStartAm.setDisplayedValues(new String[]{"am", "pm"});
        Calendar startCal = Calendar.getInstance();
        GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
        // Without a state the rest of the setup is skipped and null is returned instead of a view.
        if (scheduleState == null) return null;

        startCal.setTime(scheduleState.scheduleStartTimeDate);
        // Example: 21:40 gives HOUR 9, MINUTE 40 and AM_PM 1, shown as 09, 40, pm.
        binding.npStartHour.setValue(startCal.get(Calendar.HOUR));
        binding.npStartMinute.setValue(startCal.get(Calendar.MINUTE));
        binding.npStartAm.setValue(startCal.get(Calendar.AM_PM));
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);


        binding.npStartHour.setOnValueChangedListener((picker, oldVal, newValue) -> {
            // The first argument is 1 for the start group and 2 for the end group; the second is
            // 1, 2 or 3 for the hour, minute or am/pm picker.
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

        // getViewLifecycleOwner is already valid during onCreateView, so observing can start here.
        loadAllSleepSchedules();

        return binding.getRoot();
    }

    /**
     * Merges the days of every sleep schedule. A day becomes 1 with the hint colour if any
     * schedule enables it, and the else-if guard stops a later schedule with 0 from clearing it.
     * Example: schedules with days [1,0,...] and [0,1,...] leave days 0 and 1 active, and the
     * other days get 0 and dark grey.
     */
    private void loadAllSleepSchedules() {
        roomRepository.getAllSleepEventScheduleGtag().observe(getViewLifecycleOwner(), eventSchedules -> {
            ArrayList<Integer> colors = viewModel.sleepDaysTextColors.getValue();

            for (EventSchedule eventSchedule : eventSchedules) {
                for (int day = 0; day < eventSchedule.scheduleDays.length; day++) {
                    if (eventSchedule.scheduleDays[day] == 1) {
                        viewModel.sleepDaysActive[day] = 1;
                        // colors is indexed by the same day position as scheduleDays, so it must
                        // hold at least as many entries.
                        colors.set(day, requireActivity().getColor(R.color.textbox_hint_color));
                    } else if (viewModel.sleepDaysActive[day] != 1) {
                        viewModel.sleepDaysActive[day] = 0;
                        colors.set(day, requireActivity().getColor(R.color.grey_dark));
                    }
                }
            }

            // Publishing the edited list recolours the bound day labels; sleepDaysActive is
            // changed directly, with no LiveData update.
            viewModel.sleepDaysTextColors.postValue(colors);

        });
    }

    /**
     * For type "SLEEP" in any case, it takes the range-picker times, the type as name, "Weekly"
     * repeat and sleepDaysEnabled. Otherwise it takes the stored start and end dates, the entered
     * name, the view model's repeat type and daysEnabled.
     */
    public void saveSchedule() {
        GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
        if (scheduleState == null) return;

        String scheduleType = viewModel.getScheduleType();
        Date startDateReal = scheduleType.equalsIgnoreCase("SLEEP") ? scheduleState.startTime.getCalendar().getTime() : scheduleState.scheduleStartTimeDate;
        Date endDateReal = scheduleType.equalsIgnoreCase("SLEEP") ? scheduleState.endTime.getCalendar().getTime() : scheduleState.scheduleEndTimeDate;
        String scheduleName = scheduleType.equalsIgnoreCase("SLEEP") ? scheduleType : scheduleState.scheduleName;
        String repeatType = scheduleType.equalsIgnoreCase("SLEEP") ? "Weekly" : viewModel.getRepeatType();
        int[] daysEnabled = scheduleType.equalsIgnoreCase("SLEEP") ? scheduleState.sleepDaysEnabled : scheduleState.daysEnabled;

        // Only weekly schedules need a day; other repeat types skip this check.
        if (repeatType.equalsIgnoreCase("Weekly")) {
            if (!isValidDays(daysEnabled)) {
                SingleToast.show(getContext(), "Choose at least one day");
                return;
            }
        }

        // An empty name blocks saving; a name of spaces passes, since only isEmpty() is checked.
        if (scheduleName.isEmpty()) {
            SingleToast.show(getContext(), "Give valid name");
            return;
        }

        // Every call makes a fresh UUID, so each save writes under a new id; the creation time is
        // now and the last flag starts false.
        EventSchedule eventSchedule = new EventSchedule(
                UUID.randomUUID().toString(),
                viewModel.getScheduleType(),
                scheduleName,
                startDateReal,
                endDateReal,
                repeatType,
                scheduleState.scheduleDateCal.getTime(),
                daysEnabled,
                new Date(),
                false
        );

        roomRepository.upsertEventSchedule(eventSchedule);
        // The form closes right after the upsert is requested.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();

    }

    /**
     * Returns true at the first day set to 1; an empty array, or one with no 1, gives false and
     * the Weekly save is refused.
     */
    private boolean isValidDays(int[] daysEnabled) {
        for (int enabled : daysEnabled) {
            if (enabled == 1) return true; // catch the day
        }
        return false;
    }

    public void showDatePicker() {
        // Closes the keyboard first so it is not left open behind the dialog.
        hideKeyboard();
        GtagScheduleState scheduleState = viewModel.scheduleStateLive.getValue();
        if (scheduleState == null) return;

        // The dialog opens on the chosen date, and its picks go to viewModel.onDateChanged rather
        // than to this fragment.
        Calendar calendar = scheduleState.scheduleDateCal;
        DatePickerDialog mDatePickerDialog = new DatePickerDialog(requireContext(), R.style.DatePickerThemeGtag, viewModel.onDateChanged,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Days before the current instant cannot be picked.
        mDatePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        mDatePickerDialog.show();
    }

    public void back() {
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Any view in the window can supply the token, so the root's is used.
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

}
