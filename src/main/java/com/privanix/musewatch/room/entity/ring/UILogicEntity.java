package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.DataCalibrationModel;

import java.util.Date;
import java.util.UUID;

/**
 * Per-device state kept for the UI between sessions, keyed by a non-null id.
 */
@Entity(tableName = "room_ui_logic_data")
public class UILogicEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey @NonNull
    public String id;

    @ColumnInfo(name = "device_serial_id")
    public String deviceSerialID;

    @ColumnInfo(name = "readiness_story_time")
    public Date nextReadinessStoryTime;

    @ColumnInfo(name = "last_home_open_time")
    public Date lastAppOpenedAt;

    @ColumnInfo(name = "last_sync_time")
    public Date lastSyncedAt;

    @ColumnInfo(name = "previous_stress_date")
    public Date prevStressDate;

    @ColumnInfo(name = "previous_stress_value")
    public double prevStressValue;

    /**
     * This column name contains a space, so raw SQL must quote it.
     */
    @ColumnInfo(name = "calibration data")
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
     * Each call creates a row with a new random UUID id.
     */
    public static UILogicEntity getDefaultValue(String deviceSerialID) {
        UILogicEntity uiLogicEntity = new UILogicEntity(UUID.randomUUID().toString(), deviceSerialID);
        uiLogicEntity.calibrationModel = DataCalibrationModel.getDefaultValue();
        return uiLogicEntity;
    }
}
