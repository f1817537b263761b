/*
 * Holds the editing state of a schedule: its name, enabled days, bed and wake times as picker Time
 * values, the schedule date, and start and end dates. The getters format these for display. The
 * two setters turn a Date back into a picker Time.
 */
package com.privanix.musewatch.models.gtag;

import com.privanix.clockrangepicker.TimeRangePicker.Time;
import com.privanix.clockrangepicker.TimeRangePicker.TimeDuration;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GtagScheduleState {
    public String scheduleName;
    public int[] daysEnabled;
    public int[] sleepDaysEnabled;
    public Time startTime;
    public Time endTime;
    public Calendar scheduleDateCal;
    public Date scheduleStartTimeDate;
    public Date scheduleEndTimeDate;

    SimpleDateFormat sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

    public GtagScheduleState(String scheduleName, int[] daysEnabled, Time startTime, Time endTime, Calendar scheduleDateCal, Date scheduleStartTimeDate, Date scheduleEndTimeDate) {
        this.daysEnabled = daysEnabled;
        // daysEnabled keeps the caller's array, while sleepDaysEnabled is a clone, so edits to one
        // do not change the other; a null array throws here.
        this.sleepDaysEnabled = daysEnabled.clone();
        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduleDateCal = scheduleDateCal;
        this.scheduleStartTimeDate = scheduleStartTimeDate;
        this.scheduleEndTimeDate = scheduleEndTimeDate;
        this.scheduleName = scheduleName;
    }

    /**
     * This string is not lowercased, unlike the schedule start and end strings: 22:30 shows here
     * as "10:30 PM" but there as "10:30 pm".
     */
    public String getBedTimeString() {
        return getFormattedTimeFromCalendar(startTime.getCalendar());
    }

    public String getAwakeTimeString() {
        return getFormattedTimeFromCalendar(endTime.getCalendar());
    }

    /**
     * scheduleDateCal must not be null.
     */
    public String getScheduleDateString() {
        return getFormattedDateFromCalendar(scheduleDateCal);
    }

    public String getScheduleStartString() {
        return getFormattedTimeFromDate(scheduleStartTimeDate).toLowerCase(Locale.ROOT);
    }

    public String getScheduleEndString() {
        return getFormattedTimeFromDate(scheduleEndTimeDate).toLowerCase(Locale.ROOT);
    }

    /**
     * The duration comes from the picker's TimeDuration, and its hour and minute are inserted
     * unpadded.
     */
    public String getSleepDuration() {
        TimeDuration duration = new TimeDuration(startTime,endTime);
        return String.format("%s hr %s min", duration.getHour(),duration.getMinute());
    }

    private String getFormattedTimeFromCalendar(Calendar calendar) {
        return sdfHm.format(calendar.getTime());
    }

    private String getFormattedTimeFromDate(Date date) {
        return sdfHm.format(date);
    }

    private String getFormattedDateFromCalendar(Calendar calendar) {
        return sdfDmy.format(calendar.getTime());
    }

    /**
     * Keeps only the hour and minute in the device's default time zone. The date and seconds are
     * dropped, and scheduleStartTimeDate is not updated.
     */
    public void setStartTime(Date startDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        int hrs = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        startTime = new Time(hrs,min);
    }

    /**
     * Does the same conversion for the wake time; scheduleEndTimeDate is left unchanged.
     */
    public void setEndTime(Date endDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        int hrs = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        endTime = new Time(hrs,min);
    }
}
