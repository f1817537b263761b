/*
 * Holds one vital reading: when it was logged, its value, and optionally which vital it is and the
 * ring measurement mode used.
 */
package com.privanix.musewatch.models.ring.health;

import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.VitalMeasureTypes;

import java.util.Date;

public class VitalModel {
    public Date loggedAt;
    public double value;
    public double confidence;
    public VitalMeasureTypes vitalType;
    public RingMeasurementType measurementType;

    /**
     * Neither constructor sets confidence, so it stays 0.0 unless a caller assigns it.
     */
    public VitalModel(Date loggedAt, double value, RingMeasurementType measurementType, VitalMeasureTypes vitalType) {
        this.loggedAt = loggedAt;
        this.value = value;
        this.measurementType = measurementType;
        this.vitalType = vitalType;
    }

    /**
     * Leaves vitalType and measurementType null, so readers of these objects must allow for a
     * missing type.
     */
    public VitalModel(Date loggedAt, double value) {
        this.loggedAt = loggedAt;
        this.value = value;
    }
}
