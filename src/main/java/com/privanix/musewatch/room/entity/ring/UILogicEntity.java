package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.models.ring.DataCalibrationModel;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Per-device state kept for the UI between sessions, keyed by a non-null id.
 */
@Entity(indices = {@Index(value = "deviceSerialID", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class UILogicEntity {
    @PrimaryKey
    @NonNull
    public String id;

    public String deviceSerialID;

    public Date nextReadinessStoryTime;

    public Date lastAppOpenedAt;

    public Date lastSyncedAt;

    public Date prevStressDate;

    public double prevStressValue;

    /**
     * This column name contains a space, so raw SQL must quote it.
     */
    public DataCalibrationModel calibrationModel;


    /**
     * Sets the default calibration model, so a newly built object never has a null one. The dates
     * stay null and prevStressValue stays 0 until they are set.
     */
    public UILogicEntity(String id, String deviceSerialID) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.calibrationModel = DataCalibrationModel.getDefaultValue();
    }

    /**
     * Each call creates a row with a new random UUID id. The row is first made when a ring is
     * paired, which counts as the app's last sight of it until its first sync, so the not-synced
     * reminders have a time to count from.
     */
    public static UILogicEntity getDefaultValue(String deviceSerialID) {
        UILogicEntity uiLogicEntity = new UILogicEntity(UUID.randomUUID().toString(), deviceSerialID);
        uiLogicEntity.calibrationModel = DataCalibrationModel.getDefaultValue();
        uiLogicEntity.lastSyncedAt = new Date();
        return uiLogicEntity;
    }
}
