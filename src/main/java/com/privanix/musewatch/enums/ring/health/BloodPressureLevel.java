/*
 * Blood pressure categories declared from HYPER_TENSION down to LOW.
 */
package com.privanix.musewatch.enums.ring.health;

public enum BloodPressureLevel {

    HYPER_TENSION,
    ELEVATED,
    HIGH,
    NORMAL,
    LOW
}
