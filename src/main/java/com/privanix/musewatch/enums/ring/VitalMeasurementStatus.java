/*
 * Two-state off/on switch for vital measurements; OFF has ordinal zero.
 */
package com.privanix.musewatch.enums.ring;

public enum VitalMeasurementStatus {
    OFF,
    ON
}
