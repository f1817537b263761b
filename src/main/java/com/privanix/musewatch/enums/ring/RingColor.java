package com.privanix.musewatch.enums.ring;

/**
 * Thirteen ring colors in black, plain and white groups, with NOT_SELECTED declared last.
 */
public enum RingColor {
    SILVER_BLACK, ALL_BLACK, GOLD_BLACK, ROSE_GOLD_BLACK,
    SILVER, BLACK, GOLD, ROSE_GOLD, GOLD_MATERIAL,
    SILVER_WHITE, BLACK_WHITE, GOLD_WHITE, ROSE_GOLD_WHITE, NOT_SELECTED
}
