/*
 * Backs a form for adding an alarm. An AlarmEntity held in LiveData stores the time, the label and
 * a seven-character repeat string of '0' and '1', while two parallel lists hold the text color and
 * background drawable for each day button. The setters copy input into that one entity and publish
 * it again. setAlarmType also repaints the day buttons from a fixed pattern for that type.
 * switchDaySelected flips one day in both the entity's repeat string and the two lists, while
 * setDaysSelected changes only the two lists.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch.alarm;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.privanix.clockrangepicker.TimeRangePicker;
import com.privanix.musewatch.R;
import com.privanix.musewatch.room.RoomViewModel;
import com.privanix.musewatch.room.entity.AlarmEntity;

import java.util.ArrayList;

public class AlarmAddNewFragmentViewModel extends AndroidViewModel {

    public RoomViewModel roomViewModel;

    public MutableLiveData<AlarmEntity> alarmEntityLive = new MutableLiveData<>();

    /**
     * Field initializers run after super(application), so getApplication() already returns the
     * application while these lists are built.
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

    public MutableLiveData<ArrayList<Integer>> daysTextColors = new MutableLiveData<>(new ArrayList<Integer>() {{
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
        add(getApplication().getColor(R.color.grey_dark));
    }});

    public AlarmAddNewFragmentViewModel(@NonNull Application application) {
        super(application);

        roomViewModel = new RoomViewModel(application);

        // The default alarm is 6:00 with an empty label and the repeat string "0000000", which
        // matches the all-unselected day visuals.
        alarmEntityLive.setValue(new AlarmEntity(new TimeRangePicker.Time(6, 0), "", "0000000"));

    }

    /**
     * Converts 12-hour input to a 24-hour hour, with meridiem acting as 0 or 1. For example, 7
     * with meridiem 1 gives 7 + 12 = 19; 12 with meridiem 0 gives 12 * 0 = 0 (midnight); 12 with
     * meridiem 1 gives 12.
     */
    public void setAlarmTime(int hr, int min, int meridiem) {
        if (alarmEntityLive.getValue() == null) {
            return;
        }
        AlarmEntity tempAlarm = alarmEntityLive.getValue();

        if (hr == 12) {
            tempAlarm.setAlarmTime(new TimeRangePicker.Time(hr * meridiem, min));
        } else {
            tempAlarm.setAlarmTime(new TimeRangePicker.Time(hr + (12 * meridiem), min));
        }

        alarmEntityLive.setValue(tempAlarm);

    }

    /**
     * Stores the whole current text as the label each time it is called.
     */
    public void setAlarmLabel(CharSequence charSequence, int i, int i1, int i2) {
        if (alarmEntityLive.getValue() == null) {
            return;
        }
        AlarmEntity tempAlarm = alarmEntityLive.getValue();

        tempAlarm.setAlarmLabel(charSequence.toString());

        alarmEntityLive.setValue(tempAlarm);
    }

    /**
     * Sets the type on the entity first, then repaints the day buttons to match it.
     */
    public void setAlarmType(AlarmEntity.AlarmType type) {
        if (alarmEntityLive.getValue() == null) {
            return;
        }
        AlarmEntity tempAlarm = alarmEntityLive.getValue();

        tempAlarm.setAlarmType(type);

        alarmEntityLive.setValue(tempAlarm);

        setDaysSelected(type);
    }

    /**
     * WEEKDAYS maps to "1111100" and WEEKENDS to "0000011", so indexes 0 to 4 are treated as
     * weekdays and 5 to 6 as the weekend.
     */
    public void setDaysSelected(AlarmEntity.AlarmType type) {
        if (alarmEntityLive.getValue() == null || daysTextColors.getValue() == null || daysBackgroundDrawables.getValue() == null) {
            return;
        }
        // Any type not matched by the switch keeps this all-unselected pattern.
        char[] days = "0000000".toCharArray();
        switch (type) {
            case ONCE: {
                days = "0000000".toCharArray();
                break;
            }
            case DAILY: {
                days = "1111111".toCharArray();
                break;
            }
            case WEEKDAYS: {
                days = "1111100".toCharArray();
                break;
            }
            case WEEKENDS: {
                days = "0000011".toCharArray();
                break;
            }
        }

        ArrayList<Integer> weekDayTextColors = daysTextColors.getValue();
        ArrayList<Drawable> weekDayBackgroundDrawables = daysBackgroundDrawables.getValue();

        // The loop bound of 7 requires both lists to hold at least seven entries.
        for (int i = 0; i < 7; i++) {
            if (days[i] == '1') {
                weekDayTextColors.set(i, getApplication().getColor(R.color.yellow));
                weekDayBackgroundDrawables.set(i, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_selected));
            } else {
                weekDayTextColors.set(i, getApplication().getColor(R.color.grey_dark));
                weekDayBackgroundDrawables.set(i, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
            }
        }

        daysTextColors.setValue(weekDayTextColors);

        daysBackgroundDrawables.setValue(weekDayBackgroundDrawables);
    }

    /**
     * index must be a valid position in the entity's repeat string. For example, "0000000" with
     * index 3 becomes "0001000", and that button turns yellow with the selected drawable.
     */
    public void switchDaySelected(int index) {
        if (alarmEntityLive.getValue() == null || daysTextColors.getValue() == null || daysBackgroundDrawables.getValue() == null) {
            return;
        }
        AlarmEntity tempAlarm = alarmEntityLive.getValue();

        char[] days = tempAlarm.getRepeatDays().toCharArray();

        ArrayList<Integer> weekDayTextColors = daysTextColors.getValue();
        ArrayList<Drawable> weekDayBackgroundDrawables = daysBackgroundDrawables.getValue();

        if (days[index] == '1') {
            days[index] = '0';
            weekDayTextColors.set(index, getApplication().getColor(R.color.grey_dark));
            weekDayBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_unselected));
        } else {
            days[index] = '1';
            weekDayTextColors.set(index, getApplication().getColor(R.color.yellow));
            weekDayBackgroundDrawables.set(index, AppCompatResources.getDrawable(getApplication(), R.drawable.custom_week_days_selected));
        }

        daysTextColors.setValue(weekDayTextColors);
        daysBackgroundDrawables.setValue(weekDayBackgroundDrawables);

        // String.valueOf(char[]) builds a new string from the changed characters.
        tempAlarm.setRepeatDays(String.valueOf(days));

        alarmEntityLive.setValue(tempAlarm);
    }

    // TODO : implement
    public void saveAlarm() {

    }

}
