/*
 * Stress inputs: heart rate, HRV, or both combined as HEART_RATE_HRV.
 */
package com.privanix.musewatch.enums.ring;

public enum StressInputData {

    HEART_RATE,
    HRV,
    HEART_RATE_HRV
}
