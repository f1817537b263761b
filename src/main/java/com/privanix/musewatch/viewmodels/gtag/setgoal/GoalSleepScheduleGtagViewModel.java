/*
 * Backs a weekly sleep-schedule screen with two seven-entry per-day lists (text color and
 * background drawable) and a GoalSleepScheduleState whose daysEnabled array marks the chosen days.
 * Tapping a day goes through switchDaySelected. It flips that day in the state and swaps the day's
 * color and drawable, so all three stay index-aligned, then republishes each. setGlucoseRange
 * edits the same state object in place. A day flagged in daysActive is refused with a toast
 * instead of being toggled.
 */
package com.privanix.musewatch.viewmodels.gtag.setgoal;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.setgoal.GoalSleepScheduleState;
import com.privanix.musewatch.widget.SingleToast;

import java.util.ArrayList;

public class GoalSleepScheduleGtagViewModel extends AndroidViewModel {
    public MutableLiveData<ArrayList<Integer>> daysTextColors;
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables;
    public MutableLiveData<GoalSleepScheduleState> scheduleStateLive;
    /**
     * Index-aligned with daysEnabled, covering positions 0..6, where a 1 blocks toggling that day.
     * This class only reads it, so it stays all zero unless a caller writes entries through the
     * public field.
     */
    public int[] daysActive = new int[7];

    public GoalSleepScheduleGtagViewModel(@NonNull Application application) {
        super(application);
        // Both lists start with seven entries in the unselected look, matching the all-zero
        // daysEnabled below. switchDaySelected replaces entries by index, so each list must keep
        // exactly seven.
        daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        }});
        daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
            add(getApplication().getColor(R.color.grey_dark));
        }});


        scheduleStateLive = new MutableLiveData<>();
        // The initial state has no days enabled, times built from (22, 0) and (6, 0), and the
        // values 90 and 120.
        GoalSleepScheduleState state = new GoalSleepScheduleState(
                new int[7],
                new TimeRangePicker.Time(22, 0),
                new TimeRangePicker.Time(6, 0),
                90,
                120
        );
        scheduleStateLive.setValue(state);
    }


    public void switchDaySelected(int pos) {
        if (scheduleStateLive.getValue() != null &&
                daysTextColors.getValue() != null &&
                daysBackgroundDrawables.getValue() != null) {

            // pos indexes three seven-element structures, so it must be 0..6. A larger value
            // throws here, before anything has changed.
            if (this.daysActive[pos] == 1) {
                SingleToast.show(getApplication(), "Sleep Schedule already added for this date");
                return;
            }

            GoalSleepScheduleState state = scheduleStateLive.getValue();
            int[] daysEnabled = state.daysEnabled;
            ArrayList<Integer> textColors = daysTextColors.getValue();
            ArrayList<Drawable> backgroundDrawables = daysBackgroundDrawables.getValue();


            // Example: pos 2 with daysEnabled[2] == 0 becomes 1 and gets the action color and
            // selected drawable. A second call on pos 2 restores 0, grey and the unselected
            // drawable.
            if (daysEnabled[pos] == 1) {
                daysEnabled[pos] = 0;
                textColors.set(pos, getApplication().getColor(R.color.grey_dark));
                backgroundDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            } else {
                daysEnabled[pos] = 1;
                textColors.set(pos, getApplication().getColor(R.color.gtag_action_color));
                backgroundDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
            }

            // The lists and the state were mutated in place, and setting the same objects again is
            // what notifies observers. setValue must run on the main thread.
            daysTextColors.setValue(textColors);
            daysBackgroundDrawables.setValue(backgroundDrawables);
            state.daysEnabled = daysEnabled;
            scheduleStateLive.setValue(state);
        }
    }


    public void setGlucoseRange(int min, int max) {
        GoalSleepScheduleState state = scheduleStateLive.getValue();
        if (state == null)
            return;

        state.glucoseRangeMin = min;
        state.glucoseRangeMax = max;
        // postValue may be called from any thread and delivers later on the main thread. Because
        // the state object is mutated in place, getValue already returns the new min and max
        // before that delivery.
        scheduleStateLive.postValue(state);
    }


}
