package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.SleepStage;

import java.util.Date;

public class RingSleepStageUnSummarizedEntity {
    public String id;
    public String deviceSerialID;
    public Date startTime;
    public int duration;
    public SleepStage sleepStage;
    public Date createdAt;
    public boolean isSummarized;
    public double hrv;
    public int heartRate;
    public int respiratoryRate;
    public double temperature;
    public double spo2;

    /**
     * Starts unsummarized. hrv, heartRate, respiratoryRate, temperature and spo2 stay 0 until
     * assigned.
     */
    public RingSleepStageUnSummarizedEntity(String id, String deviceSerialID, Date startTime, int duration, SleepStage sleepStage, Date createdAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.startTime = startTime;
        this.duration = duration;
        this.sleepStage = sleepStage;
        this.createdAt = createdAt;
        isSummarized = false;
    }
}
