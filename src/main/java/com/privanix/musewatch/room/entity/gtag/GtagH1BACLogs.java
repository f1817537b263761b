/*
 * Room entity for one H1BAC calculation: the value, the average glucose and reading count it used,
 * the time of the latest reading and when it was calculated. The unique index on calculatedAt
 * allows only one row per calculation time. A second row with the same time fails or replaces the
 * first, depending on the DAO's conflict strategy.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.retrofit.models.H1bacLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

@Entity(indices = {@Index(value = "calculatedAt", unique = true)})
public class GtagH1BACLogs {

    @PrimaryKey
    @NonNull
    public String id;

    public float h1bacValue;

    public int averageGlucose;

    public int glucoseCount;

    @NonNull
    public Date lastDataAt;

    @NonNull
    public Date calculatedAt;

    @NonNull
    public Date createdAt;

    @ColumnInfo(defaultValue = "0")
    public boolean isSyncedToServer;

    // The parameters take calculatedAt before lastDataAt, the reverse of the field order, so
    // swapping the arguments stores the wrong times without any error.
    public GtagH1BACLogs(String id, float h1bacValue, int averageGlucose,
                         int glucoseCount, Date calculatedAt, Date lastDataAt, Date createdAt, boolean isSyncedToServer) {
        this.id = id;
        this.h1bacValue = h1bacValue;
        this.averageGlucose = averageGlucose;
        this.glucoseCount = glucoseCount;
        this.lastDataAt = lastDataAt;
        this.calculatedAt = calculatedAt;
        this.createdAt = createdAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The server times are parsed from ISO strings, but createdAt is the local clock at
    // construction, not a server value.
    public GtagH1BACLogs(H1bacLogModel h1bacLogModel, boolean isSyncedToServer) {
        this.id = h1bacLogModel.logID;
        this.h1bacValue = h1bacLogModel.h1bacValue;
        this.averageGlucose = h1bacLogModel.averageGlucose;
        this.glucoseCount = h1bacLogModel.glucoseCount;
        this.lastDataAt = TimeUtils.convertISOFormatToDate(h1bacLogModel.lastDataAt);
        this.calculatedAt = TimeUtils.convertISOFormatToDate(h1bacLogModel.calculatedAt);
        this.createdAt = new Date();
        this.isSyncedToServer = isSyncedToServer;
    }
}
