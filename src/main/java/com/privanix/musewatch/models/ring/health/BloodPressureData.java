/*
 * Holds one blood pressure reading: id, systolic and diastolic values, measurement duration and
 * log time.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class BloodPressureData {
    public String id = "";
    public int systolicBloodPressure = 0;
    public int diastolicBloodPressure = 0;
    public double measurementDuration = 0.0;
    public Date loggedAt = null;

    /**
     * The only constructor sets every field, so the field initializers are always overwritten.
     */
    public BloodPressureData( String id ,int systolicBloodPressure , int diastolicBloodPressure , double measurementDuration , Date loggedAt){
        this.id = id;
        this.systolicBloodPressure = systolicBloodPressure;
        this.diastolicBloodPressure = diastolicBloodPressure;
        this.measurementDuration = measurementDuration;
        this.loggedAt  =loggedAt;
    }
}
