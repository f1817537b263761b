/*
 * Room row holding one sleep summary per device and summary time. It stores bed and wake times,
 * sleep debt and need, per-stage StageSummary totals, resting heart rate and a VitalSummary group
 * for each vital. The id-and-timestamp constructor makes an unsynced row with sentinel fields at
 * -1 and rhrInRange true. The fetch-model constructor copies every field from server data and
 * marks the row synced.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.SleepSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * One row per device and summary timestamp. Deleting a DeviceInfo row removes its summaries.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, name = "index_deviceSerialID_summaryTimeStamp_RingSleepSummary", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RingSleepSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date summaryTimeStamp;
    public int bedTime, wakeTime, sleepDebt, sleepNeeded;
    public StageSummary remSleepSummary, lightSleepSummary, deepSleepSummary, totalSleepSummary, napSummary, awakeSummary;
    // -1 marks "no value" for lastDeepSleepHRV and rhr. The field initializers and column defaults
    // agree, so Java objects and SQL-inserted rows start the same.
    @ColumnInfo(defaultValue = "-1")
    public double lastDeepSleepHRV = -1;
    @ColumnInfo(defaultValue = "-1")
    public int rhr = -1;
    @ColumnInfo(defaultValue = "1")
    public boolean rhrInRange = true;
    public VitalSummary heartRate, hrv, skinTemperature, respiratoryRate, spo2, shortHRV;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public RingSleepSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    // Every fetched field overwrites the initializers, so the -1 and true starting values survive
    // only if the fetch model carries them. The StageSummary and VitalSummary fields reference the
    // model's own objects.
    public RingSleepSummaryEntity(String deviceSerialID, SleepSummaryFetchModel sleepSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = TimeUtils.getUTCDateForServerSync(sleepSummaryFetchModel.summaryTimeStamp);
        this.bedTime = sleepSummaryFetchModel.bedTime;
        this.wakeTime = sleepSummaryFetchModel.wakeTime;
        this.sleepDebt = sleepSummaryFetchModel.sleepDebt;
        this.sleepNeeded = sleepSummaryFetchModel.sleepNeeded;
        this.lastDeepSleepHRV = sleepSummaryFetchModel.lastDeepSleepHRV;
        this.rhr = sleepSummaryFetchModel.rhr;
        this.rhrInRange = sleepSummaryFetchModel.rhrInRange;
        this.heartRate = sleepSummaryFetchModel.heartRate;
        this.hrv = sleepSummaryFetchModel.hrv;
        this.skinTemperature = sleepSummaryFetchModel.skinTemperature;
        this.respiratoryRate = sleepSummaryFetchModel.respiratoryRate;
        this.spo2 = sleepSummaryFetchModel.spo2;
        this.shortHRV = sleepSummaryFetchModel.shortHRV;
        this.remSleepSummary = sleepSummaryFetchModel.remSleepSummary;
        this.lightSleepSummary = sleepSummaryFetchModel.lightSleepSummary;
        this.deepSleepSummary = sleepSummaryFetchModel.deepSleepSummary;
        this.totalSleepSummary = sleepSummaryFetchModel.totalSleepSummary;
        this.napSummary = sleepSummaryFetchModel.napSummary;
        this.awakeSummary = sleepSummaryFetchModel.awakeSummary;
        isSyncedToServer = true;
    }

    // Heart-rate aggregates for one sleep stage, kept as raw sums. With countHR samples, the mean
    // is totalHR / countHR and the variance is totalSquareHR / countHR minus the mean squared. For
    // example, samples 60 and 70 give count 2, total 130, squares 8500, mean 65 and variance 4250
    // − 4225 = 25. The sums are int, so totalSquareHR passes 2,147,483,647 after about 596,000
    // samples at 60 bpm.
    public static class StageSummary {
        public int duration;
        public int maxHR, minHR, countHR, totalHR, totalSquareHR;

        public StageSummary(int duration, int maxHR, int minHR, int countHR, int totalHR, int totalSquareHR) {
            this.duration = duration;
            this.maxHR = maxHR;
            this.minHR = minHR;
            this.countHR = countHR;
            this.totalHR = totalHR;
            this.totalSquareHR = totalSquareHR;
        }

        /**
         * Any real reading is larger than the starting max and smaller than the starting min. With
         * count 0, these extremes mark a stage that has no samples.
         */
        public static StageSummary getDefaultValues() {
            return new StageSummary(0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0, 0);
        }
    }
}
