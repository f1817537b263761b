/*
 * Holds one test run of a ring case as a plain record: identifiers of the device under test, an
 * overall testing status, a status and a level for each checked part, and start, end and creation
 * times. A caller can open a run with the short constructor and fill in the remaining fields
 * directly, since every field is public. The long constructor rebuilds a complete run in one call,
 * and isSyncedToServer marks whether the run has been sent.
 */
package com.privanix.musewatch.room.entity.ring.testing;

import com.privanix.musewatch.enums.ring.RingTestStatus;

import java.util.Date;

public class RingCaseTestResultEntity {

    public String id, macAddress, qrData;
    public RingTestStatus testingStatus, caseBatteryStatus;
    /**
     * Level read for the case battery; it stays 0 until assigned when the short constructor is
     * used.
     */
    public int caseBatteryLevel;
    public RingTestStatus ringOutProximityStatus,
            ringInProximityStatus,
            lidOpenStatus, lidCloseStatus,
            usbInsertedStatus, usbNotInsertedStatus,
            ledStatus, buzzerStatus, ptx130Status, caseRingBatteryStatus;
    public int caseRingBatteryLevel;
    public boolean isSyncedToServer;
    public Date startedAt, endedAt, createdAt;

    /**
     * Starts a run: every per-part status, endedAt and createdAt stay null and both battery levels
     * stay 0 until set later.
     */
    public RingCaseTestResultEntity(String id, String macAddress, String qrData, RingTestStatus testingStatus, Date startedAt, boolean isSyncedToServer) {
        this.id = id;
        this.macAddress = macAddress;
        this.qrData = qrData;
        this.testingStatus = testingStatus;
        this.startedAt = startedAt;
        this.isSyncedToServer = isSyncedToServer;
    }

    /**
     * Takes every field, but isSyncedToServer comes before the three dates, which differs from the
     * field order, so positional arguments must follow this parameter list.
     */
    public RingCaseTestResultEntity(String id, String macAddress, String qrData,
                                    RingTestStatus testingStatus, RingTestStatus caseBatteryStatus,
                                    int caseBatteryLevel, RingTestStatus ringOutProximityStatus,
                                    RingTestStatus ringInProximityStatus, RingTestStatus lidOpenStatus,
                                    RingTestStatus lidCloseStatus, RingTestStatus usbInsertedStatus,
                                    RingTestStatus usbNotInsertedStatus, RingTestStatus ledStatus,
                                    RingTestStatus buzzerStatus, RingTestStatus ptx130Status,
                                    RingTestStatus caseRingBatteryStatus, int caseRingBatteryLevel,
                                    boolean isSyncedToServer, Date startedAt,
                                    Date endedAt, Date createdAt) {
        this.id = id;
        this.macAddress = macAddress;
        this.qrData = qrData;
        this.testingStatus = testingStatus;
        this.caseBatteryStatus = caseBatteryStatus;
        this.caseBatteryLevel = caseBatteryLevel;
        this.ringOutProximityStatus = ringOutProximityStatus;
        this.ringInProximityStatus = ringInProximityStatus;
        this.lidOpenStatus = lidOpenStatus;
        this.lidCloseStatus = lidCloseStatus;
        this.usbInsertedStatus = usbInsertedStatus;
        this.usbNotInsertedStatus = usbNotInsertedStatus;
        this.ledStatus = ledStatus;
        this.buzzerStatus = buzzerStatus;
        this.ptx130Status = ptx130Status;
        this.caseRingBatteryStatus = caseRingBatteryStatus;
        this.caseRingBatteryLevel = caseRingBatteryLevel;
        this.isSyncedToServer = isSyncedToServer;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.createdAt = createdAt;
    }
}
