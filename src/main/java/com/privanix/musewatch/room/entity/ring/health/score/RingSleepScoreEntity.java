/*
 * Room row holding one sleep score and its consistency, efficiency and sufficiency parts per
 * device and score time. The id-and-timestamp constructor makes an unsynced row with zero scores
 * for the caller to fill. The fetch-model constructor copies server values into a row marked
 * synced.
 */
package com.privanix.musewatch.room.entity.ring.health.score;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SleepScoreFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Uniqueness on device plus timestamp means a second score for the same moment fails on a plain
 * insert. Deleting the DeviceInfo row cascades here.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "scoreTimeStamp"}, name = "index_deviceSerialID_scoreTimeStamp_RingSleepScore", unique = true),
        @Index(value = "isSyncedToServer", name = "index_isSyncedToServer_RingSleepScore")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSleepScoreEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date scoreTimeStamp;
    public int sleepScore, consistencyScore, efficiencyScore, sufficiencyScore;
    // The column default of 0 applies to SQL-level inserts; both constructors set the field
    // themselves.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public RingSleepScoreEntity(String id, String deviceSerialID, Date scoreTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.scoreTimeStamp = scoreTimeStamp;
        isSyncedToServer = false;
    }

    // Uses a new random UUID and converts the fetched timestamp with
    // TimeUtils.getUTCDateForServerSync. This entity has no createdAt field to fill.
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
