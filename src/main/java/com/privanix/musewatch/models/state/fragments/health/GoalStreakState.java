/*
 * Keeps a start and end date and renders them as an English week label.
 */
package com.privanix.musewatch.models.state.fragments.health;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GoalStreakState {
    public Date startDate;
    public Date endDate;

    public GoalStreakState(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Day numbers print unpadded and months as English abbreviations; the month name is written
     * once when both dates share it, e.g. Mar 3 and Mar 9 give "Mar 3 - 9", while Mar 30 and Apr 5
     * give "Mar 30 - Apr 5". Only the month strings are compared, so the year plays no part.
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
