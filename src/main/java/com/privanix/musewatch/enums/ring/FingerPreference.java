package com.privanix.musewatch.enums.ring;

/**
 * Ten finger choices, five per hand, numbered one to five.
 */
public enum FingerPreference {
    LEFT_1, LEFT_2, LEFT_3, LEFT_4, LEFT_5,
    RIGHT_1, RIGHT_2, RIGHT_3, RIGHT_4, RIGHT_5
}
