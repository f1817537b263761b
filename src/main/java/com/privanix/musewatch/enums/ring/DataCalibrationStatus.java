package com.privanix.musewatch.enums.ring;

/**
 * Three calibration stages in order: not calibrated, calibrating, calibrated.
 */
public enum DataCalibrationStatus {
    NOT_CALIBRATED, CALIBRATING, CALIBRATED
}
