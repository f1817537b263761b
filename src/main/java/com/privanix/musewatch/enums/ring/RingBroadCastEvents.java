package com.privanix.musewatch.enums.ring;

/**
 * Two broadcast events: ring data sync started and ring data synced.
 */
public enum RingBroadCastEvents {
    RING_DATA_SYNC_STARTED,
    RING_DATA_SYNCED
}
