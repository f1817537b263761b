/*
 * Holds one time slice of metrics for a RingActivityEntity, with the workout-specific values in a
 * Gson JsonObject. Each activity can have only one slice per startTime, and deleting or re-keying
 * the parent activity cascades to its slices.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;

import java.util.Date;

@Entity(indices = {@Index(value = {"activityID", "startTime"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = RingActivityEntity.class, parentColumns = "id", childColumns = "activityID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingActivityMetricsEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String activityID;
    public JsonObject activitySpecificData;
    public Date startTime;
    public int duration;

    public RingActivityMetricsEntity(String id, String activityID, JsonObject activitySpecificData, Date startTime, int duration) {
        this.id = id;
        this.activityID = activityID;
        this.activitySpecificData = activitySpecificData;
        this.startTime = startTime;
        this.duration = duration;
    }

    // The copy shares the same JsonObject and Date, so changing the copy's activitySpecificData
    // also changes the original's.
    public RingActivityMetricsEntity copy(){
        return new RingActivityMetricsEntity(id,activityID,activitySpecificData,startTime,duration);
    }
}
