package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.StressInputData;

import java.util.Date;

/**
 * isSyncedToServer is a plain boolean here, not the SyncedToServerStatus enum used by activity and
 * sleep events.
 */
public class StressEntity {
    public String id;
    public String deviceSerialID;
    public StressInputData inputData;
    public Date loggedAt;
    public double stress;
    public boolean isSyncedToServer;

    public StressEntity(String id, String deviceSerialID, StressInputData inputData, Date loggedAt, double stress, boolean isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.inputData = inputData;
        this.loggedAt = loggedAt;
        this.stress = stress;
        this.isSyncedToServer = isSyncedToServer;
    }
}
