/*
 * Holds a date range, a view mode that defaults to Week, and optional totals with graph values,
 * and renders them as display strings. The two-date constructor leaves graphData null and the
 * counters at zero, while the full constructor fills every field. getRangeString dispatches on
 * selectedViewMode to a week, month or six-month label. The distance and calorie getters switch
 * units at a threshold of 1000.
 */
package com.privanix.musewatch.models.state.fragments.health.sleep;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepBedTimeState {
    public Date startDate;
    public Date endDate;
    public SelectedViewMode selectedViewMode = SelectedViewMode.Week;

    public List<Integer> graphData;
    public int totalSteps;
    public int goalReached;
    public int distance;
    public int caloriesBurnt;

    /**
     * With this constructor graphData stays null and the numbers stay 0, so getGoalReachedString
     * gives "0%" until the fields are assigned.
     */
    public SleepBedTimeState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public SleepBedTimeState(Date startDate, Date endDate, List<Integer> graphData, int totalSteps, int goalReached, int distance, int caloriesBurnt) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.graphData = graphData;
        this.totalSteps = totalSteps;
        this.goalReached = goalReached;
        this.distance = distance;
        this.caloriesBurnt = caloriesBurnt;
    }

    public String getTotalStepsString(){
        return String.valueOf(this.totalSteps);
    }

    public String getGoalReachedString(){
        // Appends a percent sign to the stored integer, e.g. 85 gives "85%".
        return this.goalReached + "%";
    }

    public String getDistanceString(){
        // Integer division drops the remainder, so 1500 gives "1km", 1000 gives "1km" and 999
        // gives "999m".
        if(this.distance >= 1000){
            return (this.distance / 1000) + "km";
        }else {
            return this.distance + "m";
        }
    }

    public String getCaloriesBurntString(){
        // The same threshold with truncating division: 2500 gives "2 kcal" and 800 gives "800
        // cal".
        if(caloriesBurnt >= 1000){
            return (caloriesBurnt / 1000) + " kcal";
        }else {
            return caloriesBurnt + " cal";
        }
    }

    /**
     * This enum is local to this class and has exactly three values, which getRangeString maps to
     * labels.
     */
    public static enum SelectedViewMode{
        Week,
        Month,
        SIX_Month,
    }

    public boolean is6MonthMode(){
        return this.selectedViewMode == SelectedViewMode.SIX_Month;
    }

    public boolean isWeekMode(){
        return  this.selectedViewMode == SelectedViewMode.Week;
    }

    public boolean isMonthMode(){
        return this.selectedViewMode == SelectedViewMode.Month;
    }

    public String getRangeString(){
        if(is6MonthMode()){
            return get6MonthString();
        }else if(isWeekMode()){
            return getWeekString();
        }else {
            // Month mode and a null selectedViewMode both land here.
            return getMonthString();
        }
    }

    /**
     * The month abbreviation appears once when both dates share it, e.g. "May 5 - 11"; otherwise
     * both appear, e.g. "May 26 - Jun 1".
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

    /**
     * The two-digit years of both dates are compared. When they are the same year, the year prints
     * once at the end as month - month year. When they differ, each month is followed by its own
     * two-digit year.
     */
    public String get6MonthString(){
        String startMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(this.startDate);
        String endMonth = new SimpleDateFormat("MMM", Locale.ENGLISH).format(this.endDate);
        String startDate = new SimpleDateFormat("yy", Locale.ENGLISH).format(this.startDate);
        String endDate = new SimpleDateFormat("yy", Locale.ENGLISH).format(this.endDate);

        if(startDate.equals(endDate)){
            return String.format("%s - %s %s", startMonth, endMonth,endDate);
        }else{
            return String.format("%s %s - %s %s", startMonth, startDate, endMonth, endDate);
        }
    }

    public String getDayString(){
        // Prints startDate as a zero-padded day and month abbreviation, e.g. "07 Sep".
        return new SimpleDateFormat("dd MMM",Locale.ENGLISH).format(this.startDate);
    }

    public String getMonthString(){
        // Takes the month and four-digit year from startDate only.
        return new SimpleDateFormat("MMM yyyy",Locale.ENGLISH).format(this.startDate);
    }
}
