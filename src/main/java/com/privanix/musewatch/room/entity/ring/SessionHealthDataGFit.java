/*
 * Room row for one health metric value measured over a start-to-end window, with its data source,
 * the time the data was synced, a server sync flag and a creation time. Separate indexes on both
 * times, the metric, the value and the sync flag let a query that filters or sorts on any one of
 * these columns use an index instead of scanning the table.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.Index;

import com.privanix.musewatch.enums.ring.GFitDataSource;
import com.privanix.musewatch.enums.ring.GFitMetrics;

import java.util.Date;

@Entity(indices = {@Index(value = "endTime"),
        @Index(value = "isSyncedToServer"),
        @Index(value = "metric"),
        @Index(value = "startTime"),
        @Index(value = "value")})
public class SessionHealthDataGFit {
    @PrimaryKey
    @NonNull
    public String logID;

    @NonNull
    public GFitMetrics metric;

    public double value;

    @NonNull
    public Date startTime;

    @NonNull
    public Date endTime;

    @NonNull
    public GFitDataSource source;

    @NonNull
    public Date dataSyncedAt;

    public boolean isSyncedToServer;

    @NonNull
    public Date createdAt;


    public SessionHealthDataGFit(@NonNull String logID, @NonNull GFitMetrics metric, double value, Date startTime, Date endTime, GFitDataSource source, Date dataSyncedAt, boolean isSyncedToServer, Date createdAt) {
        this.logID = logID;
        this.metric = metric;
        this.value = value;
        this.startTime = startTime;
        this.endTime = endTime;
        this.source = source;
        this.dataSyncedAt = dataSyncedAt;
        this.isSyncedToServer = isSyncedToServer;
        this.createdAt = createdAt;
    }
}
