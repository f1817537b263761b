package com.privanix.musewatch.enums.ring;

/**
 * Five sources ring data can come from, with the ring itself first.
 */
public enum RingDataSource {
    MUSE_RING, OURA, GOOGLE_FIT, HEALTH_KIT, APPLE_HEALTH
}
