/*
 * Holds a sleep event's start and end times plus a minute adjustment for each, and turns them into
 * clock labels, signed offsets and progress values. The time getters copy a time into a reused
 * Calendar, shift it by the adjustment and format it with one shared formatter, so each call
 * overwrites that calendar's previous value. The progress, sign and minute getters read only the
 * adjustments.
 */
package com.privanix.musewatch.models.state.fragments.health.sleep;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SleepEventState {

    public Date startTime;
    public Date endTime;

    public int startTimeAdjust = 0;
    public int endTimeAdjust = 0;

    Calendar tempStartCal = Calendar.getInstance();
    Calendar tempEndCal = Calendar.getInstance();
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);

    /**
     * With 15, an adjustment of -15 maps to progress 0 and +15 maps to 30.
     */
    int zeroTimeVal = 15;

    public SleepEventState(Date startTime, Date endTime, int startAdjust, int endAdjust) {
        this.startTime = startTime;
        this.endTime = endTime;
        startTimeAdjust = startAdjust;
        endTimeAdjust = endAdjust;
    }

    public String getStartTimeFormatted(){
        // A null start gives an empty label instead of failing.
        if(this.startTime == null)return "";

        tempStartCal.setTime(this.startTime);
        // The adjustment is in minutes and may be negative or cross midnight, e.g. 11:50 PM with
        // +20 formats as 12:10 AM.
        tempStartCal.add(Calendar.MINUTE, startTimeAdjust);

        return sdfHma.format(tempStartCal.getTime());
    }

    public String getEndTimeFormatted(){
        if(this.endTime == null) return "";

        tempEndCal.setTime(this.endTime);
        tempEndCal.add(Calendar.MINUTE, endTimeAdjust);

        return sdfHma.format(tempEndCal.getTime());
    }


    //progress value, shifted so that a zero adjustment sits at zeroTimeVal
    public int getStartTimeProgress() {
        return startTimeAdjust + zeroTimeVal;
    }

    //progress value, shifted so that a zero adjustment sits at zeroTimeVal
    public int getEndTimeProgress() {
        return endTimeAdjust + zeroTimeVal;
    }

    public String getStartMin(){
        // Gives the absolute value padded to two digits, while getStartSign supplies the sign,
        // e.g. -5 gives "05" and "-".
        return String.format(Locale.ENGLISH,"%02d",Math.abs(this.startTimeAdjust));
    }

    public String getStartSign(){
        // Zero yields a single space, so the sign slot always holds one character.
        return startTimeAdjust > 0 ? "+" : startTimeAdjust == 0 ? " " : "-" ;
    }

    public String getEndMin(){
        return String.format(Locale.ENGLISH,"%02d",Math.abs(this.endTimeAdjust));
    }

    public String getEndSign(){
        return endTimeAdjust > 0 ? "+" : endTimeAdjust == 0 ? " " : "-" ;
    }
}
