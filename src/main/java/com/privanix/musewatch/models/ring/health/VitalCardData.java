/*
 * Plain holder for the latest heart rate, its time, and two int vital fields.
 */
package com.privanix.musewatch.models.ring.health;

import java.util.Date;

public class VitalCardData {
    public int lastHeartRate;
    public Date lastHeartRateTime;
    public int measuredVital;
    public int vitalInRange;
}
