/*
 * Loads a device info row with the preferences row that shares its deviceSerialID.
 * devicePreferences is null when no such row exists.
 */
package com.privanix.musewatch.room.entity.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;

public class DeviceInfoPreferencesJoined {

    @Embedded
    public DeviceInfo deviceInfo;

    @Relation(parentColumn = "deviceSerialID", entityColumn = "deviceSerialID")
    public MuseHybridPreferences devicePreferences;

}
