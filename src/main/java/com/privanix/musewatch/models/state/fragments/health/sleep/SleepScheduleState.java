/*
 * Holds a sleep schedule made of enabled-day values, a smart wake range, wind-down, bed and wake
 * picker times, and smart-wake and phone alarm flags, and formats parts of it. The bed and awake
 * labels both pass through one private formatter. The duration text is taken from the picker
 * library's duration object, built from the start and end times.
 */
package com.privanix.musewatch.models.state.fragments.health.sleep;

import com.privanix.clockrangepicker.TimeRangePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SleepScheduleState {
    public int[] daysEnabled;
    public int smartWakeRange;
    public TimeRangePicker.Time windDownTime;
    public TimeRangePicker.Time startTime;
    public TimeRangePicker.Time endTime;
    public boolean smartWakeAlarm;
    public boolean phoneAlarm;


    public SleepScheduleState(int[] daysEnabled, int smartWakeRange, TimeRangePicker.Time windDownTime, TimeRangePicker.Time startTime, TimeRangePicker.Time endTime, boolean smartWakeAlarm, boolean phoneAlarm) {
        this.daysEnabled = daysEnabled;
        this.smartWakeRange = smartWakeRange;
        this.windDownTime = windDownTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.smartWakeAlarm = smartWakeAlarm;
        this.phoneAlarm = phoneAlarm;
    }

    public String getSmartWakeRangeText(){
        // %s on an int prints the plain value, e.g. 20 gives "20 min".
        return String.format("%s min", this.smartWakeRange);
    }

    public String getBedTimeString(){
        return getFormattedTimeFromCalendar(this.startTime.getCalendar());
    }

    public String getAwakeTimeString(){
        // endTime must be non-null; a null value fails on the method call.
        return getFormattedTimeFromCalendar(this.endTime.getCalendar());
    }

    public String getSleepDuration(){
        TimeRangePicker.TimeDuration timeDuration = new TimeRangePicker.TimeDuration(this.startTime, this.endTime);

        // Prints the duration's hour and minute values as given, e.g. 8 and 15 give "8 hr 15 min".
        return String.format("%s hr %s min", timeDuration.getHour(), timeDuration.getMinute());
    }

    private String getFormattedTimeFromCalendar(Calendar startCalendar){
        // The pattern gives a padded twelve-hour time with an English AM/PM marker, e.g. "06:30
        // AM".
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(startCalendar.getTime());
    }

}
