/*
 * Activity row for walking or running that adds steps, calories and distance; unlike its sibling
 * rows, it takes the activity type from the caller instead of fixing it.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.room.Entity;

import com.privanix.musewatch.enums.ActivityTypes;

@Entity
public class WalkRunActivityEntity extends ActivityDataEntity {

    public int steps;
    public double caloriesBurned;
    public double distance;

    public WalkRunActivityEntity(String id, String sessionID, ActivityTypes activityType, int steps, int duration, double caloriesBurned, double distance) {
        this.id = id;
        this.sessionID = sessionID;
        this.activityType = activityType;
        this.steps = steps;
        this.duration = duration;
        this.caloriesBurned = caloriesBurned;
        this.distance = distance;
    }

}
