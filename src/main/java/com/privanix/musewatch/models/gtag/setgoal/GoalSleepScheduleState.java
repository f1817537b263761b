/*
 * Holds a sleep goal's enabled days, bed and wake times as TimeRangePicker times, and a glucose
 * range. Times are set from Dates by keeping only their hour and minute. They are read back as
 * 12-hour strings through each time's calendar. The sleep duration is computed by the picker's
 * TimeDuration from the start time to the end time.
 */
package com.privanix.musewatch.models.gtag.setgoal;

import com.privanix.clockrangepicker.TimeRangePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GoalSleepScheduleState {
    public int[] daysEnabled;
    public TimeRangePicker.Time startTime;
    public TimeRangePicker.Time endTime;
    public int glucoseRangeMin;
    public int glucoseRangeMax;

    SimpleDateFormat sdfHm;

    public GoalSleepScheduleState(int[] daysEnabled, TimeRangePicker.Time startTime, TimeRangePicker.Time endTime, int minGlucose, int maxGlucose) {
        this.daysEnabled = daysEnabled;
        this.startTime = startTime;
        this.endTime = endTime;
        this.glucoseRangeMin = minGlucose;
        this.glucoseRangeMax = maxGlucose;
        // The pattern is a 12-hour clock with an English AM/PM marker, so 22:30 formats as 10:30
        // PM.
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    public String getBedTimeString() {
        return getFormattedTimeFromCalendar(startTime.getCalendar());
    }

    public String getAwakeTimeString() {
        return getFormattedTimeFromCalendar(endTime.getCalendar());
    }

    public String getSleepDuration() {
        TimeRangePicker.TimeDuration timeDuration = new TimeRangePicker.TimeDuration(this.startTime, this.endTime);
        // Hours and minutes are inserted unpadded, so 7 hours 5 minutes reads "7 hr 5 min".
        return String.format("%s hr %s min", timeDuration.getHour(), timeDuration.getMinute());
    }

    private String getFormattedTimeFromCalendar(Calendar calendar) {
        return sdfHm.format(calendar.getTime());
    }

    public void setStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the hour of day and the minute are kept. The Date's day, seconds and milliseconds
        // are dropped, and the fields are read in the default time zone.
        int startHour = calendar.get(Calendar.HOUR_OF_DAY);
        int startMinute = calendar.get(Calendar.MINUTE);
        startTime = new TimeRangePicker.Time(startHour, startMinute);
    }

    public void setEndTime(Date date) {
        // Same conversion as setStartTime, applied to the wake time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int endHour = calendar.get(Calendar.HOUR_OF_DAY);
        int endMinute = calendar.get(Calendar.MINUTE);
        endTime = new TimeRangePicker.Time(endHour, endMinute);
    }
}
