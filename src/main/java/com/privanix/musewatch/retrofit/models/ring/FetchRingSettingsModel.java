/*
 * Response body for a ring-settings request. Under data.setting it bundles the ring's boolean
 * toggles, finger preference, ring mode and measurement type enums, the vitals-measured and
 * health-alert objects, a calibration date string and a list of sleep schedules.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.ring.FingerPreference;
import com.privanix.musewatch.enums.ring.RingMeasurementType;
import com.privanix.musewatch.enums.ring.RingMode;
import com.privanix.musewatch.models.ring.RingSleepScheduleSyncModel;
import com.privanix.musewatch.models.ring.health.HealthAlertModel;
import com.privanix.musewatch.models.ring.health.VitalMeasurementStatusModel;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

import java.util.List;

public class FetchRingSettingsModel extends DefaultResponseModel{

    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data{
       public RingSettingsModel setting;
    }

    /**
     * Boolean fields are primitives and default to false until assigned, while the enum, object,
     * String and list fields default to null, so those need a null check before use.
     */
    public static class RingSettingsModel{
        public boolean isInAirplaneMode;
        public boolean isInLostMode;
        public boolean isInRestMode;
        public boolean hapticOn;
        public boolean turnWheelOn;
        public boolean isCalibrated;
        public FingerPreference fingerPreference;
        public RingMode ringMode;
        public VitalMeasurementStatusModel vitalsMeasured;
        public HealthAlertModel healthAlerts;
        public String calibrationDate;
        public RingMeasurementType ringMeasurementType;
        public List<RingSleepScheduleSyncModel> sleepSchedules;
    }
}
