package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

public class RingSummarySessionEntity {
    public String id;
    public String deviceSerialID;
    public int sessionDuration;
    public Date sessionTimeStamp;
    public Date createdAt;
    public boolean isSyncedToServer;
    public boolean isCaloriesSyncedToHealth;
    public boolean isStepsSyncedToHealth;

    public RingSummarySessionEntity(String id, String deviceSerialID, int sessionDuration, Date sessionTimeStamp, boolean isSyncedToServer, boolean isCaloriesSyncedToHealth, boolean isStepsSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sessionDuration = sessionDuration;
        this.sessionTimeStamp = sessionTimeStamp;
        // createdAt is always the construction time. Rebuilding a stored session gives it a new
        // timestamp.
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
        this.isCaloriesSyncedToHealth = isCaloriesSyncedToHealth;
        this.isStepsSyncedToHealth = isStepsSyncedToHealth;
    }
    /**
     * Both health flags stay false with this constructor.
     */
    public RingSummarySessionEntity(String id, String deviceSerialID, int sessionDuration, Date sessionTimeStamp,boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sessionDuration = sessionDuration;
        this.sessionTimeStamp = sessionTimeStamp;
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }
}
