/*
 * Holds the state of the sleep-schedule screen, including which weekdays the schedule applies to.
 * The smart-wake range, wind-down, alarm and time-range callbacks all work the same way: each
 * reads sleepScheduleStateLive, changes one field in place and sets the same object back. Weekday
 * selection keeps three seven-entry sequences in step by index: state.daysEnabled, daysTextColors
 * and daysBackgroundDrawables. daysAlreadyEnabled marks days that cannot be toggled. Several
 * callbacks vibrate as feedback, and the seek bar vibrates only when its snapped value changes
 * band.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.clockrangepicker.TimeRangePicker.Time;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.utils.VibrationUtils;

import java.util.ArrayList;

public class SleepScheduleFragmentViewModel extends AndroidViewModel {

    /**
     * Field initializers, including the day lists further down, run in order after
     * super(application) and before the constructor body, so getApplication() is usable in them.
     */
    Vibrator vibrator = VibrationUtils.getVibrator(getApplication());

    /**
     * Last snapped smart-wake range. It starts at 30, matching the initial state, so staying
     * within 30–39 at first does not vibrate.
     */
    int prevProgress = 30;

    public Integer pickerColor = getApplication().getColor(R.color.sleep_schedule_good);

    public MutableLiveData<Drawable> scheduleStatusImage = new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(), R.drawable.ic_sleep_schedule_good));

    public MutableLiveData<SleepScheduleState> sleepScheduleStateLive = new MutableLiveData<>();

    /**
     * Per-day flags for indexes 0 to 6. A 1 at an index makes switchDaySelected refuse to toggle
     * that day. The array starts all zero here and is public, so it is filled from outside this
     * class.
     */
    public int[] daysAlreadyEnabled = new int[7];

    public SleepScheduleFragmentViewModel(@NonNull Application application) {
        super(application);
        // The initial state has seven zeroed day flags (no day selected), smart-wake range 30, the
        // Time values 0:30, 22:00 and 6:00, and both alarms off.
        SleepScheduleState sleepScheduleState = new SleepScheduleState(new int[7], prevProgress, new Time(0, 30), new Time(22, 0), new Time(6, 0), false, false);
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public void smartWakeRangeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        // Snap the range down to a multiple of 10
        int currProgress = progress / 10;
        // For example, progress 47 becomes 4 after integer division and then 40, so every value
        // from 40 to 49 stores 40.
        currProgress *= 10;

        // Vibrates only on entering a new band of ten. prevProgress is kept across calls and is
        // not reset.
        if (prevProgress != currProgress) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            prevProgress = currProgress;
        }
        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.smartWakeRange = currProgress;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public void windDownTimeChanged(Integer hour, Integer minute) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);

        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        Time windDownTime;
        // A null hour means the minute picker changed, so the stored hour is kept; otherwise the
        // stored minute is kept. For example, with 22:00 stored, minute 30 gives 22:30.
        if(hour == null)
            windDownTime = new Time(sleepScheduleState.windDownTime.getHour(), minute);
        else
            windDownTime = new Time(hour, sleepScheduleState.windDownTime.getMinute());
        Log.d("SleepSchedule", "windDownTimeChanged: " + windDownTime.getHour() + " " + windDownTime.getMinute());
        sleepScheduleState.windDownTime = windDownTime;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    /**
     * The parameters match CompoundButton.OnCheckedChangeListener. Only the flag is stored, with
     * no vibration.
     */
    public void smartWakeAlarmChanged(CompoundButton compoundButton, boolean bool) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.smartWakeAlarm = bool;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public void phoneAlarmChanged(CompoundButton compoundButton, boolean bool) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.phoneAlarm = bool;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    /**
     * The clock picker writes start and end into the state. A duration change only vibrates,
     * because no duration is stored.
     */
    public TimeRangePicker.OnTimeChangeListener timeRangeChangedListener = new TimeRangePicker.OnTimeChangeListener() {
        @Override
        public void onStartTimeChange(TimeRangePicker.Time startTime) {
            if(sleepScheduleStateLive.getValue() == null)
                return;

            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
            sleepScheduleState.startTime = startTime;
            sleepScheduleStateLive.setValue(sleepScheduleState);
        }

        @Override
        public void onEndTimeChange(TimeRangePicker.Time endTime) {
            if(sleepScheduleStateLive.getValue() == null)
                return;

            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
            sleepScheduleState.endTime = endTime;
            sleepScheduleStateLive.setValue(sleepScheduleState);
        }

        @Override
        public void onDurationChange(TimeRangePicker.TimeDuration duration) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        }
    };

    /**
     * One background per weekday index, all unselected at first. Index i must correspond to
     * daysEnabled[i] and daysTextColors[i].
     */
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
    }});

    /**
     * One text colour per weekday index, all grey at first to match the unselected backgrounds.
     */
    public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
    }});


    /**
     * The day must be 0–6, or indexing the arrays fails. Each call flips one day. For example,
     * tapping day 2 while it is off sets daysEnabled[2] = 1, yellow text and the selected
     * background, and a second tap restores 0, grey and unselected.
     */
    public void switchDaySelected(int day) {
        if(sleepScheduleStateLive.getValue() == null || daysTextColors.getValue() == null || daysBackgroundDrawables.getValue() == null) {
            return;
        }

        // A day that already has a schedule shows a toast and leaves all three sequences
        // unchanged.
        if(daysAlreadyEnabled[day] == 1){
            Toast.makeText(getApplication(), "Sleep Schedule already added for this date", Toast.LENGTH_SHORT).show();
            return;
        }

        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        // These are the same array and list objects held by the LiveData, so the changes below
        // take effect in place.
        int[] daysEnabled = sleepScheduleState.daysEnabled;
        ArrayList<Integer> textColors = daysTextColors.getValue();
        ArrayList<Drawable> backgroundColors = daysBackgroundDrawables.getValue();

        // The text colour and background are replaced together with the flag so the three stay
        // consistent for this index.
        if(daysEnabled[day] == 1) {
            daysEnabled[day] = 0;
            textColors.set(day, getApplication().getColor(R.color.grey_dark));
            backgroundColors.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        }
        else {
            daysEnabled[day] = 1;
            textColors.set(day, getApplication().getColor(R.color.yellow));
            backgroundColors.set(day, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_selected));
        }

        // Each LiveData is set again with its changed object so that observers of every one of
        // them are notified.
        daysTextColors.setValue(textColors);
        daysBackgroundDrawables.setValue(backgroundColors);
        sleepScheduleState.daysEnabled = daysEnabled;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }
}
