/*
 * Edits a ring sleep schedule held in one RingSleepScheduleState LiveData. The inputs are start
 * and end times from a TimeRangePicker, a smart-wake range from a seek bar, a wind-down time, ring
 * and case alarm switches and seven weekday toggles. Each handler changes the current state object
 * and sets it again so observers refresh, and most return early while the state is null. Weekday
 * styling lives in two seven-entry lists indexed by day number, which switchDaySelected and
 * initializeSelectedDays keep in step with daysEnabled. checkButtonStatus decides whether saving
 * is allowed, and getSleepSchedule turns the state into a RingSleepScheduleModel of dates and
 * second counts.
 */
package com.privanix.musewatch.viewmodels.ring.health.sleep;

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
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.MuseRing;
import com.privanix.musewatch.models.MuseRingCase;
import com.privanix.musewatch.models.ring.RingSleepScheduleModel;
import com.privanix.musewatch.models.state.fragments.health.sleep.RingSleepScheduleState;
import com.privanix.musewatch.utils.VibrationUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RingSleepScheduleViewModel extends AndroidViewModel {

    /**
     * Starts true and changes only when checkButtonStatus runs, which happens after case-alarm
     * changes, weekday toggles and initializeSelectedDays.
     */
    public MutableLiveData<Boolean> isSaveButtonActive = new MutableLiveData<>(true);

    /**
     * Starts as the good-status icon and is not changed in this class.
     */
    public MutableLiveData<Drawable> scheduleStatusImage;
    public MutableLiveData<RingSleepScheduleState> sleepScheduleStateLive;

    public MutableLiveData<Boolean> showRingError = new MutableLiveData<>(false);
    /**
     * Both error flags start false and are not changed in this class.
     */
    public MutableLiveData<Boolean> showCaseError = new MutableLiveData<>(false);

    /**
     * These are parallel lists of seven entries, where index 0 to 6 matches the daysEnabled index.
     * Each toggle replaces one entry and sets the list again.
     */
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables;
    public MutableLiveData<ArrayList<Integer>> daysTextColors;
    /**
     * Set once in the constructor from ring_action_color.
     */
    public Integer pickerColor;

    Vibrator vibrator;
    /**
     * Holds the last rounded smart-wake value, used to vibrate once per step. Its starting value
     * of 30 is also the default smart-wake value in the initial state.
     */
    int prevProgress = 30;
    /**
     * Assigned from outside. checkButtonStatus keeps saving disabled while ring is null or
     * disconnected, and checks primaryCase only when the case alarm is on.
     */
    public MuseRing ring;
    public MuseRingCase primaryCase;
    /**
     * Marks with 1 the days that already have a schedule; switchDaySelected refuses to toggle
     * those days. This class never writes it, so it stays all zero unless filled from outside.
     */
    public int[] daysAlreadyEnabled = new int[7];


    // Listener for start time, duration and end time change.
    public TimeRangePicker.OnTimeChangeListener timeRangeChangedListener = new TimeRangePicker.OnTimeChangeListener() {
        @Override
        public void onDurationChange(TimeRangePicker.TimeDuration duration) {
            // A duration change only vibrates, while the start and end callbacks store the new
            // times in the state.
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        }

        @Override
        public void onEndTimeChange(TimeRangePicker.Time newEndTime) {
            if (sleepScheduleStateLive.getValue() == null)
                return;
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            RingSleepScheduleState rss = sleepScheduleStateLive.getValue();
            rss.endTime = newEndTime;
            sleepScheduleStateLive.setValue(rss);
        }

        @Override
        public void onStartTimeChange(TimeRangePicker.Time newStartTime) {
            if (sleepScheduleStateLive.getValue() == null)
                return;
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            RingSleepScheduleState rss = sleepScheduleStateLive.getValue();
            rss.startTime = newStartTime;
            sleepScheduleStateLive.setValue(rss);
        }
    };


    public void smartWakeRangeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (sleepScheduleStateLive.getValue() == null)
            return;
        // Round progress down to a step size of 10.
        int stepSize = 10;
        // Integer division rounds down, so progress 37 gives 30 and 9 gives 0. The vibration
        // therefore fires only when a 10-step boundary is crossed.
        int adjustedProgress = (progress / stepSize) * stepSize;
        if (prevProgress != adjustedProgress) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            prevProgress = adjustedProgress;
        }
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        // Stored as is; getSleepSchedule multiplies it by 60.
        sleepScheduleState.smartWakeRange = adjustedProgress;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }


    public void windDownTimeChanged(Integer hour, Integer minutes) {
        if (sleepScheduleStateLive.getValue() == null)
            return;
        vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        // The hour and minutes become a Time, which getSleepSchedule later turns into seconds:
        // 0:30 gives 1800.
        TimeRangePicker.Time time = new TimeRangePicker.Time(hour, minutes);
        Log.d("SleepSchedule_MUSE", "windDownTimeChanged: " + time.getHour() + " " + time.getMinute());
        sleepScheduleState.windDownTime = time;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public void ringAlarmChanged(CompoundButton buttonView, boolean isChecked) {
        if (sleepScheduleStateLive.getValue() == null)
            return;
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.ringAlarm = isChecked;
        // checkButtonStatus does not read ringAlarm, so no recheck follows this change.
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public void caseAlarmChanged(CompoundButton buttonView, boolean isChecked) {
        if (sleepScheduleStateLive.getValue() == null)
            return;
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.caseAlarm = isChecked;
        sleepScheduleStateLive.setValue(sleepScheduleState);
        // checkButtonStatus reads caseAlarm and may block saving while the primary case is
        // disconnected, so the button state is rechecked here.
        checkButtonStatus();
    }

    /**
     * dayNumber must be 0 to 6 to index the seven-entry arrays and lists.
     */
    public void switchDaySelected(int dayNumber) {
        if (sleepScheduleStateLive.getValue() == null
                || daysTextColors.getValue() == null
                || daysBackgroundDrawables.getValue() == null)
            return;

        // A day that already has a schedule is refused with a toast, and nothing else changes.
        if (daysAlreadyEnabled[dayNumber] == 1) {
            Toast.makeText(getApplication(), "Sleep Schedule already added for this date", Toast.LENGTH_SHORT).show();
            return;
        }


        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();

        int[] daysEnabled = sleepScheduleState.daysEnabled;
        // Change UI
        ArrayList<Integer> daysTextColor = daysTextColors.getValue();
        ArrayList<Drawable> daysBGDrawable = daysBackgroundDrawables.getValue();
        // Toggles the day between 1 and 0 and swaps its text color and background to match.
        if (daysEnabled[dayNumber] == 1) {
            // Disable
            daysEnabled[dayNumber] = 0;
            daysTextColor.set(dayNumber, getApplication().getColor(R.color.grey_dark));
            daysBGDrawable.set(dayNumber, AppCompatResources.getDrawable(
                    getApplication(), R.drawable.custom_ring_week_days_unselected));
        } else {
            // Enable
            daysEnabled[dayNumber] = 1;
            daysTextColor.set(dayNumber, getApplication().getColor(R.color.black));
            daysBGDrawable.set(dayNumber, AppCompatResources.getDrawable(
                    getApplication(), R.drawable.custom_ring_week_days_selected));

        }
        // The same list objects are set again so LiveData observers see the change.
        daysTextColors.setValue(daysTextColor);
        daysBackgroundDrawables.setValue(daysBGDrawable);


        sleepScheduleState.daysEnabled = daysEnabled;
        sleepScheduleStateLive.setValue(sleepScheduleState);
        checkButtonStatus();
    }

    public void initializeSelectedDays() {
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        if (sleepScheduleState == null)
            return;
        int[] daysEnabled = sleepScheduleState.daysEnabled;
        // Change UI
        ArrayList<Integer> daysTextColor = daysTextColors.getValue();
        ArrayList<Drawable> daysBGDrawable = daysBackgroundDrawables.getValue();
        // Repaints every day from daysEnabled and turns any non-zero value into 1. daysEnabled
        // must have at most seven entries to fit the lists.
        for (int day = 0; day < daysEnabled.length; day++)
            if (daysEnabled[day] == 0) {
                // Disable
                daysEnabled[day] = 0;
                daysTextColor.set(day, getApplication().getColor(R.color.grey_dark));
                daysBGDrawable.set(day, AppCompatResources.getDrawable(
                        getApplication(), R.drawable.custom_ring_week_days_unselected));
            } else {
                // Enable
                daysEnabled[day] = 1;
                daysTextColor.set(day, getApplication().getColor(R.color.black));
                daysBGDrawable.set(day, AppCompatResources.getDrawable(
                        getApplication(), R.drawable.custom_ring_week_days_selected));

            }
        daysTextColors.setValue(daysTextColor);
        daysBackgroundDrawables.setValue(daysBGDrawable);


        sleepScheduleState.daysEnabled = daysEnabled;
        checkButtonStatus();
    }

    public RingSleepScheduleViewModel(@NonNull Application application) {
        super(application);

        // Creates seven unselected backgrounds and seven grey text colors, one per day index,
        // matching the all-zero daysEnabled of the default state.
        daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {
            {
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
                add(AppCompatResources.getDrawable(getApplication(),
                        R.drawable.custom_ring_week_days_unselected));
            }
        });
        daysTextColors = new MutableLiveData<>(
                new ArrayList<Integer>() {
                    {
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));
                        add(getApplication().getColor(R.color.grey_dark));

                    }
                }
        );
        vibrator = VibrationUtils.getVibrator(getApplication());

        pickerColor = getApplication().getColor(R.color.ring_action_color);
        scheduleStatusImage = new MutableLiveData<>(AppCompatResources.getDrawable(
                getApplication(), R.drawable.ic_ring_sleep_schedule_good));
        // The defaults are no days enabled, a smart-wake value of 30, the times 0:30, 22:00 and
        // 6:00, and both alarms on.
        sleepScheduleStateLive = new MutableLiveData<>();
        // Initial/default values of sleep schedule
        RingSleepScheduleState sleepScheduleState = new RingSleepScheduleState(
                new int[7],
                prevProgress,
                new TimeRangePicker.Time(0, 30),
                new TimeRangePicker.Time(22, 0),
                new TimeRangePicker.Time(6, 0),
                true,
                true
        );
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    public RingSleepScheduleModel getSleepSchedule() {
        RingSleepScheduleState sss = sleepScheduleStateLive.getValue();
        if (sss == null) return null;
        int[] daysEnabled = sss.daysEnabled;
        // The start is today at startTime, with seconds and milliseconds cleared.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, sss.startTime.getHour());
        calendar.set(Calendar.MINUTE, sss.startTime.getMinute());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date startDate = calendar.getTime();

        // The end reuses the same calendar, so it shares the start's date and its cleared seconds.
        calendar.set(Calendar.HOUR_OF_DAY, sss.endTime.getHour());
        calendar.set(Calendar.MINUTE, sss.endTime.getMinute());
        Date endDate = calendar.getTime();
        // An end that is not after the start moves to the next day. For example, 22:00 to 6:00
        // ends at 6:00 tomorrow, and equal times give a 24-hour span.
        if (endDate.compareTo(startDate) <= 0)
            calendar.add(Calendar.DATE, 1);
        endDate = calendar.getTime();

        int windDownHours = sss.windDownTime.getHour();
        int windDownMinutes = sss.windDownTime.getMinute();

        // The wind-down time becomes seconds, so 1:15 gives 4500, and the smart-wake value is
        // multiplied by 60.
        return new RingSleepScheduleModel(
                startDate,
                endDate,
                windDownHours * 60 * 60 + windDownMinutes * 60,
                sss.smartWakeRange * 60,
                sss.ringAlarm,
                sss.caseAlarm,
                daysEnabled
        );
    }

    // Function to check to make button to set sleep schedule active/inactive
    public void checkButtonStatus() {
        RingSleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        if (sleepScheduleState == null) return;

        // Check duration
        TimeRangePicker.TimeDuration timeDuration = new TimeRangePicker.TimeDuration(sleepScheduleState.startTime,
                sleepScheduleState.endTime);
        // Checks run in order, and the first failure disables saving: duration first, then ring
        // connection, then case connection, then weekdays.
        if (timeDuration.getDurationMinutes() == 0) {
            isSaveButtonActive.setValue(false);
            return;
        }
        // Check ring and case connectivity
        if (ring == null || !ring.isDeviceConnected()) {
            isSaveButtonActive.setValue(false);

            return;
        }

        // The case blocks saving only when the case alarm is on and a primary case exists but is
        // disconnected. With no case set, this check passes.
        if (sleepScheduleState.caseAlarm
                && primaryCase != null
                && !primaryCase.isDeviceConnected()) {

            isSaveButtonActive.setValue(false);
            return;
        }

        // Check if atleast 1 day is enabled.
        int[] daysEnabled = sleepScheduleState.daysEnabled;
        // Saving is enabled only if every check above passed and at least one day is 1.
        for (int i : daysEnabled)
            if (i == 1) {
                isSaveButtonActive.setValue(true);
                return;
            }

        isSaveButtonActive.setValue(false);
    }
}
