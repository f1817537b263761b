package com.privanix.musewatch.enums.gtag;

/**
 * Two connection kinds, NFC or BLE.
 */
public enum GtagConnectionType {
    NFC,
    BLE
}
