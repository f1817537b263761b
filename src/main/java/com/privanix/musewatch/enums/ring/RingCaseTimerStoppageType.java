package com.privanix.musewatch.enums.ring;

/**
 * Three ways a case timer stops: by the case, timeout, or app.
 */
public enum RingCaseTimerStoppageType {
    CASE_TRIGGERED,
    TIME_OUT,
    APP_TRIGGERED
}
