/*
 * Room query result that joins a DeviceInfo row with the ring settings row sharing its
 * deviceSerialID.
 */
package com.privanix.musewatch.room.entity.ring.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.ring.RingSettingEntity;

public class DeviceRingSettingsJoined {
    @Embedded
    public DeviceInfo deviceInfo;

    /**
     * Filled by Room from RingSettingEntity rows whose deviceSerialID equals the device's; it
     * holds a single object, not a list.
     */
    @Relation(parentColumn = "deviceSerialID", entityColumn = "deviceSerialID")
    public RingSettingEntity ringSettingEntity;

    public DeviceRingSettingsJoined(DeviceInfo deviceInfo, RingSettingEntity ringSettingEntity) {
        this.deviceInfo = deviceInfo;
        this.ringSettingEntity = ringSettingEntity;
    }
}
