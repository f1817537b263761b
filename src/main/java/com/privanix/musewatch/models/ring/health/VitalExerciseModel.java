package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ActivityTypes;
import com.privanix.musewatch.enums.ring.RingMeasurementType;

import java.util.Date;
import java.util.List;

/**
 * Holds one exercise recording from the ring, with the measurement mode and activity type in
 * effect while it was recorded.
 */
public class VitalExerciseModel {
    // Data logged at
    public Date loggedAt;

    // Values of measurements
    public List<double[]> values;

    // measurement mode when exercise values were recording
    public RingMeasurementType measurementType;

    // activity type when exercise values were recording
    public ActivityTypes activityType;


    // intervals of data points in values
    public List<Integer> dataInterval;

    /**
     * Stores the given lists by reference, so later changes by the caller show up here.
     */
    public VitalExerciseModel(Date loggedAt, List<double[]> values, RingMeasurementType measurementType, ActivityTypes activityType, List<Integer> dataInterval) {
        this.loggedAt = loggedAt;
        this.values = values;
        this.measurementType = measurementType;
        this.activityType = activityType;
        this.dataInterval = dataInterval;
    }
}
