/*
 * Stores the fuel score computed for one logged meal, as a Room table row. It holds component
 * scores, glucose statistics for the meal and the calculation time. Each row is tied both to a
 * FoodLogSimple meal and to a GtagDevice through cascading foreign keys, so removing either parent
 * removes the score. Rows are created from local values or from a server model. The device serial
 * is passed in separately in the model case.
 */
package com.privanix.musewatch.room.entity.gtag;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.privanix.musewatch.retrofit.models.FuelScoreLogModel;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

/**
 * The unique index on foodLogID allows at most one score per meal. Both foreign keys require the
 * referenced meal and device rows to exist when a row is inserted, because Room declares these
 * constraints in the table schema.
 */
@Entity(indices = {@Index(value = "deviceSerialID"),
        @Index(value = "foodLogID", unique = true),
        @Index(value = "isSyncedToServer")},
        foreignKeys = {@ForeignKey(entity = FoodLogSimple.class, parentColumns = "logID", childColumns = "foodLogID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE),
        @ForeignKey(entity = GtagDevice.class, parentColumns = "deviceSerialID", childColumns = "deviceSerialID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class FuelScoreLog {

    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String foodLogID;
    @NonNull
    public String deviceSerialID;

    public int timingScore;
    public int primingScore;
    public int stabilityScore;
    public int totalScore;

    // Columns with defaultValue "0" are filled with 0 by SQLite when a row is written without
    // them, for example by a schema migration that adds the column to existing rows.
    @ColumnInfo(defaultValue = "0")
    public int maximumGlucoseDuringMeal;
    @ColumnInfo(defaultValue = "0")
    public int deviationValueGlucoseDuringMeal;
    @ColumnInfo(defaultValue = "0")
    public int totalSecondsInIdealRange;
    @ColumnInfo(defaultValue = "0")
    public int totalDuration;

    @ColumnInfo(defaultValue = "0")
    public int glucoseSensitivity;
    @ColumnInfo(defaultValue = "0")
    public int glycemicActivity;

    @ColumnInfo(defaultValue = "0")
    public int averageGlucoseValue;

    public Date calculatedAt;
    public boolean isSyncedToServer;


    // The parameter order does not follow the field order. glucoseSensitivity comes right after
    // stabilityScore, and averageGlucoseValue and glycemicActivity come before totalDuration.
    // Positional callers must match this order exactly, or int values land in the wrong columns
    // silently.
    public FuelScoreLog(@NonNull String id, String foodLogID, String deviceSerialID, int timingScore, int primingScore, int stabilityScore,
                        int glucoseSensitivity, int totalScore, int maximumGlucoseDuringMeal, int deviationValueGlucoseDuringMeal,
                        int totalSecondsInIdealRange, int averageGlucoseValue, int glycemicActivity,
                        int totalDuration, Date calculatedAt, boolean isSyncedToServer) {
        this.id = id;
        this.foodLogID = foodLogID;
        this.deviceSerialID = deviceSerialID;
        this.timingScore = timingScore;
        this.primingScore = primingScore;
        this.stabilityScore = stabilityScore;
        this.totalScore = totalScore;
        this.maximumGlucoseDuringMeal = maximumGlucoseDuringMeal;
        this.deviationValueGlucoseDuringMeal = deviationValueGlucoseDuringMeal;
        this.totalSecondsInIdealRange = totalSecondsInIdealRange;
        this.totalDuration = totalDuration;
        this.glucoseSensitivity = glucoseSensitivity;
        this.averageGlucoseValue = averageGlucoseValue;
        this.glycemicActivity = glycemicActivity;
        this.calculatedAt = calculatedAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    // The device serial is supplied by the caller instead of being read from the model. The
    // model's logID becomes the primary key, and calculatedAt is parsed from its ISO string.
    public FuelScoreLog(FuelScoreLogModel model, String deviceSerialID, boolean isSyncedToServer) {
        this.id = model.logID;
        this.deviceSerialID=deviceSerialID;
        this.foodLogID = model.foodLogID;
        this.timingScore = model.timingScore;
        this.primingScore = model.primingScore;
        this.stabilityScore = model.stabilityScore;
        this.totalScore = model.totalScore;
        this.maximumGlucoseDuringMeal = model.maximumGlucoseDuringMeal;
        this.deviationValueGlucoseDuringMeal = model.deviationValueGlucoseDuringMeal;
        this.totalSecondsInIdealRange = model.totalSecondsInIdealRange;
        this.totalDuration = model.totalDuration;
        this.glucoseSensitivity = model.glucoseSensitivity;
        this.glycemicActivity = model.glycemicActivity;
        this.averageGlucoseValue = model.averageGlucoseValue;
        this.calculatedAt = TimeUtils.convertISOFormatToDate(model.calculatedAt);
        this.isSyncedToServer = isSyncedToServer;
    }

}
