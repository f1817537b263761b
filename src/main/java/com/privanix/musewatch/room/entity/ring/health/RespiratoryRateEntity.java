/*
 * Stores respiratory rate readings per ring, one per device and loggedAt through the unique index,
 * with measurement type, source and a health-platform sync flag. There is no server sync flag in
 * this table. Deleting or re-keying the DeviceInfo cascades here.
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
 * This index has no explicit name, so Room generates one from the table and column names.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RespiratoryRateEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public int respiratoryRate;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    // SQL default 0 matches the field's false initializer.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;

    // Hidden from Room by @Ignore. It leaves isSyncedToHealth at its false initializer.
    @Ignore
    public RespiratoryRateEntity(String id, String deviceSerialID, int respiratoryRate,
                                 RingMeasurementType measurementType, RingDataSource source,
                                 Date loggedAt, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.respiratoryRate = respiratoryRate;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
    }

    // Takes every column as a parameter, which is why Room uses this constructor when reading
    // rows.
    public RespiratoryRateEntity(String id, String deviceSerialID, int respiratoryRate,
                                 RingMeasurementType measurementType, RingDataSource source,
                                 Date loggedAt, Date createdAt, boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.respiratoryRate = respiratoryRate;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
        this.isSyncedToHealth = isSyncedToHealth;
    }
}
