/*
 * Turns a duration in seconds into display strings for hours and minutes. Every accessor returns
 * an empty marker when hasData is false. The hour parts are blank when the duration is under one
 * hour.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

public class HourMinuteData {
    public int totalDuration;
    public boolean showMinute = true;
    public boolean hasData;

    public HourMinuteData(int totalDuration, boolean hasData) {
        this.totalDuration = totalDuration;
        this.hasData = hasData;
    }


    /**
     * True only when there is data and the duration reaches at least one full hour, for example
     * 3600 seconds or more.
     */
    public boolean showHr() {

        if (!hasData)
            return false;

        return TimeUtils.getHoursFromTotalSeconds(totalDuration) > 0;
    }

    public String getHR() {

        if (!hasData)
            return "";

        int hr = TimeUtils.getHoursFromTotalSeconds(totalDuration);

        String hrValue = "";
        if (hr > 0)
            hrValue = hr + "";

        return hrValue;
    }

    /**
     * Returns the remaining minutes after whole hours are removed, so 3725 seconds gives "2".
     */
    public String getMinute() {

        if (!hasData)
            return RingUtils.EMPTY_SCORE;

        int minuteValue = TimeUtils.getRemainingMinutesFromTotalSeconds(totalDuration);
        return "" + minuteValue;

    }

    /**
     * Worked examples: 3725 seconds gives 1 hour and 2 minutes, so "1 hrs 2 min". 125 seconds
     * gives "2 min". Leftover seconds are dropped.
     */
    public String getFormattedTime() {

        if (!hasData)
            return RingUtils.EMPTY_SCORE;

        int hours = totalDuration / 3600;
        int minutes = (totalDuration % 3600) / 60;

        return ((hours > 0) ? (hours + " hrs ") : "") + minutes + " min";

    }

}
