/*
 * One skin-temperature reading per device and loggedAt, with its measurement type, data source and
 * a health-sync flag. Rows are deleted or re-keyed with the device's DeviceInfo row. The two
 * constructors differ only in whether isSyncedToHealth is passed in.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.Ignore;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * Only one reading may exist per device per loggedAt.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SkinTemperatureEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public double skinTemperature;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;

    // Hidden from Room; isSyncedToHealth stays false.
    @Ignore
    public SkinTemperatureEntity(String id, String deviceSerialID, double skinTemperature, RingMeasurementType measurementType, RingDataSource source, Date loggedAt, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.skinTemperature = skinTemperature;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
    }

    // Room's constructor, taking every column including the health flag.
    public SkinTemperatureEntity(String id, String deviceSerialID, double skinTemperature, RingMeasurementType measurementType, RingDataSource source, Date loggedAt, Date createdAt, boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.skinTemperature = skinTemperature;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToHealth = isSyncedToHealth;
    }
}
