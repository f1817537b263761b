/*
 * Room entity recording one watch fault per row for a device, with its log time, extra data text
 * and whether it has reached the server.
 */
package com.privanix.musewatch.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.WatchFaults;

import java.util.Date;

/**
 * The unique index is on loggedAt alone, so two rows with equal log times conflict even when they
 * belong to different devices. Rows are deleted along with their DeviceInfo row.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "loggedAt", unique = true),
        @Index(value = "syncedToServer")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ResetLogs {
    @PrimaryKey(autoGenerate = true)
    public long logID;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date loggedAt;
    public Date createdAt;
    public WatchFaults watchFault;
    public String data;
    @ColumnInfo(defaultValue = "0")
    public boolean syncedToServer;

    // createdAt is set to construction time, independent of the supplied loggedAt.
    public ResetLogs(String deviceSerialID, Date loggedAt, WatchFaults watchFault, String data, boolean syncedToServer) {
        this.deviceSerialID = deviceSerialID;
        this.loggedAt = loggedAt;
        this.data = data;
        this.syncedToServer = syncedToServer;
        this.watchFault = watchFault;
        createdAt = new Date();
    }
}
