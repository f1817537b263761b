package com.privanix.musewatch.room.entity.ring.health;

import java.util.Date;

/**
 * A mindfulness session. endTime stays null until the session ends, and both indices default to
 * 0.0.
 */
public class MindfulnessSessionEntity {
    public String id;
    public String deviceSerialID;
    public Date startTime;
    public Date endTime;
    public double relaxationIndex = 0.0;
    public double coherenceIndex = 0.0;

    public MindfulnessSessionEntity(String id, String deviceSerialID, Date startTime) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
    }

    /**
     * endTime is copied across.
     */
    public MindfulnessSessionEntity copy() {
        MindfulnessSessionEntity mindfulnessSessionEntity = new MindfulnessSessionEntity(id, deviceSerialID, startTime);
        mindfulnessSessionEntity.endTime = endTime;
        return  mindfulnessSessionEntity;
    }
}
