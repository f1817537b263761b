package com.privanix.musewatch.room.entity.ring.health.score;

import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SleepScoreFetchModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;
import java.util.UUID;

public class RingSleepScoreEntity {
    public String id;
    public String deviceSerialID;
    public Date scoreTimeStamp;
    public int sleepScore, consistencyScore, efficiencyScore, sufficiencyScore;
    public boolean isSyncedToServer;

    /**
     * Locally built rows start unsynced, and every score is 0 until it is assigned.
     */
    public RingSleepScoreEntity(String id, String deviceSerialID, Date scoreTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.scoreTimeStamp = scoreTimeStamp;
        isSyncedToServer = false;
    }

    /**
     * Each call makes a new random id, so converting the same fetched score twice gives two
     * distinct ids. The row is marked synced.
     */
    public RingSleepScoreEntity(String deviceSerialID, SleepScoreFetchModel sleepScoreFetchModel) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.scoreTimeStamp = TimeUtils.getUTCDateForServerSync(sleepScoreFetchModel.summaryTimeStamp);
        this.sleepScore = sleepScoreFetchModel.sleepScore;
        this.consistencyScore = sleepScoreFetchModel.consistencyScore;
        this.efficiencyScore = sleepScoreFetchModel.efficiencyScore;
        this.sufficiencyScore = sleepScoreFetchModel.sufficiencyScore;
        this.isSyncedToServer = true;
    }
}
