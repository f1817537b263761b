/*
 * Holds a workout goal's enabled days, start and end times as Dates, and a glucose range. It
 * formats the two times as lower-case 12-hour strings.
 */
package com.privanix.musewatch.models.gtag.setgoal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GoalWorkoutScheduleState {
    public int[] daysEnabled;
    public Date scheduleStartTimeDate;
    public Date scheduleEndTimeDate;
    public int glucoseRangeMin;
    public int glucoseRangeMax;

    SimpleDateFormat sdfHm;

    public GoalWorkoutScheduleState(int[] daysEnabled, Date scheduleStartTimeDate, Date scheduleEndTimeDate, int minGlucose, int maxGlucose) {
        this.daysEnabled = daysEnabled;
        this.scheduleStartTimeDate = scheduleStartTimeDate;
        this.scheduleEndTimeDate = scheduleEndTimeDate;
        this.glucoseRangeMin = minGlucose;
        this.glucoseRangeMax = maxGlucose;
        sdfHm = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    }

    public String getScheduleStartString() {
        // Lower-casing turns 06:00 PM into 06:00 pm. Only the time of day appears; the date part
        // is not shown.
        return getFormattedTimeFromDate(scheduleStartTimeDate).toLowerCase(Locale.ROOT);
    }

    public String getScheduleEndString() {
        return getFormattedTimeFromDate(scheduleEndTimeDate).toLowerCase(Locale.ROOT);
    }

    private String getFormattedTimeFromDate(Date date) {
        return sdfHm.format(date);
    }
}
