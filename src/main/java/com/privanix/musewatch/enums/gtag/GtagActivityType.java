package com.privanix.musewatch.enums.gtag;

/**
 * Four activity kinds, with OTHERS covering anything besides workout, sleep and work.
 */
public enum GtagActivityType {
    WORKOUT, SLEEP, WORK, OTHERS
}
