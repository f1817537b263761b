/*
 * Stores one planned meal window for a device as a Room table row. It is built from explicit
 * values or from a server model whose ISO strings are parsed into dates. isSyncedToServer is
 * indexed, which supports lookups by sync state.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Index;

import com.privanix.musewatch.retrofit.models.FuelPlanLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Start and end times each carry their own unique index, so no two plans may share a start time,
 * and no two may share an end time.
 */
@Entity(indices = {@Index(value = "isSyncedToServer"),
        @Index(value = "mealEndTime", unique = true),
        @Index(value = "mealStartTime", unique = true)})
public class FuelPlanLog {

    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public Date fuelPlanCreatedAt;
    public String deviceSerialID;

    @NonNull
    public Date mealStartTime;
    @NonNull
    public Date mealEndTime;

    public boolean isSyncedToServer;

    public FuelPlanLog(@NonNull String id, Date fuelPlanCreatedAt,String deviceSerialID, Date mealStartTime, Date mealEndTime, boolean isSyncedToServer) {
        this.id = id;
        this.fuelPlanCreatedAt = fuelPlanCreatedAt;
        this.deviceSerialID = deviceSerialID;
        this.mealStartTime = mealStartTime;
        this.mealEndTime = mealEndTime;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The model's logID becomes the primary key. All three timestamps are parsed from ISO strings,
    // and the sync flag comes from the caller.
    public FuelPlanLog(FuelPlanLogModel model, boolean isSyncedToServer) {
        this.id = model.logID;
        this.fuelPlanCreatedAt = TimeUtils.convertISOFormatToDate(model.fuelPlanCreatedAt);
        this.deviceSerialID = model.deviceSerialID;
        this.mealStartTime = TimeUtils.convertISOFormatToDate(model.mealStartTime);
        this.mealEndTime = TimeUtils.convertISOFormatToDate(model.mealEndTime);
        this.isSyncedToServer = isSyncedToServer;

    }

}
