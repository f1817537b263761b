/*
 * Keeps the date range and view mode behind a sleep history graph and formats them for its header,
 * with the same time, duration and colour helpers as the sleep score state. The constructor
 * records today, which getNextDisabled and formatDate compare against. getNextDisabled and
 * getWeekString read startDate and endDate without null checks.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingSleepState {
    public GraphViewMode selectedViewMode;
    public Date startDate;
    public Date endDate;

    SimpleDateFormat sdfMd = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);

    Date today = new Date();

    public RingSleepState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        today = new Date();
    }

    /**
     * True when endDate is after today, or equals it while startDate is before it; a range that
     * still reaches today or later gives true, and a range that ended before today gives false.
     */
    public boolean getNextDisabled() {
        return (startDate.compareTo(today) < 0 || endDate.compareTo(today) > 0) && endDate.compareTo(today) >= 0;
    }

    /**
     * The same month prints "MMM d - d", otherwise "MMM d - MMM d"; months are compared by their
     * English abbreviation only, so the year plays no part.
     */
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

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        if (sdfDmy.format(today).equalsIgnoreCase(sdfDmy.format(date))) {
            return "Today, " + sdfHma.format(date);
        }
        return sdfMd.format(date) + ", " + sdfHma.format(date);
    }

    public String formatDuration(double durationSeconds) {
        int hr = (int)(durationSeconds/3600d);
        int min = (int) ((durationSeconds%3600d)/60);
        String str = "";
        if (hr > 0) {
            str += hr + " hrs ";
        }
        str += min + " min" ;
        return str;
    }

    public String getFormattedString() {
        // Week mode gives the day range; any other mode, including a null selectedViewMode, shows
        // the start month and year.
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
     * Same banding as the score screen: above 79 green, 60 to 79 orange, 1 to 59 red, otherwise
     * dark grey.
     */
    public Integer getProgressColor(Context context, int percentage) {
        if (percentage > 0) {
            if (percentage > 79) {
                return context.getColor(R.color.ring_progress_bar_green);
            } else if (percentage > 59) {
                return context.getColor(R.color.ring_progress_bar_orange);
            } else {
                return context.getColor(R.color.ring_progress_bar_red);
            }

        } else {
            return context.getColor(R.color.ring_text_dark_grey);
        }
    }
}
