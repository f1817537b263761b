/*
 * Tracks the date window and the day, week or month view mode of a heart-rate range screen, and
 * turns them into a header label. getRangeString picks the formatter from selectedViewMode, and
 * getNextDisabled compares the window with the instant captured in today.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.GraphViewMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingHeartRateRangesState {

    public Date startDate;
    public Date endDate;
    Date today = new Date();
    public GraphViewMode selectedViewMode = GraphViewMode.Day;

    public RingHeartRateRangesState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        // today is captured once at construction, so getNextDisabled compares against that instant
        // rather than the time of the call.
        this.today = new Date();
    }

    public boolean getNextDisabled() {
        // Evaluates to true when endDate lies after today, or equals today while startDate is
        // earlier; a window ending before today gives false.
        return (startDate.compareTo(today) < 0 || endDate.compareTo(today) > 0) && endDate.compareTo(today) >= 0;
    }

    public boolean isDayMode(){
        return selectedViewMode == GraphViewMode.Day;
    }

    public boolean isWeekMode(){
        return selectedViewMode == GraphViewMode.Week;
    }

    public boolean isMonthMode(){
        return selectedViewMode == GraphViewMode.Month;
    }

    public String getRangeString(){
        if(isDayMode())
            return getDayString();
        else if(isWeekMode())
            return getWeekString();
        else
            return getMonthString();
    }

    /**
     * A range within one month gives "Mar 3 - 9", and one crossing months gives "Mar 30 - Apr 5";
     * only month abbreviations are compared, not years.
     */
    public String getWeekString() {
        String startMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(startDate);
        String endMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(endDate);
        String startDay = new SimpleDateFormat("d", Locale.ENGLISH).format(startDate);
        String endDay = new SimpleDateFormat("d", Locale.ENGLISH).format(endDate);
        if (startMonth.equals(endMonth)) {
            return String.format("%s %s - %s", startMonth, startDay, endDay);
        } else {
            return String.format("%s %s - %s %s", startMonth, startDay, endMonth, endDay);
        }
    }

    public String getDayString() {
        // Compares whole calendar-day strings, so any time on the current date yields "Today", and
        // otherwise e.g. "05 Mar"; it uses a fresh new Date(), not the today field.
        if (new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH).format(new Date()).equals(new SimpleDateFormat("dd MM yyyy", Locale.ENGLISH).format(startDate))) {
            return "Today";
        }
        return new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(startDate);
    }

    public String getMonthString() {
        return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(startDate);
    }
}
