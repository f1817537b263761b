/*
 * Copies one stored blood pressure reading into a plain object whose public fields form the cloud
 * sync payload. Every field is taken as is from the entity, except the logged time, which
 * TimeUtils turns into an ISO-formatted string.
 */
package com.privanix.musewatch.retrofit.models.ring.cloudsync;

import com.privanix.musewatch.enums.ring.RingDataSource;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.room.entity.ring.health.BloodPressureEntity;
import com.privanix.musewatch.utils.TimeUtils;

public class BloodPressureSyncModel {

    public String id;

    public double systolicBloodPressure;
    public double diastolicBloodPressure;
    public double samplingFrequency;
    public double measurementDuration;
    public double [] ppg;
    public RingMeasurementType measurementType;
    public RingDataSource source;
    public String loggedAt;

    public BloodPressureSyncModel(BloodPressureEntity bloodPressureEntity){
        id = bloodPressureEntity.id;
        diastolicBloodPressure = bloodPressureEntity.diastolicBloodPressure;
        systolicBloodPressure = bloodPressureEntity.systolicBloodPressure;
        samplingFrequency = bloodPressureEntity.samplingFrequency;
        measurementDuration = bloodPressureEntity.measurementDuration;
        // The ppg array reference is assigned directly, so the model and the entity share the same
        // array instance.
        ppg = bloodPressureEntity.ppg;
        measurementType = bloodPressureEntity.measurementType;
        source = bloodPressureEntity.source;
        loggedAt = TimeUtils.convertDateToISOFormat(bloodPressureEntity.loggedAt);
    }
}
