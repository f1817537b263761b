/*
 * Keeps the start and end of the strain graph's selected range, plus its view mode, and turns them
 * into header text and a forward-navigation flag. today is fixed when the constructor runs and is
 * compared with the range by getNextDisabled.
 */
package com.privanix.musewatch.models.ring.home;

import com.privanix.musewatch.enums.ring.GraphViewMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingStrainScoreState {
    public GraphViewMode selectedViewMode;
    public Date startDate;
    public Date endDate;
    /**
     * Set only in the constructor; the field has no initializer.
     */
    Date today;

    public RingStrainScoreState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        today = new Date();
    }

    public String getWeekString() {
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM", Locale.ENGLISH);
        SimpleDateFormat sdfStartDay = new SimpleDateFormat("d", Locale.ENGLISH);
        SimpleDateFormat sdfEndDay = new SimpleDateFormat("d", Locale.ENGLISH);
        String startMonth = sdfMonth.format(startDate);
        String endMonth = sdfMonth.format(endDate);
        String startDay = sdfStartDay.format(startDate);
        String endDay = sdfEndDay.format(endDate);

        if (startMonth.equals(endMonth)) {
            return String.format("%s %s - %s", startMonth, startDay, endDay);
        } else {
            return String.format("%s %s - %s %s", startMonth, startDay, endMonth, endDay);
        }
    }

    public String getFormattedString() {
        // Week mode prints the day span, "MMM d - d" within one month or "MMM d - MMM d" across
        // months; any other mode, null included, prints the start month and year.
        if (selectedViewMode == GraphViewMode.Week) {
            SimpleDateFormat sdfMonth = new SimpleDateFormat("MMM", Locale.ENGLISH);
            SimpleDateFormat sdfStartDay = new SimpleDateFormat("d", Locale.ENGLISH);
            SimpleDateFormat sdfEndDay = new SimpleDateFormat("d", Locale.ENGLISH);
            String startMonth = sdfMonth.format(startDate);
            String endMonth = sdfMonth.format(endDate);
            String startDay = sdfStartDay.format(startDate);
            String endDay = sdfEndDay.format(endDate);

            if (startMonth.equals(endMonth)) {
                return String.format("%s %s - %s", startMonth, startDay, endDay);
            } else {
                return String.format("%s %s - %s %s", startMonth, startDay, endMonth, endDay);
            }
        }

        return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(startDate);
    }
    /**
     * True once the range reaches now: endDate after today, or equal to it with startDate earlier.
     * A range that ended before today gives false.
     */
    public boolean getNextDisabled() {
        return (startDate.compareTo(today) < 0 || endDate.compareTo(today) > 0) && endDate.compareTo(today) >= 0;
    }
}
