/*
 * One short HRV reading per device and loggedAt: an SDNN value, optional RR intervals and a
 * stressCalculated flag that both constructors set false. source, createdAt and rrIntervals have
 * no constructor parameter and are set only through the public fields or by Room from their
 * columns.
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
 * A second reading for the same device and loggedAt conflicts with this unique index.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ShortHRVEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public double sdnn;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    // False after either constructor; Room then assigns the stored value when loading.
    public boolean stressCalculated;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;
    public int[] rrIntervals;

    // Hidden from Room; isSyncedToHealth stays false.
    @Ignore
    public ShortHRVEntity(String id, String deviceSerialID, double sdnn, RingMeasurementType measurementType, Date loggedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sdnn = sdnn;
        this.measurementType = measurementType;
        this.loggedAt = loggedAt;
        this.stressCalculated = false;
    }

    // Room's constructor; the unlisted fields are assigned from their columns afterwards.
    public ShortHRVEntity(String id, String deviceSerialID, double sdnn, RingMeasurementType measurementType, Date loggedAt,boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sdnn = sdnn;
        this.measurementType = measurementType;
        this.loggedAt = loggedAt;
        this.stressCalculated = false;
        this.isSyncedToHealth = isSyncedToHealth;
    }
}
