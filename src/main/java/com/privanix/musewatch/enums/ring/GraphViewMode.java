package com.privanix.musewatch.enums.ring;

/**
 * Three graph ranges in mixed case: Day, Week and Month.
 */
public enum GraphViewMode {
    Day, Week, Month
}
