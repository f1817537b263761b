/*
 * Home scroll targets: DEFAULT plus five card sections; unlike the card types it has no HISTORY.
 */
package com.privanix.musewatch.enums.ring.home;

public enum RingHomeScrollState {
    DEFAULT,
    STRAIN,
    STRESS,
    VITALS,
    SLEEP,
    READINESS
}
