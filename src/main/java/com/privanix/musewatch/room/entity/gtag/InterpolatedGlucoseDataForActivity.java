/*
 * Room entity holding one interpolated glucose value attached to an ActivityLog row. The foreign
 * key cascades, so deleting or re-keying the activity log removes or updates its points, and the
 * index on activityLogID keeps those lookups cheap. The unique index on loggedAt covers the whole
 * table, so two activities cannot both store a point at the same instant.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

@Entity(indices = {@Index(value = "activityLogID"),
        @Index(value = "isSyncedToServer"),
        @Index(value = "loggedAt", unique = true)},
        foreignKeys = {@ForeignKey(entity = ActivityLog.class, parentColumns = "logID", childColumns = "activityLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class InterpolatedGlucoseDataForActivity {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String activityLogID;

    public int glucoseValue;

    @NonNull
    public Date loggedAt;

    @NonNull
    public Date createdAt;

    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // Copies every value as given, including createdAt and the sync flag.
    public InterpolatedGlucoseDataForActivity(String id,
                                              String activityLogID,
                                              int glucoseValue, Date loggedAt,
                                              Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.activityLogID = activityLogID;
        this.glucoseValue = glucoseValue;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
