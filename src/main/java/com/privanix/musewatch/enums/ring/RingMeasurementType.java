package com.privanix.musewatch.enums.ring;

/**
 * Seven measurement kinds, from real-time and standard to sleep and focus mode.
 */
public enum RingMeasurementType {
    REAL_TIME,
    STANDARD,
    CONTINUOUS,
    EXERCISE,
    SLEEP,
    CALCULATED,
    FOCUS_MODE
}
