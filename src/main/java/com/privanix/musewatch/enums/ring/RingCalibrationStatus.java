package com.privanix.musewatch.enums.ring;

/**
 * Five calibration outcomes: success, timeout, motion, off finger, or others.
 */
public enum RingCalibrationStatus {
    SUCCESS,
    TIMEOUT,
    MOTION,
    OFF_FINGER,
    OTHERS
}
