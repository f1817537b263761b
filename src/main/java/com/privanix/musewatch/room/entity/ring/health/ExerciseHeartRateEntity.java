/*
 * Stores heart rate series recorded during one RingActivityEntity, keyed to the activity rather
 * than to a device, so deleting or re-keying an activity cascades to its series. Samples are
 * persisted as heartRateArray. heartRateList is an in-memory field that Room ignores.
 */
package com.privanix.musewatch.room.entity.ring.health;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The unique index allows one series per activity per loggedAt; inserting a second row with the
 * same pair violates the constraint.
 */
@Entity(indices = {@Index(value = {"activityID", "loggedAt"}, unique = true)},
        foreignKeys = {@ForeignKey(entity = RingActivityEntity.class, parentColumns = "id", childColumns = "activityID", onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)})
public class ExerciseHeartRateEntity {
    @PrimaryKey
    @NonNull
    public String id;
    @NonNull
    public String activityID;
    public int[] heartRateArray;
    // Not a column: only heartRateArray is written, so values placed here alone are not saved.
    @Ignore
    public List<Integer> heartRateList;
    public int duration;
    public int dataInterval;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public Date loggedAt;
    public Date createdAt;

    public ExerciseHeartRateEntity(String id, String activityID,
                                   int[] heartRateArray, int duration, int dataInterval,
                                   RingMeasurementType measurementType,
                                   RingDataSource source,
                                   Date loggedAt, Date createdAt) {
        this.id = id;
        this.activityID = activityID;
        this.heartRateArray = heartRateArray;
        this.duration = duration;
        this.dataInterval = dataInterval;
        this.measurementType = measurementType;
        this.source = source;
        this.loggedAt = loggedAt;
        this.createdAt = createdAt;
    }

    // Clones the sample array and copies the list into a new ArrayList, so edits to the copy's
    // samples do not reach the original. A null array becomes an empty one, a null list stays
    // null, and the Date objects are shared references.
    public ExerciseHeartRateEntity copy() {
        ExerciseHeartRateEntity exerciseHeartRateEntity = new ExerciseHeartRateEntity(
                id, activityID, heartRateArray !=null ? heartRateArray.clone() : new int[0], duration,
                dataInterval, measurementType, source, loggedAt, createdAt
        );
        exerciseHeartRateEntity.heartRateList = heartRateList != null ? new ArrayList<>(heartRateList) : null;
        return exerciseHeartRateEntity;
    }
}
