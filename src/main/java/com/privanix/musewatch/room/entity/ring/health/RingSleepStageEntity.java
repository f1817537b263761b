package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.SleepStage;

import java.util.Date;

/**
 * One stage slice of a sleep session, linked through sleepEventID. All values are stored exactly
 * as passed.
 */
public class RingSleepStageEntity {
    public String id;
    public String deviceSerialID;
    public String sleepEventID;
    public Date startTime;
    public Date endTime;
    public SleepStage sleepStage;
    public Date createdAt;

    public RingSleepStageEntity(String id, String deviceSerialID, String sleepEventID, Date startTime, Date endTime, SleepStage sleepStage, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.sleepEventID = sleepEventID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepStage = sleepStage;
        this.createdAt = createdAt;
    }
}
