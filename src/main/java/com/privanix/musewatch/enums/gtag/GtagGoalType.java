/*
 * Five goals, matching the first five GtagGoaInsightType constants by name and order.
 */
package com.privanix.musewatch.enums.gtag;

public enum GtagGoalType {
    LOSE_WEIGHT,
    ATHLETIC_PERFORMANCE,
    ENHANCE_METABOLISM,
    PRODUCTIVITY_WORK,
    REVERSE_METABOLISM
}
