/*
 * Plain holder, with no Room annotations, of temperature aggregates for one device and logging
 * time. Max, min, running total and count are kept separately for overall, sleep, walk and workout
 * readings, and all start at 0.0.
 */
package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

public class TemperatureSummaryEntity {
    public String id;
    public String deviceSerialID;
    public Date loggedAt;
    public double overAllMax, overAllMin, overAllTotal, overAllCount;
    public double sleepMax, sleepMin, sleepTotal, sleepCount;
    public double walkMax, walkMin, walkTotal, walkCount;
    public double workoutMax, workoutMin, workoutTotal, workoutCount;

    public TemperatureSummaryEntity(String id, String deviceSerialID, Date loggedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.loggedAt = loggedAt;
    }
}
