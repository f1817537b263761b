/*
 * Stores a date range with graph values and three sleep score fields. The constructor sets only
 * the dates, so graphData stays null and the scores stay 0 until assigned. The dates feed an
 * English week label.
 */
package com.privanix.musewatch.models.state.fragments.health.sleep;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepScoreState {
    public Date startDate;
    public Date endDate;

    public List<Integer> graphData;

    public int sleepEfficiency;
    public int sleepConsistency;
    public int sleepSufficiency;

    public SleepScoreState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * The month abbreviation appears once if both dates share it, e.g. "Aug 4 - 10"; otherwise
     * both appear, e.g. "Aug 28 - Sep 3". Days are unpadded and years are not compared.
     */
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
}
