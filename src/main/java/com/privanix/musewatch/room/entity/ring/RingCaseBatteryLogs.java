/*
 * Room table of battery readings from a device, one row per reading with voltage, percentage,
 * firmware, reading time and sync flag. deviceSerialID has an explicitly named index, and
 * isSyncedToServer is indexed so rows can be selected by sync state.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.models.ring.PTXHealth;

import java.util.Date;

@Entity(indices = {@Index(value = "isSyncedToServer"),
        @Index(value = "deviceSerialID", name = "index_deviceSerialID_RingCaseBatteryLogs")})
public class RingCaseBatteryLogs {

    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    public DeviceType deviceType;

    public String firmwareVersion;

    public int voltage;

    public int percentage;

    public Date loggedAt;

    public Date createdAt;

    // The constructor does not set this, so it stays null unless assigned.
    public PTXHealth ptxHealth;

    @ColumnInfo(defaultValue = "-1")
    public boolean isSyncedToServer;

    public RingCaseBatteryLogs(String id, String deviceSerialID, DeviceType deviceType, String firmwareVersion, int voltage, int percentage, Date loggedAt, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.deviceType = deviceType;
        this.firmwareVersion = firmwareVersion;
        this.voltage = voltage;
        this.percentage = percentage;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
