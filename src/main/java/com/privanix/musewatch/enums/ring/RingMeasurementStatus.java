package com.privanix.musewatch.enums.ring;

/**
 * Eight outcomes: RingCalibrationStatus's five in order, then three command errors shared with
 * BLECmdStatus.
 */
public enum RingMeasurementStatus {
    SUCCESS,
    TIMEOUT,
    MOTION,
    OFF_FINGER,
    OTHERS,
    DEVICE_BUSY,
    CMD_NOT_ALLOWED,
    UNAUTHORIZED
}
