/*
 * Holds one night's sleep summary as public fields that callers fill in, and turns them into
 * display text: clock times, day labels, hour-minute durations, a progress colour for a
 * percentage, and a styled sleep-debt advice message. The date helpers compare against the instant
 * stored in today when the object is created, so labels depend on that moment rather than the
 * current clock. getSleepDebtDescription reads bedTime, wakeTime and todaySleepNeeded, so those
 * fields should be set before it is called.
 */
package com.privanix.musewatch.models.ring.home;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;

import com.privanix.musewatch.R;
import com.privanix.musewatch.models.ring.HourMinuteData;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RingSleepScoreState {
    /**
     * Both must be non-null for the sleep-debt message to suggest a bedtime window worked out from
     * the wake time.
     */
    public Date bedTime;
    public Date wakeTime;

    public Date sleepStartTime = null;
    public Date sleepEndTime = null;

    /**
     * todaySleepNeeded starts at -1 and is treated as a number of seconds by
     * getSleepDebtDescription when it is subtracted from the wake time.
     */
    public int sleepNeeded = -1;
    public int todaySleepNeeded = -1;
    public int sleepDebt = 0;

    public HourMinuteData timeInBed = new HourMinuteData(0, false);
    public HourMinuteData sleepTime = new HourMinuteData(0, false);
    public HourMinuteData restorativeSleep = new HourMinuteData(0, false);
    public HourMinuteData disturbedSleep = new HourMinuteData(0, false);

    /**
     * The fixed English locale keeps month and AM/PM text the same on every device; sdfDmy serves
     * only as a whole-day key for the Today check.
     */
    SimpleDateFormat sdfMd = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    SimpleDateFormat sdfHma = new SimpleDateFormat("hh:mm aa", Locale.ENGLISH);
    SimpleDateFormat sdfDmy = new SimpleDateFormat("dd MMM, yy", Locale.ENGLISH);

    /**
     * Set once per instance, so an object kept past midnight still labels the earlier day as
     * Today.
     */
    Date today = new Date();

    public String formatSleepStartTime() {
        if (sleepStartTime == null) {
            return RingUtils.EMPTY_SCORE;
        }
        return sdfHma.format(sleepStartTime);
    }

    public String formatSleepEndTime() {
        if (sleepEndTime == null) {
            return RingUtils.EMPTY_SCORE;
        }
        return sdfHma.format(sleepEndTime);
    }

    public String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // Both sides are reduced to day-month-year text, so any time on the same calendar day as
        // today matches and gets the Today prefix; other days show the abbreviated month and day
        // before the time.
        if (sdfDmy.format(today).equalsIgnoreCase(sdfDmy.format(date))) {
            return "Today, " + sdfHma.format(date);
        }
        return sdfMd.format(date) + ", " + sdfHma.format(date);
    }

    /**
     * Whole hours come from division and minutes from the remainder, both truncated: 5400 seconds
     * gives 1 and 30, so "1 hrs 30 min"; 59 seconds gives "0 min", because the hours part is
     * dropped when it is zero.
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

    public Integer getProgressColor(Context context, int percentage) {

        // Bands: 80 and above green, 60 to 79 orange, 1 to 59 red; zero or a negative value uses
        // dark grey.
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

    public SpannableString getSleepDebtDescription() {
        String message = "You're doing well, but a little extra rest will help you feel even better! Try going to bed between 10:00 PM and 10:30 PM tonight and aim for at least 8 hours of sleep to keep your energy high.";
        SpannableString ss2 = new SpannableString(message);
        int start = message.indexOf("10:00 PM and 10:30 PM");
        ss2.setSpan(new ForegroundColorSpan(Color.WHITE), start, start+"10:00 PM and 10:30 PM".length(), 0);
        ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start+"10:00 PM and 10:30 PM".length(), 0);

        int end = message.indexOf("8 hours");
        ss2.setSpan(new ForegroundColorSpan(Color.WHITE), end, end+"8 hours".length(), 0);
        ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), end, end+"8 hours".length(), 0);

        // with known bed and wake times, suggest a 30-minute bedtime window before the wake time
        if (bedTime != null && wakeTime != null) {
            Log.d("SleepDebt", "wakeTime " + sdfHma.format(wakeTime));
            // Worked example: a wake time of 06:30 AM and todaySleepNeeded of 28800 seconds give a
            // latest bedtime of 10:30 PM and, 1800 seconds earlier, 10:00 PM, so the range reads
            // "10:00 PM and 10:30 PM".
            Date todayWakeTimeWithoutDebt = wakeTime;
            Date todayBedTimeWithoutDebt = TimeUtils.addFieldToDate(todayWakeTimeWithoutDebt, Calendar.SECOND, -todaySleepNeeded);
            Date todayBedTimeWithoutDebtMinus30Min = TimeUtils.addFieldToDate(todayWakeTimeWithoutDebt, Calendar.SECOND, -(todaySleepNeeded+1800));

            int sleepNeeded = todaySleepNeeded;

            String beforeTimeStr = sdfHma.format(todayBedTimeWithoutDebtMinus30Min);
            String afterTimeStr= sdfHma.format(todayBedTimeWithoutDebt);
            String timeRange = beforeTimeStr + " and " + afterTimeStr;
            String sleepNeededStr = RingUtils.formatDurationsWithFullName(sleepNeeded);

            message = "You're doing well, but a little extra rest will help you feel even better! " +
                    "Try going to bed between " + timeRange + " tonight and aim for at least " + sleepNeededStr +
                    " of sleep to keep your energy high.";
            ss2 = new SpannableString(message);
            // Span offsets come from indexOf on the text just inserted, so the bold white style
            // covers the first occurrence of each inserted string, ending at its start plus its
            // length.
            int timeStart = message.indexOf(timeRange);
            ss2.setSpan(new ForegroundColorSpan(Color.WHITE), timeStart, timeStart+timeRange.length(), 0);
            ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), timeStart, timeStart+timeRange.length(), 0);
            int sleepStart = message.indexOf(sleepNeededStr);
            ss2.setSpan(new ForegroundColorSpan(Color.WHITE), sleepStart, sleepStart+sleepNeededStr.length(), 0);
            ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), sleepStart, sleepStart+sleepNeededStr.length(), 0);

        } else {

            // Without both times, only the amount of sleep is suggested and highlighted.
            String sleepNeededStr = RingUtils.formatDurationsWithFullName(todaySleepNeeded);
            message = "You're doing well, but a little extra rest will help you feel even better! " +
                    "Try going to get sleep at least " + sleepNeededStr + " to keep your energy high.";
            ss2 = new SpannableString(message);

            int sleepStart = message.indexOf(sleepNeededStr);
            ss2.setSpan(new ForegroundColorSpan(Color.WHITE), sleepStart, sleepStart+sleepNeededStr.length(), 0);
            ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), sleepStart, sleepStart+sleepNeededStr.length(), 0);
        }

        return ss2;
    }
}
