package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.Date;

public class SkinTemperatureEntity {
    public String id;
    public String deviceSerialID;
    public double skinTemperature;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    public boolean isSyncedToHealth = false;

    /**
     * isSyncedToHealth stays false with this constructor.
     */
    public SkinTemperatureEntity(String id, String deviceSerialID, double skinTemperature, RingMeasurementType measurementType, RingDataSource source, Date loggedAt, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.skinTemperature = skinTemperature;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
    }

    /**
     * Use this constructor to restore a record with its existing health sync state.
     */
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
