/*
 * Holds a date range plus a view mode, which defaults to Day, and turns them into a header label.
 * getRangeString picks a formatter by mode: Day describes startDate relative to today, Week uses
 * both dates, and any other mode falls through to a month label for startDate. Callers switch
 * modes by assigning selectedViewMode directly, and the next getRangeString call reflects the
 * change.
 */
package com.privanix.musewatch.models.state.fragments.health;

import com.privanix.musewatch.enums.ActivityGraphViewMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StepsHomeState {

    public Date startDate;
    public Date endDate;
    public ActivityGraphViewMode selectedViewMode = ActivityGraphViewMode.Day;


    public StepsHomeState( Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public boolean isDayMode(){
        return selectedViewMode == ActivityGraphViewMode.Day;
    }
    public boolean isWeekMode(){
        return  selectedViewMode == ActivityGraphViewMode.Week;
    }
    public boolean isMonthMode(){
        return selectedViewMode == ActivityGraphViewMode.Month;
    }

    public String getRangeString(){
        if(isDayMode()){
            return getDayString();
        }else if(isWeekMode()){
            return getWeekString();
        }else {
            return getMonthString();
        }
    }

    public String getWeekString(){
        String startMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(this.startDate);
        String endMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(this.endDate);
        String startDate = new SimpleDateFormat("d", Locale.ENGLISH).format(this.startDate);
        String endDate = new SimpleDateFormat("d", Locale.ENGLISH).format(this.endDate);

        if(startMonth.equals(endMonth)){
            return String.format("%s %s - %s", startMonth, startDate, endDate);
        }else{
            return String.format("%s %s - %s %s", startMonth, startDate, endMonth, endDate);
        }

    }

    public String getDayString(){
        // Comparing day, month and year strings ignores the time of day, so any moment on the
        // current calendar day counts as a match.
        String tmpDateFormat = "dd MM yyyy";

        if(new SimpleDateFormat(tmpDateFormat, Locale.ENGLISH).format(new Date()).equals(new SimpleDateFormat(tmpDateFormat, Locale.ENGLISH).format(this.startDate))){
            // The literal is returned in place of a date when startDate falls on the device's
            // current day.
            return "Today";
        }

        // dd zero-pads the day, e.g. the fifth of March formats as "05 Mar".
        return new SimpleDateFormat("dd MMM",Locale.ENGLISH).format(this.startDate);
    }

    public String getMonthString(){
        // Only startDate is used, giving a month abbreviation followed by the four-digit year.
        return new SimpleDateFormat("MMM yyyy",Locale.ENGLISH).format(this.startDate);
    }

}
