/*
 * Gathers the latest heart rate, SpO2 and HRV readings and works out how many are present, how
 * many are in range, and the latest logged time. Callers set the three entity fields first, then
 * call setVitalStats to refresh the counters and the timestamp.
 */
package com.privanix.musewatch.room.entity.ring.mediatordata;

import com.privanix.musewatch.enums.ring.VitalMeasureTypes;
import com.privanix.musewatch.room.entity.ring.health.HRVEntity;
import com.privanix.musewatch.room.entity.ring.health.HeartRateEntity;
import com.privanix.musewatch.room.entity.ring.health.SPO2Entity;
import com.privanix.musewatch.utils.RingUtils;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class LatestVitalsEntity {
    public HeartRateEntity heartRateEntity;
    public SPO2Entity spo2Entity;
    public HRVEntity hrvEntity;
    public int measuredVitals = 0;
    public int vitalsInRange = 0;
    public Date latestVitalSyncedTime = null;

    /**
     * Recomputes everything from scratch, so calling it again never adds to earlier counts.
     * Example: heart rate and HRV are set, SpO2 is null, and only heart rate is in range; the
     * result is measuredVitals 2 and vitalsInRange 1.
     */
    public void setVitalStats() {
        latestVitalSyncedTime = null;
        // These locals shadow the fields, so the fields are written only once, after all three
        // vitals are checked.
        int measuredVitals = 0, vitalsInRange = 0;
        if (heartRateEntity != null) {
            measuredVitals++;
            vitalsInRange += RingUtils.isVitalInRange(VitalMeasureTypes.HEART_RATE, heartRateEntity.heartRate) ? 1 : 0;
            // Heart rate is checked first, so its time is taken as it is; the later vitals merge
            // their times through TimeUtils.getMaximumDateWithNullCheck.
            latestVitalSyncedTime = heartRateEntity.loggedAt;
        }
        if (spo2Entity != null) {
            measuredVitals++;
            vitalsInRange += RingUtils.isVitalInRange(VitalMeasureTypes.SPO2, spo2Entity.spo2) ? 1 : 0;
            latestVitalSyncedTime = TimeUtils.getMaximumDateWithNullCheck(latestVitalSyncedTime, spo2Entity.loggedAt);

        }
        if (hrvEntity != null) {
            measuredVitals++;
            vitalsInRange += RingUtils.isVitalInRange(VitalMeasureTypes.HRV, hrvEntity.sdnn) ? 1 : 0;
            latestVitalSyncedTime = TimeUtils.getMaximumDateWithNullCheck(latestVitalSyncedTime, hrvEntity.loggedAt);

        }
        this.measuredVitals = measuredVitals;
        this.vitalsInRange = vitalsInRange;
    }
}
