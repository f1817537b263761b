package com.privanix.musewatch.enums.ring;

/**
 * Four exercise measurement stages, declared from starting through ended.
 */
public enum ExerciseMeasurementStatus {
    STARTING,
    STARTED,
    ONGOING,
    ENDED,
}
