/*
 * Holds the date window and view mode behind a readiness-score screen and formats dates, durations
 * and score colours for it. The today field is fixed at construction and serves both
 * getNextDisabled and formatDate's same-day check. getFormattedString picks a week range or a
 * month label from selectedViewMode, which starts null.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingReadinessScoreState {

    public Date startDate;
    public Date endDate;
    /**
     * Left null until a caller sets it; while null, getFormattedString takes the month branch.
     */
    public GraphViewMode selectedViewMode;

    Date today;

    public RingReadinessScoreState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.today = new Date();
    }

    public boolean getNextDisabled() {
        // True when endDate is after today, or equals today while startDate is earlier; any window
        // ending before today gives false.
        return (startDate.compareTo(today) < 0 || endDate.compareTo(today) > 0) && endDate.compareTo(today) >= 0;
    }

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

    /**
     * These formatter fields are built once and reused by formatDate on every call.
     */
    SimpleDateFormat sdfMd = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);

    public String formatDate(Date date) {
        if (date == null)
            return "";
        // Compares day, month and two-digit year strings, so any time on today's date gives e.g.
        // "Today, 09:30 AM", and other days give "Mar 4, 09:30 AM".
        if (sdfDmy.format(today).equalsIgnoreCase(sdfDmy.format(date))) {
            return "Today, " + sdfHma.format(date);
        } else {
            return sdfMd.format(date) + ", " + sdfHma.format(date);
        }
    }

    public String getFormattedString() {
        // Week mode repeats getWeekString's layout; Day, Month and null all fall to a "Mar 2024"
        // style label built from startDate.
        if (selectedViewMode == GraphViewMode.Week) {
            String startMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(startDate);
            String endMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(endDate);
            String startDay = new SimpleDateFormat("d", Locale.ENGLISH).format(startDate);
            String endDay = new SimpleDateFormat("d", Locale.ENGLISH).format(endDate);
            if (startMonth.equals(endMonth)) {
                return String.format("%s %s - %s", startMonth, startDay, endDay);
            } else {
                return String.format("%s %s - %s %s", startMonth, startDay, endMonth, endDay);
            }
        } else {
            return new SimpleDateFormat("MMM yyyy", Locale.ENGLISH).format(startDate);
        }
    }

    /**
     * Truncates instead of rounding: 3725.0 seconds gives hr 1 and min 2, so "1 hrs 2 min"; under
     * an hour the hour part is dropped, e.g. 59 seconds gives "0 min".
     */
    public String formatDuration(double seconds) {
        int hr = (int) (seconds / 3600);
        String ret = hr > 0 ? hr + " hrs " : "";
        int min = (int) ((seconds % 3600) / 60);
        ret += min + " min";
        return ret;
    }

    public Integer getProgressColor(Context context, int score) {
        // Bands: 80 and above is green, 60 to 79 orange and 1 to 59 red, while zero or a negative
        // score is grey.
        if (score > 0) {
            if (score > 79) {
                return context.getColor(R.color.ring_progress_bar_green);
            } else if (score > 59) {
                return context.getColor(R.color.ring_progress_bar_orange);
            } else {
                return context.getColor(R.color.ring_progress_bar_red);
            }
        } else {
            return context.getColor(R.color.ring_text_dark_grey);
        }
    }
}
