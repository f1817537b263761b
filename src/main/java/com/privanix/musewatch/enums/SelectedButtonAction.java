package com.privanix.musewatch.enums;

/**
 * Single, double and long presses for the top and bottom buttons.
 */
public enum SelectedButtonAction {
    TOP_SINGLE,
    TOP_DOUBLE,
    TOP_LONG,
    BOTTOM_SINGLE,
    BOTTOM_DOUBLE,
    BOTTOM_LONG
}
