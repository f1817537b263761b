/*
 * Holds the editable state of one sleep schedule in a single SleepScheduleState inside
 * sleepScheduleStateLive. Each UI callback reads that state, changes one field in place and sets
 * the same object back so observers are notified. The callbacks are the smart-wake seek bar, the
 * wind-down hour and minute pickers, two alarm switches and a clock range picker listener. Several
 * callbacks give a short vibration as feedback, but the seek bar vibrates only when its snapped
 * value moves to a new step. The callbacks that change state return early if no state is set,
 * although the constructor always sets one.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.clockrangepicker.TimeRangePicker.Time;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.state.fragments.health.sleep.SleepScheduleState;
import com.privanix.musewatch.utils.VibrationUtils;

public class SleepScheduleEditFragmentViewModel extends AndroidViewModel {

    /**
     * Field initializers run after super(application) returns, so getApplication() can already be
     * used here and in the fields below.
     */
    Vibrator vibrator = VibrationUtils.getVibrator(getApplication());

    /**
     * Last snapped smart-wake range. It starts at 30 to match the range given to the initial
     * state, so moving within 30–39 at first gives no vibration.
     */
    int prevProgress = 30;

    public Integer pickerColor = getApplication().getColor(R.color.sleep_schedule_good);

    public MutableLiveData<Drawable> scheduleStatusImage = new MutableLiveData<>(AppCompatResources.getDrawable(getApplication(), R.drawable.ic_sleep_schedule_good));

    public MutableLiveData<SleepScheduleState> sleepScheduleStateLive = new MutableLiveData<>();


    public SleepScheduleEditFragmentViewModel(@NonNull Application application) {
        super(application);
        // The initial state has seven zeroed day flags, smart-wake range 30, the Time values 0:30,
        // 22:00 and 6:00, and both alarms off.
        SleepScheduleState sleepScheduleState = new SleepScheduleState(new int[7], prevProgress, new Time(0, 30), new Time(22, 0), new Time(6, 0), false, false);
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    /**
     * The parameters match SeekBar.OnSeekBarChangeListener.onProgressChanged, so this can be bound
     * directly to a seek bar.
     */
    public void smartWakeRangeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        // Snap the range down to a multiple of 10
        int currProgress = progress / 10;
        // For example, progress 47 gives 47 / 10 = 4 by integer division, then 40. Every value
        // from 40 to 49 stores 40.
        currProgress *= 10;

        // Vibrate only when the value enters a new band of ten, so dragging within one band stays
        // silent.
        if (prevProgress != currProgress) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            prevProgress = currProgress;
        }
        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        sleepScheduleState.smartWakeRange = currProgress;
        // Setting the same, changed object again still notifies observers, which is how the view
        // learns about the in-place change.
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    /**
     * Only one of hour or minute is expected to change per call. A null hour means the minute
     * changed and the stored hour is kept; otherwise the hour changed and the stored minute is
     * kept. For example, with 22:00 stored, minute 15 gives 22:15 and hour 23 gives 23:00.
     */
    public void windDownTimeChanged(Integer hour, Integer minute) {
        if(sleepScheduleStateLive.getValue() == null)
            return;

        vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);

        SleepScheduleState sleepScheduleState = sleepScheduleStateLive.getValue();
        Time windDownTime;
        if(hour == null)
            windDownTime = new Time(sleepScheduleState.windDownTime.getHour(), minute);
        else
            windDownTime = new Time(hour, sleepScheduleState.windDownTime.getMinute());
        Log.d("SleepSchedule", "windDownTimeChanged: " + windDownTime.getHour() + " " + windDownTime.getMinute());
        sleepScheduleState.windDownTime = windDownTime;
        sleepScheduleStateLive.setValue(sleepScheduleState);
    }

    /**
     * The parameters match CompoundButton.OnCheckedChangeListener. This only records the switch
     * state and gives no vibration.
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
     * Start and end changes are written into the state. A duration change only vibrates, because
     * the state stores start and end but no duration.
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
            // No null check is needed here because no state is read or written.
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
        }
    };

}
