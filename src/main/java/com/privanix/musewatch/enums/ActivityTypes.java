package com.privanix.musewatch.enums;

/**
 * Lists walk, run, swim stroke, cycling and sleep states and random-intensity levels, plus
 * DATECHANGE, END_FLAG and OFF_HAND values.
 */
public enum ActivityTypes {
    WALK,
    WALKTRAIN,
    RUN,
    SLEEP,
    RANDOM,
    SWIM,
    INACTIVITY,
    UNKNOWN,//No Activity Data
    FREESTYLE,
    BACKSTROKE,
    BREASTSTROKE,
    DATECHANGE,
    CONTINUESLEEP,
    RESTLESS,
    AWAKE,
    LOW_INT_RANDOM,
    MEDIUM_INT_RANDOM,
    HIGH_INT_RANDOM,
    VERY_HIGH_INT_RANDOM,
    END_SLEEP,
    CYCLING,
    END_FLAG,
    OFF_HAND
}
