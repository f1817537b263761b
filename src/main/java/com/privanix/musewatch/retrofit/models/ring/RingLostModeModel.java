/*
 * Lost-mode location record, used as the latestData payload of FetchRingLostModeModel and built
 * field by field from a stored RingLostModeLogs row.
 */
package com.privanix.musewatch.retrofit.models.ring;

import com.privanix.musewatch.enums.DeviceType;
import com.privanix.musewatch.room.entity.ring.RingLostModeLogs;
import com.privanix.musewatch.utils.TimeUtils;

public class RingLostModeModel {
    public String address;
    public String deviceSerialID;
    public DeviceType deviceType;
    public String loggedAt;
    public double latitude;
    public double longitude;

    /**
     * Copies every field unchanged except loggedAt, which TimeUtils.convertDateToISOFormat turns
     * into an ISO-format string.
     */
    public RingLostModeModel(RingLostModeLogs r) {
        this.deviceSerialID = r.deviceSerialID;
        this.deviceType = r.deviceType;
        this.address = r.address;
        this.latitude = r.latitude;
        this.longitude = r.longitude;
        this.loggedAt = TimeUtils.convertDateToISOFormat(r.loggedAt);
    }
}
