/*
 * Stores single heart rate readings per ring, each with activity type, confidence, measurement
 * type and source, plus flags for server sync, health-platform sync and stress processing. The
 * unique index on device and loggedAt allows one reading per ring per instant, and the foreign key
 * deletes or re-keys readings along with their DeviceInfo. The nine-argument constructor is
 * ignored by Room, so Room builds rows through the ten-argument one and fills stressCalculated and
 * createdAt directly.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, name = "index_deviceSerialID_loggedAt_HeartRate", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class HeartRateEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public ActivityTypes activityType;
    public int heartRate;
    // SQL default 0 covers rows inserted without a confidence value.
    @ColumnInfo(defaultValue = "0")
    public double confidence;
    public RingMeasurementType measurementType;
    public Date loggedAt;
    // SQL default 0 matches the false that both constructors assign.
    @ColumnInfo(defaultValue = "0")
    public boolean stressCalculated;
    public RingDataSource source;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer = false;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;
    public Date createdAt;

    // Hidden from Room by @Ignore. isSyncedToHealth is not a parameter, so it keeps the false from
    // its initializer.
    @Ignore
    public HeartRateEntity(String id, String deviceSerialID, ActivityTypes activityType,
                           int heartRate, double confidence, RingMeasurementType measurementType,
                           RingDataSource source, Date loggedAt, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.activityType = activityType;
        this.heartRate = heartRate;
        this.confidence = confidence;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.stressCalculated = false;
        this.isSyncedToServer = isSyncedToServer;
    }


    // createdAt is not a parameter, so it stays null here until assigned, as copy does.
    public HeartRateEntity(String id, String deviceSerialID, ActivityTypes activityType,
                           int heartRate, double confidence, RingMeasurementType measurementType,
                           RingDataSource source, Date loggedAt, boolean isSyncedToServer, boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.activityType = activityType;
        this.heartRate = heartRate;
        this.confidence = confidence;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.stressCalculated = false;
        this.isSyncedToServer = isSyncedToServer;
        this.isSyncedToHealth = isSyncedToHealth;
    }

    /**
     * Goes through the ten-argument constructor, then carries over stressCalculated and createdAt.
     */
    public HeartRateEntity copy() {
        HeartRateEntity copy = new HeartRateEntity(
                id, deviceSerialID, activityType, heartRate, confidence,
                measurementType, source, loggedAt, isSyncedToServer, isSyncedToHealth
        );
        copy.stressCalculated = stressCalculated;
        copy.createdAt = createdAt;
        return copy;
    }
}
