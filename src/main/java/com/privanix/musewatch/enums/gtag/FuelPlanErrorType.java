package com.privanix.musewatch.enums.gtag;

/**
 * Six reasons a fuel plan can fail, from high glucose to missing data.
 */
public enum FuelPlanErrorType {
    HIGH_GLUCOSE_VALUE,
    SPIKE_CRASH_DETECTED,
    MEAL_OR_UPWARD_TREND_DETECTED,
    DOWNWARD_TREND_DETECTED,
    OUT_OF_TIME,
    NOT_ENOUGH_DATA
}
