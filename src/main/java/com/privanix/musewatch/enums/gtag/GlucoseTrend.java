package com.privanix.musewatch.enums.gtag;

/**
 * Seven trend steps from rapidly rising down to rapidly falling, then UNKNOWN.
 */
public enum GlucoseTrend {
    RAPIDLY_RISING,
    FAST_RISING,
    RISING,
    CONSTANT,
    FALLING,
    FAST_FALLING,
    RAPIDLY_FALLING,
    UNKNOWN
}
