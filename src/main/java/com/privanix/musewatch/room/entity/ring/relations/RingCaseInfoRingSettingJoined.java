/*
 * Room result type that embeds a case's info row and attaches the case setting row whose
 * deviceSerialID matches it; the constructor lets Room build it from query results.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;

public class RingCaseInfoRingSettingJoined {

    @Embedded
    public RingCaseInfo deviceInfo;

    /**
     * Room fills this from a separate query with one matching setting row, or leaves it null when
     * no row matches.
     */
    @Relation(parentColumn = "deviceSerialID", entityColumn = "deviceSerialID")
    public RingCaseSettingEntity caseSetting;

    public RingCaseInfoRingSettingJoined(RingCaseInfo deviceInfo, RingCaseSettingEntity caseSetting) {
        this.deviceInfo = deviceInfo;
        this.caseSetting = caseSetting;
    }
}
