/*
 * Response body for a case-settings request. It holds the inherited default response fields plus a
 * data wrapper whose setting object carries the case's boolean states, a guided breathing pattern
 * and a last-synced time kept as a string.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.ring.GuidedBreathingPattern;
import com.privanix.musewatch.retrofit.models.DefaultResponseModel;

public class FetchCaseSettingsModel extends DefaultResponseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The settings object sits one level below data, under the key setting.
     */
    public static class Data{
        public CaseSettingsModel setting;
    }

    public static class CaseSettingsModel{
        public boolean isInAirplaneMode;
        public boolean isInLostMode;
        public boolean isPrimary;
        public boolean isInFindMyCase;
        public boolean isCaseCharging;
        public boolean isRingCharging;
        public boolean isCaseAlarmOn;
        public GuidedBreathingPattern guidedBreathingPattern;
        public String lastTimeSynced;
    }
}
