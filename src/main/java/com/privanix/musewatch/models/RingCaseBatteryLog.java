/*
 * Records one battery reading (voltage, percentage and firmware version) with its sync time stored
 * as an ISO-format string.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.models.ring.PTXHealth;
import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class RingCaseBatteryLog {
    public int voltage;
    public int percentage;
    public String firmwareVersion;
    public String syncedAt;
    public PTXHealth ptxHealth;


    public RingCaseBatteryLog(int voltage, int percentage, String firmwareVersion, Date syncedAt) {
        this.voltage = voltage;
        this.percentage = percentage;
        this.firmwareVersion = firmwareVersion;
        // Converts the Date through TimeUtils once, at construction. ptxHealth is not set here and
        // stays null until assigned.
        this.syncedAt = TimeUtils.convertDateToISOFormat(syncedAt);
    }
}
