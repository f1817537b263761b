/*
 * A summary session for a device, with its duration, timestamp and three sync flags.
 * RingSummarySessionMetricsEntity rows hang off it by id and are deleted with it. Both
 * constructors stamp createdAt with the current time.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The sessionTimeStamp index is unique across the whole table, not per device, so no two sessions
 * of any device may share a timestamp. The other two indices are not unique.
 */
@Entity(indices = {@Index(value = "deviceSerialID", name = "index_deviceSerialID_RingSummarySession"),
        @Index(value = "isSyncedToServer", name = "index_isSyncedToServer_RingSummarySession"),
        @Index(value = "sessionTimeStamp", name = "index_sessionTimeStamp_RingSummarySession", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSummarySessionEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public int sessionDuration;
    public Date sessionTimeStamp;
    public Date createdAt;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;
    @ColumnInfo(defaultValue = "0")
    public boolean isCaloriesSyncedToHealth;
    @ColumnInfo(defaultValue = "0")
    public boolean isStepsSyncedToHealth;

    // Room's constructor. createdAt is set to now here, and when loading, Room then overwrites it
    // with the stored column value, since it is not a parameter.
    public RingSummarySessionEntity(String id, String deviceSerialID, int sessionDuration, Date sessionTimeStamp, boolean isSyncedToServer, boolean isCaloriesSyncedToHealth, boolean isStepsSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sessionDuration = sessionDuration;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
        this.isCaloriesSyncedToHealth = isCaloriesSyncedToHealth;
        this.isStepsSyncedToHealth = isStepsSyncedToHealth;
    }
    // Hidden from Room; both health flags stay false.
    @Ignore
    public RingSummarySessionEntity(String id, String deviceSerialID, int sessionDuration, Date sessionTimeStamp,boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sessionDuration = sessionDuration;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }
}
