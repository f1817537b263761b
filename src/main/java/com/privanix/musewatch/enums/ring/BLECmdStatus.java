package com.privanix.musewatch.enums.ring;

/**
 * Six outcomes a BLE command can report, SUCCESS first and ERROR last.
 */
public enum BLECmdStatus {
    SUCCESS,
    UNAUTHORIZED,
    TIMEOUT,
    CMD_NOT_ALLOWED,
    DEVICE_BUSY,
    ERROR
}
