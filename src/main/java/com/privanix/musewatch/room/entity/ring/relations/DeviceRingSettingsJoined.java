package com.privanix.musewatch.room.entity.ring.relations;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;

/**
 * Pairs device info with its ring settings; both are stored as given, with no null checks.
 */
public class DeviceRingSettingsJoined {
    public DeviceInfo deviceInfo;

    public RingSettingEntity ringSettingEntity;

    public DeviceRingSettingsJoined(DeviceInfo deviceInfo, RingSettingEntity ringSettingEntity) {
        this.deviceInfo = deviceInfo;
        this.ringSettingEntity = ringSettingEntity;
    }
}
