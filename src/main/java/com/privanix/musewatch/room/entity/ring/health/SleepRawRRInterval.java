/*
 * Raw sleep RR intervals, one row per device and loggedAt, with metricCalculated and dataEnded
 * flags. The constructor always starts dataEnded as false, and deleting the device's DeviceInfo
 * row deletes these rows.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

@Entity(indices = {@Index(value = {"deviceSerialID", "loggedAt"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class SleepRawRRInterval {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    public int duration;
    public double [] rrIntervals;
    public Date loggedAt;
    public boolean metricCalculated;
    public boolean dataEnded;

    public SleepRawRRInterval(String id, String deviceSerialID, int duration, double[] rrIntervals, Date loggedAt, boolean metricCalculated) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.duration = duration;
        this.rrIntervals = rrIntervals;
        this.loggedAt = loggedAt;
        this.metricCalculated = metricCalculated;
        this.dataEnded = false;
    }

    public SleepRawRRInterval copy(){
        // Gives the copy a fresh random id and clones the array, so edits to the copy's intervals
        // leave the original untouched, while loggedAt is shared. Because deviceSerialID and
        // loggedAt are kept, inserting the copy next to the original conflicts on the unique
        // index.
        SleepRawRRInterval sleepRRInterval =  new SleepRawRRInterval(UUID.randomUUID().toString(),this.deviceSerialID,this.duration,this.rrIntervals != null ? rrIntervals.clone():null,this.loggedAt,this.metricCalculated);
        // Set after construction because the constructor resets dataEnded to false.
        sleepRRInterval.dataEnded = this.dataEnded;
        return sleepRRInterval;
    }
}
