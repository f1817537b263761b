package com.privanix.musewatch.room.entity.relations;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;

/**
 * Device with its preferences. This is a plain holder, not mapped by Room.
 */
public class DeviceInfoPreferencesJoined {

    public DeviceInfo deviceInfo;

    public MuseHybridPreferences devicePreferences;

}
