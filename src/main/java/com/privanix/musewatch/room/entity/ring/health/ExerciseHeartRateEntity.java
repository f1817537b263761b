package com.privanix.musewatch.room.entity.ring.health;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Heart rate samples recorded during one activity, linked to it by activityID.
 */
public class ExerciseHeartRateEntity {
    public String id;
    public String activityID;
    public int[] heartRateArray;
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

    /**
     * The copy gets its own array and list, so changing one does not change the other. A null
     * array comes back as an empty array, while a null list stays null.
     */
    public ExerciseHeartRateEntity copy() {
        ExerciseHeartRateEntity exerciseHeartRateEntity = new ExerciseHeartRateEntity(
                id, activityID, heartRateArray !=null ? heartRateArray.clone() : new int[0], duration,
                dataInterval, measurementType, source, loggedAt, createdAt
        );
        exerciseHeartRateEntity.heartRateList = heartRateList != null ? new ArrayList<>(heartRateList) : null;
        return exerciseHeartRateEntity;
    }
}
