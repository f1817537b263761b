/*
 * Stores the glucose-based score for one activity session as a Room table row. It holds time in
 * range, crash count, and average, deviation and change values stored as integers. Each row
 * references an ActivityLog by activityLogID and a GtagDevice by serial, with cascading foreign
 * keys. The unique activityLogID index allows one score per activity. Rows are built from explicit
 * values or from a server model with an ISO calculatedAt string.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.retrofit.models.GtagActivityScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * Both parent rows must exist when a score is inserted, and deleting either parent removes the
 * score.
 */
@Entity(indices = {@Index(value = "activityLogID", unique = true),
        @Index(value = "deviceSerialID"),
        @Index(value = "isSyncedToServer")},
        foreignKeys = {@ForeignKey(entity = ActivityLog.class, parentColumns = "logID", childColumns = "activityLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class GtagActivityScoreLog {

    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String activityLogID;
    @NonNull
    public String deviceSerialID;
    public int activityScore;
    public int timeInRange;
    public int noOfCrashes;
    public int averageGlucoseValue;// Stored as Int
    public int standardDeviationGlucoseValue;// Stored as Int
    // The column defaults to 0 when SQLite fills it without a value, for example in a migration
    // that adds it.
    @ColumnInfo(defaultValue = "0")
    public int glucoseValueChange;// Stored as Int

    public Date calculatedAt;
    public boolean isSyncedToServer;


    // glucoseValueChange is the ninth parameter, after standardDeviationGlucoseValue, and is
    // followed by calculatedAt and the sync flag.
    public GtagActivityScoreLog(@NonNull String id, String activityLogID, String deviceSerialID, int activityScore, int timeInRange, int noOfCrashes, int averageGlucoseValue, int standardDeviationGlucoseValue, int glucoseValueChange, Date calculatedAt, boolean isSyncedToServer) {
        this.id = id;
        this.activityLogID = activityLogID;
        this.deviceSerialID = deviceSerialID;
        this.activityScore = activityScore;
        this.timeInRange = timeInRange;
        this.noOfCrashes = noOfCrashes;
        this.averageGlucoseValue = averageGlucoseValue;
        this.standardDeviationGlucoseValue = standardDeviationGlucoseValue;
        this.calculatedAt = calculatedAt;
        this.glucoseValueChange = glucoseValueChange;
        this.isSyncedToServer = isSyncedToServer;
    }

    // Unlike FuelScoreLog, this constructor takes the device serial from the model itself.
    // calculatedAt is parsed from its ISO string.
    public GtagActivityScoreLog(GtagActivityScoreLogModel model, boolean isSyncedToServer) {
        this.id=model.logID;
        this.activityLogID=model.activityLogID;
        this.deviceSerialID=model.deviceSerialID;
        this.activityScore=model.activityScore;
        this.timeInRange=model.timeInRange;
        this.noOfCrashes=model.noOfCrashes;
        this.averageGlucoseValue=model.averageGlucoseValue;
        this.standardDeviationGlucoseValue=model.standardDeviationGlucoseValue;
        this.glucoseValueChange=model.glucoseValueChange;

        this.calculatedAt=TimeUtils.convertISOFormatToDate(model.calculatedAt);
        this.isSyncedToServer=isSyncedToServer;

    }


}
