package com.privanix.musewatch.room.entity.ring.health;

import com.google.gson.JsonObject;

import java.util.Date;

/**
 * Per-activity details, tied to a workout through activityID.
 */
public class RingActivityMetricsEntity {
    public String id;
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

    /**
     * Shallow copy. The JsonObject and Date are shared with this instance.
     */
    public RingActivityMetricsEntity copy(){
        return new RingActivityMetricsEntity(id,activityID,activitySpecificData,startTime,duration);
    }
}
