package com.privanix.musewatch.room.entity;

import com.privanix.musewatch.enums.WatchFaults;

import java.util.Date;

/**
 * One watch fault record for a device, along with whether it has reached the server.
 */
public class ResetLogs {
    public long logID;
    public String deviceSerialID;
    public Date loggedAt;
    public Date createdAt;
    public WatchFaults watchFault;
    public String data;
    public boolean syncedToServer;

    public ResetLogs(String deviceSerialID, Date loggedAt, WatchFaults watchFault, String data, boolean syncedToServer) {
        this.deviceSerialID = deviceSerialID;
        this.loggedAt = loggedAt;
        this.data = data;
        this.syncedToServer = syncedToServer;
        this.watchFault = watchFault;
        // Stamped with the construction time, independent of the caller-supplied loggedAt.
        createdAt = new Date();
    }
}
