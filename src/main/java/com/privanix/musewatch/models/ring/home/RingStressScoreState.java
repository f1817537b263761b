/*
 * Keeps the stress graph's range and view mode and provides header text, a forward-navigation
 * flag, time and duration labels and a banded progress colour; a static helper also colours a
 * StressData entry by its stress level. today comes only from the field initializer, so it is the
 * moment the object was created. The range methods read startDate and endDate without null checks.
 */
package com.privanix.musewatch.models.ring.home;

import android.app.Application;
import android.content.Context;

import com.privanix.musewatch.R;
import com.privanix.musewatch.enums.ring.GraphViewMode;
import com.privanix.musewatch.utils.RingUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RingStressScoreState {
    public GraphViewMode selectedViewMode;
    public Date startDate;
    public Date endDate;

    SimpleDateFormat sdfMd = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);

    Date today = new Date();

    public RingStressScoreState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Months are compared by English abbreviation; when they are equal the result is "MMM d - d",
     * otherwise both months are printed.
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

    public String getFormattedString() {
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

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // Dates on the same day as the stored today, judged by their day-month-year text, get the
        // Today prefix; others show the month and day before the time.
        if (sdfDmy.format(today).equalsIgnoreCase(sdfDmy.format(date))) {
            return "Today, " + sdfHma.format(date);
        }
        return sdfMd.format(date) + ", " + sdfHma.format(date);
    }

    /**
     * Truncates to whole hours and leftover minutes: 3725 seconds gives "1 hrs 2 min", and under
     * an hour only the minutes appear.
     */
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

    /**
     * Percent bands: above 79 green, 60 to 79 orange, 1 to 59 red, and 0 or less dark grey.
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

    /**
     * True when endDate is after today, or equals it while startDate is before it; ranges wholly
     * in the past give false.
     */
    public boolean getNextDisabled() {
        return (startDate.compareTo(today) < 0 || endDate.compareTo(today) > 0) && endDate.compareTo(today) >= 0;
    }

    /**
     * Writes the colour into s in place and returns nothing; null is ignored. Stress up to
     * LOW_STRESS_LEVEL is low, above that up to MEDIUM_STRESS_LEVEL is medium, and anything higher
     * is high, with each bound inclusive.
     */
    public static void setColor(StressData s, Application application) {
        if (s == null) return;
        if (s.stress <= RingUtils.LOW_STRESS_LEVEL) {
            s.color = application.getColor(R.color.ring_stress_low);
        } else if (s.stress <= RingUtils.MEDIUM_STRESS_LEVEL) {
            s.color = application.getColor(R.color.ring_stress_medium);
        } else {
            s.color = application.getColor(R.color.ring_stress_high);
        }
    }
}
