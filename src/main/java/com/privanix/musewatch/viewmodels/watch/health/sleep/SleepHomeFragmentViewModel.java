/*
 * Backs a sleep settings screen by saving choices in the private UserPreference SharedPreferences
 * and mirroring them in LiveData. The constructor loads the weekly report flag, and setSleepGoal
 * turns a stored or given minute count into a goal and its display text.
 */
package com.privanix.musewatch.viewmodels.watch.health.sleep;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;

public class SleepHomeFragmentViewModel extends AndroidViewModel {


    public MutableLiveData<TimeRangePicker.Time> sleepGoalLive = new MutableLiveData<>(new TimeRangePicker.Time(0));
    public MutableLiveData<Boolean> sendWeeklySleepReportLive = new MutableLiveData<>(false);

    SharedPreferences sharedPreferences;
    public MutableLiveData<String> sleepGoalString = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasSleepSchedules = new MutableLiveData<>(false);

    public int[] daysAlreadyEnabled = new int[7];

    public SleepHomeFragmentViewModel(Application application) {
        super(application);
        sharedPreferences = application.getSharedPreferences("UserPreference", Context.MODE_PRIVATE);
        sendWeeklySleepReportLive.setValue(
                sharedPreferences.getBoolean("SLEEP_SEND_WEEKLY_REPORTS", false)
        );
    }

    public void setSleepGoal(Integer mins) {
        if (mins == null)
            return;
        // A stored SLEEP_GOAL_MINUTES value takes priority, and mins is used only when none is
        // saved. This class never writes that key.
        sleepGoalLive.setValue(new TimeRangePicker.Time(
                sharedPreferences.getInt("SLEEP_GOAL_MINUTES", mins)
        ));
        TimeRangePicker.Time time = sleepGoalLive.getValue();
        if (time == null)
            return;

        // Produces text such as "7hr 30min" from the goal's hour and minute.
        sleepGoalString.setValue(
                String.format("%shr %smin", time.getHour(), time.getMinute())
        );
    }

    /**
     * The signature fits CompoundButton's checked-change listener. The preference is written with
     * apply, which saves to disk in the background, and the LiveData is updated after that.
     */
    public void sendWeeklySleepReportsCheckChanged(CompoundButton compoundButton, boolean b) {
        sharedPreferences.edit().putBoolean("SLEEP_SEND_WEEKLY_REPORTS", b).apply();
        sendWeeklySleepReportLive.setValue(b);
    }
}
