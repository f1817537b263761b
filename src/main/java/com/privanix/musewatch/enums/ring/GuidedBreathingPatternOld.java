package com.privanix.musewatch.enums.ring;

/**
 * Five numbered breathing patterns, PATTERN_1 through PATTERN_5, carrying no durations.
 */
public enum GuidedBreathingPatternOld {
    PATTERN_1,
    PATTERN_2,
    PATTERN_3,
    PATTERN_4,
    PATTERN_5
}
