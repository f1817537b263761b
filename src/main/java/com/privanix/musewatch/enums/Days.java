/*
 * Days of the week starting at SUNDAY, so SUNDAY has ordinal 0.
 */
package com.privanix.musewatch.enums;

public enum Days {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
}
