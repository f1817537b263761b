/*
 * Pairs a vital type with the measurement status reported for it during calibration.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ring.RingMeasurementStatus;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

public class RingCalibrationErrorModel {
    public VitalMeasureTypes vitalType;
    public RingMeasurementStatus measurementStatus;

    public  RingCalibrationErrorModel(VitalMeasureTypes vitalType, RingMeasurementStatus measurementStatus){
        this.vitalType = vitalType;
        this.measurementStatus = measurementStatus;
    }

    /**
     * Leaves both fields null.
     */
    public RingCalibrationErrorModel(){}
}
