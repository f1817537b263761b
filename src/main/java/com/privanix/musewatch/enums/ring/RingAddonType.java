package com.privanix.musewatch.enums.ring;

/**
 * Two add-on kinds, GTAG and RINGONE, as the constants name them.
 */
public enum RingAddonType {
    GTAG, RINGONE
}
