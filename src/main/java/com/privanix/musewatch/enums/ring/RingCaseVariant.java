package com.privanix.musewatch.enums.ring;

/**
 * One case variant, RING_CASE_1, plus NOT_SELECTED when none is chosen.
 */
public enum RingCaseVariant {
    RING_CASE_1, NOT_SELECTED
}
