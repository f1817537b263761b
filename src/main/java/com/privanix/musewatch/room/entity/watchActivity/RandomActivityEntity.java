/*
 * Activity row for a random activity that adds calories burned to the inherited fields; its
 * constructor always sets the type to RANDOM.
 */
package com.privanix.musewatch.room.entity.watchActivity;

import androidx.room.Entity;

import com.privanix.musewatch.enums.ActivityTypes;

@Entity
public class RandomActivityEntity extends ActivityDataEntity {

    public double caloriesBurned;

    public RandomActivityEntity(String id, String sessionID, int duration, double caloriesBurned) {
        this.id = id;
        this.sessionID = sessionID;
        this.duration = duration;
        this.caloriesBurned = caloriesBurned;
        this.activityType = ActivityTypes.RANDOM;
    }
}
