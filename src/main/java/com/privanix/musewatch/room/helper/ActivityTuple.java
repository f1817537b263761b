/*
 * Plain holder of a timestamp with step, calorie and distance counts.
 */
package com.privanix.musewatch.room.helper;

import java.util.Date;

public class ActivityTuple {

    public Date timeStamp;

    public int steps;

    public int caloriesBurned;

    public int distance;
}
