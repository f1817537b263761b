package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ActivityTypes;
import com.google.gson.JsonObject;

import java.util.Date;

/**
 * The sessionID index is not unique, so a session can have several metric rows, even several for
 * the same activityType.
 */
@Entity(indices = {@Index(value = "sessionID", name = "index_sessionID_RingSummarySessionMetrics")},
        foreignKeys = {@ForeignKey(entity = RingSummarySessionEntity.class, parentColumns = "id", childColumns = "sessionID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSummarySessionMetricsEntity {
    @PrimaryKey
    @NonNull
    public String id;
    // Nullable; a null sessionID skips the foreign-key check.
    public String sessionID;
    public ActivityTypes activityType;
    public int duration;
    public double calories;
    public JsonObject metrics;
    public Date createdAt;

    // Leaves duration and calories at zero.
    @Ignore
    public RingSummarySessionMetricsEntity(String id, String sessionID, ActivityTypes activityType, JsonObject metrics, Date createdAt) {
        this.id = id;
        this.sessionID = sessionID;
        this.activityType = activityType;
        this.metrics = metrics;
        this.createdAt = createdAt;
    }
    // Sets only the keys and the type; numbers stay zero and metrics and createdAt stay null.
    @Ignore
    public RingSummarySessionMetricsEntity(String id, String sessionID, ActivityTypes activityType) {
        this.id = id;
        this.sessionID = sessionID;
        this.activityType = activityType;
    }

    // Room's constructor. createdAt is not a parameter, so Room assigns it from its column after
    // construction.
    public RingSummarySessionMetricsEntity(String id, String sessionID, ActivityTypes activityType, int duration, double calories, JsonObject metrics) {
        this.id = id;
        this.sessionID = sessionID;
        this.activityType = activityType;
        this.duration = duration;
        this.calories = calories;
        this.metrics = metrics;
    }

    // Leaves metrics and createdAt null.
    @Ignore
    public RingSummarySessionMetricsEntity(String id, String sessionID, ActivityTypes activityType, int duration, double calories) {
        this.id = id;
        this.sessionID = sessionID;
        this.activityType = activityType;
        this.duration = duration;
        this.calories = calories;
    }
}
