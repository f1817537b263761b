/*
 * Builds a flat copy of one stored ring case test result, with public fields for each check's
 * RingTestStatus, the two battery levels and the identifying MAC address and QR data. The
 * constructor is the only way to fill it: it copies every entity value unchanged except the start
 * and end dates, which become ISO-format strings through TimeUtils.
 */
package com.privanix.musewatch.retrofit.models.ring.testing;

import com.privanix.musewatch.enums.ring.RingTestStatus;
import com.privanix.musewatch.room.entity.ring.testing.RingCaseTestResultEntity;
import com.privanix.musewatch.utils.TimeUtils;

public class RingCaseTestResultModel {
    public String logID;
    public String macAddress;
    public String qrData;
    public RingTestStatus testingStatus;
    public RingTestStatus caseBatteryStatus;
    public int caseBatteryLevel;
    public RingTestStatus ringOutProximityStatus;
    public RingTestStatus ringInProximityStatus;
    public RingTestStatus lidOpenStatus;
    public RingTestStatus lidCloseStatus;
    public RingTestStatus usbInsertedStatus;
    public RingTestStatus usbNotInsertedStatus;
    public RingTestStatus ledStatus;
    public RingTestStatus buzzerStatus;
    public RingTestStatus ptx130Status;
    public RingTestStatus caseRingBatteryStatus;
    public int caseRingBatteryLevel;
    public String startedAt;
    public String endedAt;

    /**
     * The entity is dereferenced without a check, so passing null throws NullPointerException
     * before any field is set.
     */
    public RingCaseTestResultModel(RingCaseTestResultEntity entity) {
        // The entity's id is exposed under the name logID.
        this.logID = entity.id;
        this.macAddress = entity.macAddress;
        this.qrData = entity.qrData;
        this.testingStatus = entity.testingStatus;
        this.caseBatteryStatus = entity.caseBatteryStatus;
        this.caseBatteryLevel = entity.caseBatteryLevel;
        this.ringOutProximityStatus = entity.ringOutProximityStatus;
        this.ringInProximityStatus = entity.ringInProximityStatus;
        this.lidOpenStatus = entity.lidOpenStatus;
        this.lidCloseStatus = entity.lidCloseStatus;
        this.usbInsertedStatus = entity.usbInsertedStatus;
        this.usbNotInsertedStatus = entity.usbNotInsertedStatus;
        this.ledStatus = entity.ledStatus;
        this.buzzerStatus = entity.buzzerStatus;
        this.ptx130Status = entity.ptx130Status;
        this.caseRingBatteryStatus = entity.caseRingBatteryStatus;
        this.caseRingBatteryLevel = entity.caseRingBatteryLevel;
        // Both timestamps are converted the same way, so their string format always matches.
        this.startedAt = TimeUtils.convertDateToISOFormat(entity.startedAt);
        this.endedAt = TimeUtils.convertDateToISOFormat(entity.endedAt);
    }
}
