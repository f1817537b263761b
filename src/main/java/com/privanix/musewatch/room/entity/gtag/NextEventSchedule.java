package com.privanix.musewatch.room.entity.gtag;

import java.util.Date;

/**
 * Scheduled event for a device. The row id and scheduleId are separate identifiers.
 */
public class NextEventSchedule {

    public String id;

    public String type;

    public String name;

    public Date startTime;

    public Date endTime;

    public Date scheduleDate;

    public String scheduleId;

    public String deviceSerialID;

    public Date createdAt;

    public boolean isSyncedToServer;

    /**
     * Every field is supplied by the caller, including createdAt and the sync flag.
     */
    public NextEventSchedule(String id, String type, String name, Date startTime,
                             Date endTime, Date scheduleDate, String scheduleId,
                             String deviceSerialID, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.scheduleDate = scheduleDate;
        this.scheduleId = scheduleId;
        this.deviceSerialID = deviceSerialID;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }
}
