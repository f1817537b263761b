/*
 * Stores one glucose score summary for a device session, as a Room table row. It holds sub-scores,
 * their underlying values, data-point counts, time-in-range totals and the last data time. Rows
 * link to GtagDevice with a cascading foreign key, and goalSessionTimeStamp is unique. There are
 * three constructors: one from explicit values, an empty one, and one from a server
 * GlucoseScoreModel whose ISO strings are parsed into dates.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.retrofit.models.GlucoseScoreModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * The unique goalSessionTimeStamp index allows one score row per session timestamp.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "goalSessionTimeStamp", unique = true),
        @Index(value = "isSyncedToServer")},
        foreignKeys = {@ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GlucoseScoreLogModel {
    @PrimaryKey
    @NonNull
    public String id;

    @NonNull
    public String deviceSerialID;

    public Date goalSessionTimeStamp;

    public int glucoseScore;
    public int glucoseVariabilityScore;
    public int glucoseDeviationScore;
    public int glucoseSpikeCrashScore;

    public int noOfSync;
    public int glucoseDeviationValue;
    public int glucoseSpikeCrashValue;
    public int glucoseVariabilityValue;

    // The column defaults to 0 when SQLite fills it, such as during a migration that adds it.
    @ColumnInfo(defaultValue = "0")
    public int noOfDataPoints;
    public int timeInRange;
    public int totalTime;

    public Date lastDataAt;

    public boolean isSyncedToServer;

    // Each score parameter is followed by its matching value parameter, and noOfSync is last,
    // after isSyncedToServer. That order differs from the field declarations, so positional
    // callers must follow the signature.
    public GlucoseScoreLogModel(String id, String deviceSerialID, Date goalSessionTimeStamp, int glucoseScore, int glucoseVariabilityScore, int glucoseVariabilityValue, int glucoseDeviationScore, int glucoseDeviationValue, int glucoseSpikeCrashScore, int glucoseSpikeCrashValue, int noOfDataPoints, int timeInRange, int totalTime, Date lastDataAt,  boolean isSyncedToServer,int noOfSync) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.goalSessionTimeStamp = goalSessionTimeStamp;
        this.glucoseScore = glucoseScore;
        this.glucoseVariabilityScore = glucoseVariabilityScore;
        this.glucoseVariabilityValue = glucoseVariabilityValue;
        this.glucoseDeviationScore = glucoseDeviationScore;
        this.glucoseDeviationValue = glucoseDeviationValue;
        this.glucoseSpikeCrashScore = glucoseSpikeCrashScore;
        this.glucoseSpikeCrashValue = glucoseSpikeCrashValue;
        this.noOfDataPoints = noOfDataPoints;
        this.timeInRange = timeInRange;
        this.totalTime = totalTime;
        this.isSyncedToServer = isSyncedToServer;
        this.lastDataAt = lastDataAt;
        this.noOfSync=noOfSync;
    }

    // Leaves every field zero, false or null. id and deviceSerialID are non-null columns, so they
    // must be assigned before the row is inserted.
    public GlucoseScoreLogModel() {
    }

    // The model's logID becomes the primary key and the device serial is supplied separately.
    // goalSessionTimeStamp and lastDataAt are parsed from ISO strings.
    public GlucoseScoreLogModel(GlucoseScoreModel model, String deviceSerialID, boolean isSyncedToServer) {
        this.id=model.logID;
        this.deviceSerialID=deviceSerialID;
        this.goalSessionTimeStamp=TimeUtils.convertISOFormatToDate(model.goalSessionTimeStamp);
        this.glucoseScore=model.glucoseScore;
        this.glucoseVariabilityScore=model.glucoseVariabilityScore;
        this.glucoseDeviationScore=model.glucoseDeviationScore;
        this.glucoseSpikeCrashScore=model.glucoseSpikeCrashScore;
        this.noOfSync=model.noOfSync;
        this.glucoseDeviationValue=model.glucoseDeviationValue;
        this.glucoseSpikeCrashValue=model.glucoseSpikeCrashValue;
        this.glucoseVariabilityValue=model.glucoseVariabilityValue;
        this.noOfDataPoints=model.noOfDataPoints;
        this.timeInRange=model.timeInRange;
        this.totalTime=model.totalTime;
        this.lastDataAt=TimeUtils.convertISOFormatToDate(model.lastDataAt);
        this.isSyncedToServer=isSyncedToServer;
    }


}
