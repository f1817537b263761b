/*
 * Room entity for one alert raised for a device, holding its type, the time it was raised and
 * whether and when it was attended. The foreign key ties each row to a DeviceInfo serial ID, so
 * deleting that device, or changing its ID, deletes or updates its alerts too. The indexes serve
 * lookups by attended flag, creation time and device.
 */
package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.AlertTypes;

import java.util.Date;

@Entity(indices = {@Index(value = "alertAttended"),
        @Index(value = "alertGeneratedAt"),
        @Index(value = "deviceSerialID")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class AppAlertsEntity {
    public String deviceSerialID;
    // Left at 0 on insert, so SQLite assigns the next key.
    @PrimaryKey(autoGenerate = true)
    public long alarmID;
    public AlertTypes alertType;
    public Date alertGeneratedAt;
    public Date alertAttendedAt;
    public boolean alertAttended;

    // A new alert starts unattended, with alertAttendedAt null.
    public AppAlertsEntity(String deviceSerialID, AlertTypes alertType, Date alertGeneratedAt) {
        this.deviceSerialID = deviceSerialID;
        this.alertType = alertType;
        this.alertGeneratedAt = alertGeneratedAt;
        this.alertAttended = false;
    }
}
