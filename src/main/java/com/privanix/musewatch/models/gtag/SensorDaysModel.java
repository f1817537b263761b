/*
 * Plain value holder for sensor-day and active-day counts as floats, plus a start and a last date,
 * all set by the constructor.
 */
package com.privanix.musewatch.models.gtag;

import java.util.Date;

public class SensorDaysModel {
    public float sensorDays, activeDays;
    public Date startDate, lastDate;

    public SensorDaysModel(float sensorDays, float activeDays, Date startDate, Date lastDate) {
        this.sensorDays = sensorDays;
        this.activeDays = activeDays;
        this.startDate = startDate;
        this.lastDate = lastDate;
    }
}
