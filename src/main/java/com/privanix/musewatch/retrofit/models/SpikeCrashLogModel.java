/*
 * A glucose spike or crash event that can be sent out. It is built either from raw strings or from
 * a stored GlucoseSpikeCrashLog.
 */
package com.privanix.musewatch.retrofit.models;

import com.privanix.musewatch.room.entity.gtag.GlucoseSpikeCrashLog;
import com.privanix.musewatch.utils.TimeUtils;

public class SpikeCrashLogModel {

    public String logID;
    public String eventType;
    public String occurredAt;
    public String deviceSerialID;

    public SpikeCrashLogModel(String logID, String eventType, String occurredAt, String deviceSerialID) {
        this.logID = logID;
        this.eventType = eventType;
        this.occurredAt = occurredAt;
        this.deviceSerialID = deviceSerialID;
    }

    /**
     * Converts the stored log: the id becomes logID, the eventType enum becomes its name, and
     * occurredAt is formatted as an ISO string. eventType must be non-null for .name() to work.
     */
    public SpikeCrashLogModel(GlucoseSpikeCrashLog glucoseSpikeCrashLog) {
        this.logID = glucoseSpikeCrashLog.id;
        this.eventType = glucoseSpikeCrashLog.eventType.name();
        this.occurredAt = TimeUtils.convertDateToISOFormat(glucoseSpikeCrashLog.occurredAt);
    }
}
