/*
 * Holds the adjustments a user makes to a sleep event's start and end through two seek bars. The
 * constructor takes the event's dates alongside the Application, so the default factory cannot
 * build it and a custom ViewModelProvider.Factory is needed. Both adjustments start at 0. Each
 * seek-bar handler shifts the progress, vibrates when the value changes and sets the same
 * SleepEventState again so observers are notified.
 */
package com.privanix.musewatch.viewmodels.ring.health.sleep;

import android.app.Application;
import android.os.Vibrator;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.models.state.fragments.health.sleep.SleepEventState;
import com.privanix.musewatch.utils.VibrationUtils;

import java.util.Date;

public class RingSleepEventEditViewModel extends AndroidViewModel {

    public MutableLiveData<SleepEventState> sleepEventStateLive = new MutableLiveData<>();
    Vibrator vibrator;
    /**
     * Holds the last adjusted value from either seek bar and is shared by both handlers. It starts
     * at 0 to match the initial adjustments, so moving from one bar to another that sits at a
     * different value vibrates at once.
     */
    int prevProgress = 0;
    /**
     * The progress value that means no adjustment: progress 15 gives 0, 0 gives -15 and 30 gives
     * 15.
     */
    int zeroValProgress = 15;


    public RingSleepEventEditViewModel(@NonNull Application application, Date startDate, Date endDate) {
        super(application);

        vibrator = VibrationUtils.getVibrator(getApplication());
        SleepEventState sleepEventState = new SleepEventState(
                startDate,
                endDate,
                0,
                0
        );

        // The dates are stored unchanged. Only the two adjustment fields change afterwards.
        sleepEventStateLive.setValue(sleepEventState);
    }


    public void startTimeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(sleepEventStateLive.getValue() == null)
            return;
        int adjustedProgress = progress - zeroValProgress ;
        if (prevProgress != adjustedProgress) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            prevProgress = adjustedProgress;
        }
        SleepEventState sleepEventState = sleepEventStateLive.getValue();
        sleepEventState.startTimeAdjust = adjustedProgress;
        sleepEventStateLive.setValue(sleepEventState);
    }

    public void endTimeChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(sleepEventStateLive.getValue() == null)
            return;
        int adjustedProgress = progress - zeroValProgress ;
        if (prevProgress != adjustedProgress) {
            vibrator.vibrate(VibrationUtils.SHORT_VIBRATE);
            prevProgress = adjustedProgress;
        }
        SleepEventState sleepEventState = sleepEventStateLive.getValue();
        sleepEventState.endTimeAdjust = adjustedProgress;
        sleepEventStateLive.setValue(sleepEventState);
    }
}
