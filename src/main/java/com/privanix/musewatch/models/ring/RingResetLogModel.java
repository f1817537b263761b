/*
 * Describes one reset event of a device, holding the reset time as an ISO-format string ready to
 * be sent on.
 */
package com.privanix.musewatch.models.ring;

import com.privanix.musewatch.utils.TimeUtils;

import java.util.Date;

public class RingResetLogModel {

    public String deviceSerialID;
    public String firmwareVersion;
    public int resetReason;
    public String resetTime;

    public RingResetLogModel(String deviceSerialID,String firmwareVersion,int resetReason, Date resetTime){
        this.deviceSerialID=deviceSerialID;
        this.firmwareVersion=firmwareVersion;
        this.resetReason=resetReason;
        // The Date is formatted once at construction, so changing the caller's Date object
        // afterwards does not change the stored string.
        this.resetTime= TimeUtils.convertDateToISOFormat(resetTime);
    }
}
