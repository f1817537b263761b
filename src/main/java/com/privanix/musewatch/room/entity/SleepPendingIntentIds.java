/*
 * Room entity pairing a device serial ID with two integer IDs, one for wind-down and one for wake
 * time, under a generated id. Rows are indexed by serial ID and are deleted or rekeyed along with
 * their DeviceInfo row.
 */
package com.privanix.musewatch.room.entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

@Entity(indices = {@Index(value = "deviceSerialID")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SleepPendingIntentIds {
    @PrimaryKey(autoGenerate = true)
    public long id;
    // Nullable; SQLite skips the foreign-key check for a null value, so such rows are not tied to
    // any device.
    public String deviceSerialID;
    public int wakeTimePendingIntent;
    public int windDownTimePendingIntent;

    // Takes the wind-down ID before the wake ID, the reverse of the field declaration order, so
    // callers must pass them in parameter order.
    public SleepPendingIntentIds(String deviceSerialID, int windDownTimePendingIntent, int wakeTimePendingIntent) {
        this.deviceSerialID = deviceSerialID;
        this.wakeTimePendingIntent = wakeTimePendingIntent;
        this.windDownTimePendingIntent = windDownTimePendingIntent;
    }

    // Hidden from Room by @Ignore; both IDs start at 0 until their setters run.
    @Ignore
    public SleepPendingIntentIds(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public long getId() {
        return id;
    }

    public int getWindDownTimePendingIntent() {
        return windDownTimePendingIntent;
    }

    public void setWindDownTimePendingIntent(int windDownTimePendingIntent) {
        this.windDownTimePendingIntent = windDownTimePendingIntent;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public int getWakeTimePendingIntent() {
        return wakeTimePendingIntent;
    }

    public void setWakeTimePendingIntent(int wakeTimePendingIntent) {
        this.wakeTimePendingIntent = wakeTimePendingIntent;
    }
}
