/*
 * Holds a calibration outcome for one vital: its type, a numeric value and the calibration status,
 * all set by the constructor.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ring.RingCalibrationStatus;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

public class RingCalibrationResult {
    public VitalMeasureTypes vitalType;
    public double value;
    public RingCalibrationStatus calibrationStatus;

    public RingCalibrationResult(VitalMeasureTypes vitalType, double value, RingCalibrationStatus calibrationStatus) {
        this.vitalType = vitalType;
        this.value = value;
        this.calibrationStatus = calibrationStatus;
    }

}
