/*
 * Three server sync states, declared in the order not ready, ready, synced.
 */
package com.privanix.musewatch.enums.ring;

public enum SyncedToServerStatus {
    NOT_READY_FOR_SYNC,
    READY_FOR_SYNC,
    SYNCED;


}
