/*
 * Three connection modes, with DEFAULT next to fast and power-saving options.
 */
package com.privanix.musewatch.enums;

public enum ConnectionTypes {
    DEFAULT,
    FAST_CONNECTION,
    POWER_SAVING
}
