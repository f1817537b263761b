/*
 * Stores sleep-stage epochs together with vital signs. The constructor sets isSummarized to false,
 * and the vital-sign fields stay zero until set through the public fields or loaded from columns.
 * Only one epoch is allowed per device per startTime, and rows go with the device's DeviceInfo
 * row.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.SleepStage;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

/**
 * The index names are given explicitly, so changing them changes the schema Room checks against.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "startTime"}, name = "index_deviceSerialID_startTime_RingSleepStageUnSummarizedEntity", unique = true),
        @Index(value = "sleepStage", name = "index_sleepStage_RingSleepStageUnSummarizedEntity")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSleepStageUnSummarizedEntity {
    @PrimaryKey
    @NonNull
    public String id;
    public String deviceSerialID;
    public Date startTime;
    public int duration;
    public SleepStage sleepStage;
    public Date createdAt;
    // Set false by the constructor; Room then assigns the stored value when loading.
    public boolean isSummarized;
    public double hrv;
    public int heartRate;
    public int respiratoryRate;
    public double temperature;
    public double spo2;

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
