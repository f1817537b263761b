/*
 * Holds a sleep schedule made of enabled-day values, a smart wake range, three picker times and
 * two alarm flags, and formats parts of it for display. The bed and awake labels share one private
 * time formatter. The duration label comes from the picker library's duration type, built from
 * startTime and endTime.
 */
package com.privanix.musewatch.models.state.fragments.health.sleep;

import com.privanix.clockrangepicker.TimeRangePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RingSleepScheduleState {
    public int[] daysEnabled;
    public int smartWakeRange;
    public TimeRangePicker.Time windDownTime;
    public TimeRangePicker.Time startTime;
    public TimeRangePicker.Time endTime;
    public boolean ringAlarm;
    public boolean caseAlarm;


    public RingSleepScheduleState(int[] daysEnabled, int smartWakeRange, TimeRangePicker.Time windDownTime, TimeRangePicker.Time startTime, TimeRangePicker.Time endTime, boolean ringAlarm, boolean caseAlarm) {
        this.daysEnabled = daysEnabled;
        this.smartWakeRange = smartWakeRange;
        this.windDownTime = windDownTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.ringAlarm = ringAlarm;
        this.caseAlarm = caseAlarm;
    }

    /**
     * With an int argument, %s prints the plain number, e.g. 30 gives "30 min".
     */
    public String getSmartWakeRangeText(){
        return String.format("%s min", this.smartWakeRange);
    }

    public String getBedTimeString(){
        // startTime must be set; a null value fails on this call.
        return getFormattedTimeFromCalendar(this.startTime.getCalendar());
    }

    public String getAwakeTimeString(){
        return getFormattedTimeFromCalendar(this.endTime.getCalendar());
    }

    public String getSleepDuration(){
        TimeRangePicker.TimeDuration timeDuration = new TimeRangePicker.TimeDuration(this.startTime, this.endTime);

        // Prints the hour and minute parts as returned, e.g. 7 and 30 give "7 hr 30 min".
        return String.format("%s hr %s min", timeDuration.getHour(), timeDuration.getMinute());
    }

    private String getFormattedTimeFromCalendar(Calendar startCalendar){
        // Uses a twelve-hour clock with a zero-padded hour and an English AM/PM marker, e.g.
        // "07:05 PM". A new formatter is built on each call.
        return new SimpleDateFormat("hh:mm aa", Locale.ENGLISH).format(startCalendar.getTime());
    }

}
