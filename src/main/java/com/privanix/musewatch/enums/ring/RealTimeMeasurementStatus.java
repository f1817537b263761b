package com.privanix.musewatch.enums.ring;

/**
 * Six real-time measurement states, ending by user, by ring, or with error.
 */
public enum RealTimeMeasurementStatus {
    NOT_STARTED,
    STARTED,
    ONGOING,
    USER_ENDED,
    RING_ENDED,
    ENDED_WITH_ERROR
}
