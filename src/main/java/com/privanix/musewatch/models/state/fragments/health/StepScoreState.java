/*
 * Carries a date range, a list of graph values and three integer metrics, and exposes each metric
 * as a plain decimal string and the range as an English week label. Every field is public and set
 * once by the constructor, so callers may also read or replace them directly.
 */
package com.privanix.musewatch.models.state.fragments.health;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StepScoreState {
    public Date startDate;
    public Date endDate;
    /**
     * Assigned by reference, so later changes to the caller's list show up here.
     */
    public List<Integer> graphData;

    public int activeTime;
    public int inactiveTime;

    public int sufficiencyScore;

    public StepScoreState(Date startDate, Date endDate, List<Integer> graphData, int activeTime, int inactiveTime, int sufficiencyScore) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.graphData = graphData;
        this.activeTime = activeTime;
        this.inactiveTime = inactiveTime;
        this.sufficiencyScore = sufficiencyScore;
    }

    /**
     * String.valueOf gives the bare number with no unit or padding, e.g. 45 gives "45".
     */
    public String getActiveTimeString(){
        return String.valueOf(activeTime);
    }

    public String getInactiveTimeString(){
        return String.valueOf(inactiveTime);
    }

    public String getGoalReachingScoreString(){
        return String.valueOf(sufficiencyScore);
    }

    /**
     * The month prints once when start and end format to the same abbreviation, e.g. "Jun 2 - 8";
     * otherwise both appear, e.g. "Jun 29 - Jul 5".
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
