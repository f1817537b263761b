package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.GFitDataSource;
import com.privanix.musewatch.enums.ring.GFitMetrics;

import java.util.Date;

@Entity(tableName = "room_session_health_data_g_fit")
public class SessionHealthDataGFit {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String logID;

    @NonNull
    @ColumnInfo(name = "metric")
    public GFitMetrics metric;

    @ColumnInfo(name = "value")
    public double value;

    @ColumnInfo(name = "start_time")
    public Date startTime;

    /**
     * Column names differ from field names here: end_timestamp, synced_at for dataSyncedAt and
     * logged_at for createdAt. Queries must use the column names.
     */
    @ColumnInfo(name = "end_timestamp")
    public Date endTime;

    @ColumnInfo(name = "source")
    public GFitDataSource source;

    @ColumnInfo(name = "synced_at")
    public Date dataSyncedAt;

    @ColumnInfo(name = "is_synced_to_server")
    public boolean isSyncedToServer;

    @ColumnInfo(name = "logged_at")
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
