/*
 * Four BLE characteristic kinds: data, settings, OTA and APDU.
 */
package com.privanix.musewatch.enums.ring;

public enum BleCharacteristicsType {
    MUSE_DATA, MUSE_SETTINGS, MUSE_OTA, MUSE_APDU
}
