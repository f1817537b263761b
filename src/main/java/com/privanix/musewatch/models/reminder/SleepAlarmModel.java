/*
 * Holds one sleep alarm's label, time, smart-wake range and part as strings. The constructor sets
 * them once and three getters read them back. The fields are package-private and not final.
 */
package com.privanix.musewatch.models.reminder;

public class SleepAlarmModel {
    String label;
    String time;
    String smartWakeRange;
    String part;

    public SleepAlarmModel(String label, String time, String smartWakeRange, String part) {
        this.label = label;
        this.time = time;
        this.smartWakeRange = smartWakeRange;
        this.part = part;
    }

    public String getLabel() {
        return label;
    }

    public String getTime() {
        return time;
    }

    public String getSmartWakeRange() {
        return smartWakeRange;
    }
}
