/*
 * Room row holding one readiness score set per device and score time, with component scores for
 * HRV, resting heart rate, vitals and sleep performance. Local rows start unsynced with scores for
 * the caller to fill. Rows converted from a server fetch model are already marked synced.
 * getRecoveryScore blends the HRV and resting-heart-rate parts.
 */
package com.privanix.musewatch.room.entity.ring.health.score;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.ring.cloudFetch.ReadinessScoreFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * The unique pair index allows one row per device and timestamp, and the isSyncedToServer index
 * serves lookups by sync state. Deleting a DeviceInfo row removes its scores.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "scoreTimeStamp"}, name = "index_deviceSerialID_scoreTimeStamp_RingReadinessScore", unique = true),
        @Index(value = "isSyncedToServer", name = "index_isSyncedToServer_RingReadinessScore")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingReadinessScoreEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date scoreTimeStamp;
    public int readinessScore, hrvScore, rhrScore, vitalScore, sleepPerformanceScore;
    // The column default covers rows inserted through SQL; Java objects get the value their
    // constructor sets.
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;
    public Date createdAt;

    // A negative part counts as missing. Both missing gives -1, and one missing returns the other
    // unchanged. Otherwise the result is 0.6·HRV + 0.4·RHR, truncated: 80 and 71 give 48 + 28.4 =
    // 76.4, returned as 76. Parts left at the int default of 0 count as present.
    public int getRecoveryScore() {
        if (hrvScore < 0 && rhrScore < 0) return -1;
        if (hrvScore < 0) return rhrScore;
        if (rhrScore < 0) return hrvScore;
        return (int) (hrvScore * 0.6 + rhrScore * 0.4);
    }

    public RingReadinessScoreEntity(String id, String deviceSerialID, Date scoreTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.scoreTimeStamp = scoreTimeStamp;
        isSyncedToServer = false;
    }

    // Takes a fresh random UUID rather than any id from the fetch model. The timestamp passes
    // through TimeUtils.getUTCDateForServerSync, and createdAt is the local creation time.
    public RingReadinessScoreEntity(String deviceSerialID, ReadinessScoreFetchModel readinessScoreFetchModel) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.scoreTimeStamp = TimeUtils.getUTCDateForServerSync(readinessScoreFetchModel.summaryTimeStamp);
        this.readinessScore = readinessScoreFetchModel.readinessScore;
        this.hrvScore = readinessScoreFetchModel.hrvScore;
        this.rhrScore = readinessScoreFetchModel.rhrScore;
        this.vitalScore = readinessScoreFetchModel.vitalScore;
        this.sleepPerformanceScore = readinessScoreFetchModel.sleepPerformanceScore;
        this.isSyncedToServer = true;
        this.createdAt = new Date();
    }
}
