package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.SyncedToServerStatus;

import java.util.Date;
import java.util.List;

/**
 * One sleep session. journal is stored as the given list, not a copy.
 */
public class RingSleepEventEntity {
    public String id;
    public String deviceSerialID;
    public Date startTime;
    public Date endTime;
    public Date createdAt;
    public List<String> journal;
    public SyncedToServerStatus isSyncedToServer;
    public boolean isSyncedToHealth = false;
    public Date recordedStartTime;
    public Date recordedEndTime;
    /**
     * Both edit flags stay at their defaults unless set after construction.
     */
    public boolean isEventEdited = false;
    /**
     * Stays -1 until feedback is recorded.
     */
    public int feedback = -1;
    public Date lastEditedAt;

    public RingSleepEventEntity(String id, String deviceSerialID, Date startTime, Date endTime, Date createdAt, List<String> journal, SyncedToServerStatus isSyncedToServer) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.journal = journal;
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * Same as the first constructor, but sets isSyncedToHealth instead of leaving it false.
     */
    public RingSleepEventEntity(String id, String deviceSerialID, Date startTime, Date endTime, Date createdAt, List<String> journal, SyncedToServerStatus isSyncedToServer, boolean isSyncedToHealth) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createdAt = createdAt;
        this.journal = journal;
        this.isSyncedToServer = isSyncedToServer;
        this.isSyncedToHealth = isSyncedToHealth;
    }
}
