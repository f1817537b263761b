/*
 * Room row holding a strain summary per device and time. It stores total and non-activity strain,
 * heart-rate averages, active and inactive durations, steps, distance, calories, strain goal and
 * restorative sleep needed. The id-and-timestamp constructor leaves measures at zero with the goal
 * at 14.0 and enabled. The fetch-model constructor replaces every measure, goal included, from
 * server data and marks the row synced.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.ring.cloudFetch.StrainSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class StrainSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public Date summaryTimeStamp;
    public double totalStrain, nonActivityStrain;
    public int averageHeartRate, totalInactiveDuration, totalActiveDuration;
    public int totalSteps;
    public double totalDistance, totalCalories;
    public double averageHeartRateRecovery;
    // These initializers apply to new Java objects only; unlike isSyncedToServer, these columns
    // carry no SQL default.
    public double strainGoal = 14.0;
    public boolean goalEnabled = true;
    public int strainRestorativeSleepNeeded;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // isSyncedToServer is not assigned here, so it keeps Java's default of false.
    public StrainSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
    }

    public StrainSummaryEntity(String deviceSerialID, StrainSummaryFetchModel strainSummaryFetchModel) {
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(strainSummaryFetchModel.summaryTimeStamp);
        this.totalStrain = strainSummaryFetchModel.totalStrain;
        this.nonActivityStrain = strainSummaryFetchModel.nonActivityStrain;
        this.averageHeartRate = strainSummaryFetchModel.averageHeartRate;
        this.totalInactiveDuration = strainSummaryFetchModel.totalInactiveDuration;
        this.totalActiveDuration = strainSummaryFetchModel.totalActiveDuration;
        this.totalSteps = strainSummaryFetchModel.totalSteps;
        this.totalDistance = strainSummaryFetchModel.totalDistance;
        this.totalCalories = strainSummaryFetchModel.totalCalories;
        this.averageHeartRateRecovery = strainSummaryFetchModel.averageHeartRateRecovery;
        // The fetched goal and flag replace the 14.0 and true starting values.
        this.strainGoal = strainSummaryFetchModel.strainGoal;
        this.goalEnabled = strainSummaryFetchModel.goalEnabled;
        this.strainRestorativeSleepNeeded = strainSummaryFetchModel.strainRestorativeSleepNeeded;
        this.isSyncedToServer = true;
    }
}
