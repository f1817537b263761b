/*
 * Translates between a measurement mode plus a per-vital on/off status model and the boolean
 * toggles a settings tile shows. The constructor sets each flag true only when the matching vital
 * is ON, so a null status model leaves all six flags false. getVitalMeasuredModel goes the other
 * way, but only CONTINUOUS mode builds its result from the flags; exercise, sleep and every other
 * mode return fixed presets, ignoring the toggles.
 */
package com.privanix.musewatch.models.ring.settings;

import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasurementStatus;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;

public class RingSettingsModesTileModel {

    public RingMeasurementType currentMode;

    public boolean isHR = false;
    public boolean isBO = false;
    public boolean isTemp = false;
    public boolean isHRV = false;
    public boolean isBP = false;
    public boolean isRR = false;

    /**
     * currentMode is stored as given; a null mode later falls to the standard preset in
     * getVitalMeasuredModel.
     */
    public RingSettingsModesTileModel(RingMeasurementType currentMode, VitalMeasurementStatusModel vitalMeasurementStatusModel) {
        this.currentMode = currentMode;
        this.isHR = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.heartRate == VitalMeasurementStatus.ON);
        this.isHRV = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.hrv == VitalMeasurementStatus.ON);
        this.isBP = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.bloodPressure == VitalMeasurementStatus.ON);
        this.isRR = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.respiratoryRate == VitalMeasurementStatus.ON);
        this.isTemp = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.temperature == VitalMeasurementStatus.ON);
        this.isBO = (vitalMeasurementStatusModel != null && vitalMeasurementStatusModel.spo2 == VitalMeasurementStatus.ON);
    }

    public VitalMeasurementStatusModel getVitalMeasuredModel() {
        if (currentMode == RingMeasurementType.EXERCISE) {
            return VitalMeasurementStatusModel.getExerciseMode();
        } else if (currentMode == RingMeasurementType.SLEEP) {
            return VitalMeasurementStatusModel.getSleepMode();
        } else if (currentMode == RingMeasurementType.CONTINUOUS) {
            VitalMeasurementStatusModel vitalMeasurementStatusModel;
            // Flags go in the order heart rate, SpO2, blood pressure, respiratory rate,
            // temperature, HRV, which differs from their declaration order and must match the
            // parameter order of VitalMeasurementStatusModel's constructor, or vitals would swap.
            vitalMeasurementStatusModel = new VitalMeasurementStatusModel(isHR ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF, isBO ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF, isBP ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF, isRR ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF, isTemp ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF, isHRV ? VitalMeasurementStatus.ON : VitalMeasurementStatus.OFF);
            return vitalMeasurementStatusModel;
        } else {
            // Reached for STANDARD, for null and for any mode not matched above.
            return VitalMeasurementStatusModel.getStandardMode();
        }
    }
}
