/*
 * Low battery state: none, ring, case, or both at once.
 */
package com.privanix.musewatch.enums.ring.home;

public enum LowBatteryState {

    NONE,
    RING,
    CASE,
    BOTH
}
