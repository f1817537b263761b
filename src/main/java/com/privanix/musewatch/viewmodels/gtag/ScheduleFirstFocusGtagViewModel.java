/*
 * Holds the editable state of a schedule being created: a GtagScheduleState inside LiveData, plus
 * colour and drawable lists for the seven week-day buttons. Each UI callback reads the current
 * state object, changes it in place and republishes that same instance. These callbacks cover day
 * toggles, name edits, date picks, and hour, minute and AM/PM picks. Day toggles use setValue and
 * so must run on the main thread. The name, date and time handlers use postValue, which delivers
 * later on the main thread. daysActive lives outside the state and marks days that cannot be
 * toggled.
 */
package com.privanix.musewatch.viewmodels.gtag;

import android.app.Application;
import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.models.gtag.GtagScheduleState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class ScheduleFirstFocusGtagViewModel extends AndroidViewModel {


    /**
     * A day whose entry is 1 is refused by switchDaySelected, which shows a toast instead. No
     * method here writes this array, so it starts all zero until a caller fills it.
     */
    public int[] daysActive = new int[7];
    /**
     * Parallel to the state's daysEnabled: entry i styles day i, and every day starts unselected.
     */
    public MutableLiveData<ArrayList<Drawable>> daysBackgroundDrawables = new MutableLiveData<>(new ArrayList<Drawable>() {{
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        add(AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
    }});
    public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
    }});


    public MutableLiveData<GtagScheduleState> scheduleStateLive = new MutableLiveData<>();
    /**
     * Holds the picker field that should be shown. It starts at 0, setNumberPicker changes it, and
     * observers interpret the value.
     */
    public MutableLiveData<Integer> visibleNumberPicker = new MutableLiveData<>(0);

    public ScheduleFirstFocusGtagViewModel(Application application) {
        super(application);
        // The initial state has an empty name, seven zeroed day flags, a 22:00 and 6:00 time pair,
        // the current Calendar and two Dates for now.
        GtagScheduleState gtagScheduleState = new GtagScheduleState("", new int[7], new TimeRangePicker.Time(22, 0), new TimeRangePicker.Time(6, 0), Calendar.getInstance(), new Date(), new Date());
        scheduleStateLive.setValue(gtagScheduleState);
    }

    /**
     * Toggles one day in the state's daysEnabled and restyles it. The index must be 0 … 6, because
     * any other value makes the array access throw.
     */
    public void switchDaySelected(int index) {
        if (scheduleStateLive.getValue() == null || daysTextColors.getValue() == null || daysBackgroundDrawables.getValue() == null) return;
        // A day already marked in daysActive stays unchanged, and only a toast is shown.
        if (daysActive[index] == 1) {
            Toast.makeText(getApplication(), "Sleep Schedule already added for this date", Toast.LENGTH_SHORT).show();
            return;
        }
        GtagScheduleState currentState = scheduleStateLive.getValue();
        // This is the state's own array, so the writes below change the state directly. The
        // assignment near the end only stores the same reference back.
        int[] daysEnabled = currentState.daysEnabled;
        ArrayList<Integer> daysTextColors = this.daysTextColors.getValue();
        ArrayList<Drawable> daysBackgroundDrawables = this.daysBackgroundDrawables.getValue();

        if(daysEnabled[index] == 1) {
            daysEnabled[index] = 0;
            daysTextColors.set(index, getApplication().getColor(R.color.grey_dark));
            daysBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_unselected));
        } else {
            daysEnabled[index] = 1;
            // Selected text here uses gtag_action_color, whereas MuseGTagScheduleDayViewModel uses
            // gtag_day_selected_text_color.
            daysTextColors.set(index, getApplication().getColor(R.color.gtag_action_color));
            daysBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_gtag_selected));
        }

        this.daysTextColors.setValue(daysTextColors);
        this.daysBackgroundDrawables.setValue(daysBackgroundDrawables);

        currentState.daysEnabled = daysEnabled;
        scheduleStateLive.setValue(currentState);
    }

    /**
     * Stores the text-change value as the schedule name. name must not be null, because toString
     * is called on it.
     */
    public void onNameChanged(CharSequence name) {
        GtagScheduleState scheduleState = scheduleStateLive.getValue();
        if(scheduleState == null) return;
        scheduleState.scheduleName = name.toString();
        scheduleStateLive.postValue(scheduleState);
    }

    /**
     * Publishes which picker field should be visible; only observers give the number meaning.
     */
    public void setNumberPicker(int field) {
        visibleNumberPicker.setValue(field);
    }



    /**
     * Date-picker callback that writes the year, month and day into the state's own Calendar,
     * keeping its time of day. The month is 0-based, as in Calendar, so picking 5 March gives
     * month 2.
     */
    public DatePickerDialog.OnDateSetListener onDateChanged = (view, year, month, dayOfMonth) -> {
        GtagScheduleState scheduleState = scheduleStateLive.getValue();
        if(scheduleState == null) return;
        Calendar cal = scheduleState.scheduleDateCal;
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        scheduleStateLive.postValue(scheduleState);
    };

    /**
     * @param opType          1 for the start time, 2 for the end time
     * @param timeFeatureMode 1 for hour, 2 for minute, 3 for AM/PM
     * @param timeVar         value to set
     */
    public void setTimeSection(int opType, int timeFeatureMode, int timeVar) {
        // A fresh Calendar serves only as a workspace for changing one field of the chosen Date.
        Calendar c = Calendar.getInstance();
        GtagScheduleState scheduleState = scheduleStateLive.getValue();
        if(scheduleState == null) return;
        // An opType other than 1 or 2 does nothing. An unknown timeFeatureMode still re-posts the
        // unchanged state.
        if(opType == 1) {
            c.setTime(scheduleState.scheduleStartTimeDate);
            if (timeFeatureMode == 1) {
                // Calendar.HOUR is the 12-hour field with range 0 … 11, so the picker's 12 becomes
                // 0. With AM_PM set to PM this gives 12:00 noon, and with AM it gives midnight.
                c.set(Calendar.HOUR, (timeVar == 12 ? 0 : timeVar));
                scheduleState.scheduleStartTimeDate = c.getTime();
            } else if (timeFeatureMode == 2) {
                c.set(Calendar.MINUTE, timeVar);
                scheduleState.scheduleStartTimeDate = c.getTime();
            } else if (timeFeatureMode == 3) {
                // timeVar should be Calendar.AM (0) or Calendar.PM (1). Switching it moves the
                // time by 12 hours and keeps the hour and minute.
                c.set(Calendar.AM_PM, timeVar);
                scheduleState.scheduleStartTimeDate = c.getTime();
            }
            scheduleStateLive.postValue(scheduleState);
        } else if(opType == 2) {
            // Same steps as for the start time, applied to the end Date.
            c.setTime(scheduleState.scheduleEndTimeDate);
            if (timeFeatureMode == 1) {
                c.set(Calendar.HOUR, (timeVar == 12 ? 0 : timeVar));
                scheduleState.scheduleEndTimeDate = c.getTime();
            } else if (timeFeatureMode == 2) {
                c.set(Calendar.MINUTE, timeVar);
                scheduleState.scheduleEndTimeDate = c.getTime();
            } else if (timeFeatureMode == 3) {
                c.set(Calendar.AM_PM, timeVar);
                scheduleState.scheduleEndTimeDate = c.getTime();
            }
            scheduleStateLive.postValue(scheduleState);
        }

    }
}
