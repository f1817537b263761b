package com.privanix.musewatch.enums;

/**
 * Three parts of the day: morning, afternoon and evening.
 */
public enum TimeOfDay {
    MORNING, AFTER_NOON, EVENING
}
