/*
 * Raw per-epoch input for sleep staging: RR intervals, paired Min1 and Min2 accelerometer
 * statistics and epoch values, temperature, and SpO2 mean, standard deviation and median. Unlike
 * the other ring tables here, neither index is unique, so one device can have several rows with
 * the same loggedAt. isProcessed is stored, while isGoodForHRV exists only in memory.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;

@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "loggedAt")},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SleepStagingRawData {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public double[] rrIntervals;
    public int duration;
    public int accMeanMin1;
    public int accMeanMin2;
    public int accStdMin1;
    public int accStdMin2;
    public int accMedMin1;
    public int accMedMin2;
    public int epochMin1;
    public int epochMin2;
    public double temperature;
    public Date loggedAt;
    // Not a column, so every object loaded from the database starts true again.
    @Ignore
    public boolean isGoodForHRV = true;
    // False for new objects; Room assigns the stored value when loading.
    public boolean isProcessed = false;

    // The three SpO2 statistics have no constructor parameter; they are set through the fields or
    // by Room from their columns.
    public double spo2mean;
    public double spo2Std;
    public double spo2Median;

    // Room's constructor; every other column is assigned through the fields afterwards.
    public SleepStagingRawData(String id, String deviceSerialID, double[] rrIntervals, int duration, int accMeanMin1, int accMeanMin2, int accStdMin1, int accStdMin2, int accMedMin1, int accMedMin2, int epochMin1, int epochMin2, double temperature, Date loggedAt) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.rrIntervals = rrIntervals;
        this.duration = duration;
        this.accMeanMin1 = accMeanMin1;
        this.accMeanMin2 = accMeanMin2;
        this.accStdMin1 = accStdMin1;
        this.accStdMin2 = accStdMin2;
        this.accMedMin1 = accMedMin1;
        this.accMedMin2 = accMedMin2;
        this.epochMin1 = epochMin1;
        this.epochMin2 = epochMin2;
        this.temperature = temperature;
        this.loggedAt = loggedAt;
    }
    // Hidden from Room. Numbers stay zero, and rrIntervals and loggedAt stay null.
    @Ignore
    public SleepStagingRawData(String id, String deviceSerialID) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
    }

    // Keeps the same id, unlike SleepRawRRInterval.copy, clones the RR array and shares loggedAt.
    // It also carries over isGoodForHRV, which a reload would reset.
    public SleepStagingRawData copy() {
        SleepStagingRawData copy = new SleepStagingRawData(this.id, this.deviceSerialID, this.rrIntervals != null ? this.rrIntervals.clone() : null, this.duration, this.accMeanMin1, this.accMeanMin2, this.accStdMin1, this.accStdMin2, this.accMedMin1, this.accMedMin2, this.epochMin1, this.epochMin2, this.temperature, this.loggedAt);
        copy.spo2mean = this.spo2mean;
        copy.spo2Std = this.spo2Std;
        copy.spo2Median = this.spo2Median;
        copy.isProcessed = this.isProcessed;
        copy.isGoodForHRV = this.isGoodForHRV;
        return copy;
    }
}
