/*
 * Room table of single health metric readings: one value per metric at a timestamp, tagged with
 * its source and its sync state. Indices on isSyncedToServer, metric, timeStamp and value let
 * queries filter or sort on those columns without scanning the table.
 */
package com.privanix.musewatch.room.entity.ring;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.GFitDataSource;
import com.privanix.musewatch.enums.ring.GFitMetrics;

import java.util.Date;

@Entity(indices = {@Index(value = "isSyncedToServer"),
        @Index(value = "metric"),
        @Index(value = "timeStamp"),
        @Index(value = "value")})
public class NonSessionHealthDataGFit {

    @PrimaryKey
    @NonNull
    public String logID;

    @NonNull
    public GFitMetrics metric;

    // There is no unit column, so what the double means depends on metric.
    public double value;

    @NonNull
    public Date timeStamp;

    @NonNull
    public GFitDataSource source;

    // Both dates are non-null columns, so the caller must supply them through the constructor.
    @NonNull
    public Date dataSyncedAt;

    // Indexed so rows can be picked by whether they have been synced.
    public boolean isSyncedToServer;

    @NonNull
    public Date createdAt;

    public NonSessionHealthDataGFit(String logID,
                                    GFitMetrics metric,
                                    double value,
                                    Date timeStamp,
                                    GFitDataSource source,
                                    Date dataSyncedAt,
                                    boolean isSyncedToServer,
                                    Date createdAt) {
        this.logID = logID;
        this.metric = metric;
        this.value = value;
        this.timeStamp = timeStamp;
        this.source = source;
        this.dataSyncedAt = dataSyncedAt;
        this.isSyncedToServer = isSyncedToServer;
        this.createdAt = createdAt;
    }
}
