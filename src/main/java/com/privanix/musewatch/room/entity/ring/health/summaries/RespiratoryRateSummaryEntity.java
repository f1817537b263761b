/*
 * Room row holding a respiratory-rate summary per device and summary time, with VitalSummary
 * groups for inactivity, sleep and overall. The id-and-timestamp constructor makes an unsynced
 * local row. The fetch-model constructor builds a synced row from server data under a fresh random
 * id.
 */
package com.privanix.musewatch.room.entity.ring.health.summaries;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.models.ring.health.VitalSummary;
import com.privanix.musewatch.retrofit.models.ring.cloudFetch.RespiratoryRateSummaryFetchModel;
import com.privanix.musewatch.utils.TimeUtils;
import com.privanix.musewatch.room.entity.DeviceInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Both indices cover the same device-timestamp pair, one under Room's generated name and one under
 * an explicit name. Each enforces one row per device and timestamp.
 */
@Entity(indices = {@Index(value = {"deviceSerialID", "summaryTimeStamp"}, unique = true),
        @Index(value = {"deviceSerialID", "summaryTimeStamp"}, name = "index_deviceSerialID_summaryTimeStamp_RespiratoryRateSummaryEntity", unique = true)},
        foreignKeys = {@ForeignKey(entity = DeviceInfo.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class RespiratoryRateSummaryEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String deviceSerialID;
    @NonNull
    public Date summaryTimeStamp;
    public VitalSummary inactivityData, sleepData, overallData;
    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    public RespiratoryRateSummaryEntity(String id, String deviceSerialID, Date summaryTimeStamp) {
        this.id = id;
        this.deviceSerialID = deviceSerialID;
        this.summaryTimeStamp = summaryTimeStamp;
        isSyncedToServer = false;
    }

    public RespiratoryRateSummaryEntity(String deviceSerialID, RespiratoryRateSummaryFetchModel respiratoryRateSummaryFetchModel) {
        isSyncedToServer = false;
        this.id = UUID.randomUUID().toString();
        this.deviceSerialID = deviceSerialID;
        // Sibling summaries use getUTCDateForServerSync, but this one parses with
        // TimeUtils.convertISOFormatToDate, so the fetched timestamp must be in the form that
        // method reads.
        this.summaryTimeStamp = TimeUtils.convertISOFormatToDate(respiratoryRateSummaryFetchModel.summaryTimeStamp);
        this.inactivityData = respiratoryRateSummaryFetchModel.inactivityData;
        this.sleepData = respiratoryRateSummaryFetchModel.sleepData;
        this.overallData = respiratoryRateSummaryFetchModel.overallData;
        // Overrides the false set at the start, so the row ends up synced. The groups are the
        // fetch model's own objects.
        isSyncedToServer = true;
    }
}
