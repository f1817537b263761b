/*
 * Six home screen card kinds, including HISTORY alongside the health summaries.
 */
package com.privanix.musewatch.enums.ring.home;

public enum RingHomeCardTypes {
    STRAIN,
    STRESS,
    HISTORY,
    READINESS,
    VITALS,
    SLEEP
}
