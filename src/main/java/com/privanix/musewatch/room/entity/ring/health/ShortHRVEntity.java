package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.Date;

public class ShortHRVEntity {
    public String id;
    public String deviceSerialID;
    public double sdnn;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    public boolean stressCalculated;
    public boolean isSyncedToHealth = false;
    public int[] rrIntervals;

    /**
     * source, createdAt and rrIntervals stay null, and the health flag stays false.
     */
    public ShortHRVEntity(String id, String deviceSerialID, double sdnn, RingMeasurementType measurementType, Date loggedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sdnn = sdnn;
        this.measurementType = measurementType;
        this.loggedAt = loggedAt;
        this.stressCalculated = false;
    }

    /**
     * Same as the first constructor, plus the health flag. source and createdAt still stay null.
     */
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
