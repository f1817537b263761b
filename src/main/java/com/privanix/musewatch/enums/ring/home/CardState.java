/*
 * Home card display states: no data, calibrating, or has data.
 */
package com.privanix.musewatch.enums.ring.home;

public enum CardState {
    NO_DATA,
    CALIBRATING,
    HAS_DATA
}
