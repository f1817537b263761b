package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.ring.RingCaseInfo;
import com.privanix.musewatch.room.entity.ring.RingCaseSettingEntity;

/**
 * Pairs a ring case's info with its settings row. Both are stored exactly as passed, null
 * included.
 */
public class RingCaseInfoRingSettingJoined {

    public RingCaseInfo deviceInfo;

    public RingCaseSettingEntity caseSetting;

    public RingCaseInfoRingSettingJoined(RingCaseInfo deviceInfo, RingCaseSettingEntity caseSetting) {
        this.deviceInfo = deviceInfo;
        this.caseSetting = caseSetting;
    }
}
