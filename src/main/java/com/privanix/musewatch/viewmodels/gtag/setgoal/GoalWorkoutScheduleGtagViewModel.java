/*
 * Backs a weekly workout-schedule screen that toggles days the same way as the sleep schedule,
 * with per-day color and drawable lists kept index-aligned with the state's daysEnabled array.
 * Start and end times are Date values that setTimeSection edits one field at a time. A picker
 * drives it with a direction code (1 start, 2 end) and a field code (1 hour, 2 minute, 3 AM/PM).
 * visibleNumberPicker holds an integer telling the view which picker to show, and setNumberPicker
 * only stores it. setGlucoseRange writes the glucose bounds into the state.
 */
package com.privanix.musewatch.viewmodels.gtag.setgoal;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.setgoal.GoalWorkoutScheduleState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class GoalWorkoutScheduleGtagViewModel extends AndroidViewModel {
    public MutableLiveData<ArrayList<Integer>> daysTextColors;
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables;
    public MutableLiveData<GoalWorkoutScheduleState> scheduleStateLive;
    public MutableLiveData<Integer> visibleNumberPicker;
    public int[] daysActive = new int[7];

    public GoalWorkoutScheduleGtagViewModel(@NonNull Application application) {
        super(application);
        // Each list holds seven entries in the unselected look, matching the all-zero daysEnabled.
        // switchDaySelected replaces entries by index.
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
        // Both times start as the moment the view model is created, so their date part, seconds
        // and milliseconds come from that instant. setTimeSection later changes only hour, minute
        // and AM/PM.
        GoalWorkoutScheduleState state = new GoalWorkoutScheduleState(
                new int[7],
                new Date(),
                new Date(),
                90,
                120
        );
        scheduleStateLive.setValue(state);


        // Starts at 0; setNumberPicker overwrites it with whatever code the caller passes.
        visibleNumberPicker = new MutableLiveData<>(0);
    }


    /**
     * Toggles day pos with no daysActive check, unlike the sleep variant. An index outside 0..6
     * throws at daysEnabled[pos].
     */
    public void switchDaySelected(int pos) {
        if (scheduleStateLive.getValue() != null &&
                daysTextColors.getValue() != null &&
                daysBackgroundDrawables.getValue() != null) {

            GoalWorkoutScheduleState state = scheduleStateLive.getValue();
            int[] daysEnabled = state.daysEnabled;
            ArrayList<Integer> textColors = daysTextColors.getValue();
            ArrayList<Drawable> backgroundDrawables = daysBackgroundDrawables.getValue();


            if (daysEnabled[pos] == 1) {
                daysEnabled[pos] = 0;
                textColors.set(pos, getApplication().getColor(R.color.grey_dark));
                backgroundDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
            } else {
                daysEnabled[pos] = 1;
                textColors.set(pos, getApplication().getColor(R.color.gtag_action_color));
                backgroundDrawables.set(pos, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
            }

            // The lists and state were mutated in place, and setting them again is what makes
            // observers redraw. This must run on the main thread.
            daysTextColors.setValue(textColors);
            daysBackgroundDrawables.setValue(backgroundDrawables);
            state.daysEnabled = daysEnabled;
            scheduleStateLive.setValue(state);
        }
    }


    public void setNumberPicker(int type) {
        // This uses setValue, so it must be called on the main thread.
        visibleNumberPicker.setValue(type);
    }


    public void setTimeSection(int timeDirection, int type, int time) {

        // Calendar is lenient by default, so out-of-range values roll over. For example, minute 75
        // becomes the next hour plus 15 minutes.
        Calendar cal = Calendar.getInstance();
        GoalWorkoutScheduleState state = scheduleStateLive.getValue();
        if (state == null)
            return;

        // A timeDirection other than 1 or 2 falls through and returns without posting anything.
        if (timeDirection == 1) {
            // 1 for startTime
            // 2 for endTime
            cal.setTime(state.scheduleStartTimeDate);
            if (type == 1) {
                // 1 for hour
                // 2 for min
                // 3 for time format
                cal.set(Calendar.HOUR, time == 12 ? 0 : time);
                state.scheduleStartTimeDate = cal.getTime();
            } else if (type == 2) {
                cal.set(Calendar.MINUTE, time);
                state.scheduleStartTimeDate = cal.getTime();
            } else if (type == 3) {
                // time is expected to be Calendar.AM (0) or Calendar.PM (1).
                cal.set(Calendar.AM_PM, time);
                state.scheduleStartTimeDate = cal.getTime();
            }
            // The state is posted even when type is not 1..3, in which case the date is unchanged.
            // postValue can be called from any thread and delivers later on the main thread.
            scheduleStateLive.postValue(state);


        } else if (timeDirection == 2) {
            cal.setTime(state.scheduleEndTimeDate);
            if (type == 1) {
                cal.set(Calendar.HOUR, time == 12 ? 0 : time);
                state.scheduleEndTimeDate = cal.getTime();
            } else if (type == 2) {
                cal.set(Calendar.MINUTE, time);
                state.scheduleEndTimeDate = cal.getTime();
            } else if (type == 3) {
                cal.set(Calendar.AM_PM, time);
                state.scheduleEndTimeDate = cal.getTime();
            }

            scheduleStateLive.postValue(state);
        }


    }

    /**
     * Works as in the sleep variant: the bounds are written into the shared state object in place
     * and then posted.
     */
    public void setGlucoseRange(int min, int max) {
        GoalWorkoutScheduleState state = scheduleStateLive.getValue();
        if (state == null)
            return;

        state.glucoseRangeMin = min;
        state.glucoseRangeMax = max;
        scheduleStateLive.postValue(state);
    }




}
