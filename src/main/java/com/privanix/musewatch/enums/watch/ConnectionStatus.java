/*
 * Enumerates the six connection states a device link can be in.
 */
package com.privanix.musewatch.enums.watch;

public enum ConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
    READY,
    CASE_IN_OTA_MODE,
    UNKNOWN
}
