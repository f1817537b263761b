package com.privanix.musewatch.enums.gtag;

/**
 * Repeats the five GtagGoalType constants in the same order, then adds GENERIC.
 */
public enum GtagGoaInsightType {
    LOSE_WEIGHT,
    ATHLETIC_PERFORMANCE,
    ENHANCE_METABOLISM,
    PRODUCTIVITY_WORK,
    REVERSE_METABOLISM,
    GENERIC
}
