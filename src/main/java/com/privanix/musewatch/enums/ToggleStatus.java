package com.privanix.musewatch.enums;

/**
 * Two-state toggle value, either ON or OFF.
 */
public enum ToggleStatus {
    ON, OFF
}
