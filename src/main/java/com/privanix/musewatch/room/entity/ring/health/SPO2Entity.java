/*
 * One blood-oxygen reading per device and loggedAt, holding an R value and the SpO2 percentage
 * that Spo2Analysis derives from it. Room builds rows through the empty constructor and public
 * fields, loading both stored values as they are. The ring-data constructor instead derives both
 * from a raw, scaled R value.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.utils.ring.algorithms.Spo2Analysis;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The named unique index allows only one reading per device per loggedAt.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, name = "index_deviceSerialID_loggedAt_SPO2", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SPO2Entity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public double rValue; // calculated spo2 r value.
    public double spo2; // calculated spo2 percentage
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToHealth = false;

    // Room's constructor, since the other is ignored; every field is then assigned from its
    // column.
    public SPO2Entity() {
    }

    // The raw value is divided by 1000 before Spo2Analysis sees it: a raw 550 becomes an rValue of
    // 0.55, and spo2 is whatever calculateSpo2FromRValue returns for 0.55.
    @Ignore
    public SPO2Entity(String id, String deviceSerialID, double rValue, RingMeasurementType measurementType, RingDataSource source, Date loggedAt, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.rValue = rValue/1000D; // the passed r value is scaled by 1000
        this.spo2 = Spo2Analysis.calculateSpo2FromRValue(this.rValue);
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
    }

    // The spo2 the constructor computes from the rescaled value is discarded by the assignments
    // below. The Date objects are shared with the original.
    public SPO2Entity copy() {
        SPO2Entity copy = new SPO2Entity(this.id, this.deviceSerialID, this.rValue, this.measurementType, this.source, this.loggedAt, this.createdAt);
        // the constructor scales the r value again, so keep the already scaled values
        copy.rValue = this.rValue;
        copy.spo2 = this.spo2;
        return copy;
    }
}
