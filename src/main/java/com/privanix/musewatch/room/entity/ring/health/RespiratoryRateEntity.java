package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.Date;

/**
 * One respiratory rate reading, including where it came from and whether it has been sent to the
 * health store.
 */
public class RespiratoryRateEntity {
    public String id;
    public String deviceSerialID;
    public int respiratoryRate;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;
    public boolean isSyncedToHealth = false;

    /**
     * With this constructor isSyncedToHealth stays false. Use the eight-argument version to set
     * it.
     */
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

    /**
     * Same as above, plus the health sync flag. Use this one when loading rows that have already
     * been synced.
     */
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
