/*
 * One stress score per device and loggedAt, stored with a StressInputData value and a server-sync
 * flag. Rows are deleted or re-keyed with the device's DeviceInfo row.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.StressInputData;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The named unique index allows only one stress row per device per loggedAt.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, name = "index_deviceSerialID_loggedAt_Stress", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class StressEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public StressInputData inputData;
    public Date loggedAt;
    public double stress;
    // The column default applies only to inserts that omit the column; the constructor always
    // takes the value explicitly.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public StressEntity(String id, String deviceSerialID, StressInputData inputData, Date loggedAt, double stress, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.inputData = inputData;
        this.loggedAt = loggedAt;
        this.stress = stress;
        this.isSyncedToServer = isSyncedToServer;
    }
}
