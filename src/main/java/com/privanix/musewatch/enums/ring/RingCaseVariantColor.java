package com.privanix.musewatch.enums.ring;

/**
 * One case color, WHITE, plus NOT_SELECTED when none is chosen.
 */
public enum RingCaseVariantColor {
    WHITE, NOT_SELECTED
}
