/*
 * Plain holder of a percentage and its timestamp, both set by the only constructor.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class GoalStreakTuple {

    public GoalStreakTuple(int percentage, Date timeStamp) {
        this.percentage = percentage;
        this.timeStamp = timeStamp;
    }

    public Date timeStamp;

    public int percentage;
}
