/*
 * Contexts for an HRV reading: real time, mindfulness, sleep or guided breathing.
 */
package com.privanix.musewatch.enums.ring.health;

public enum HRVMeasurementType {

    REAL_TIME,
    MINDFULNESS,
    SLEEP,
    GUIDED_BREATHING
}
