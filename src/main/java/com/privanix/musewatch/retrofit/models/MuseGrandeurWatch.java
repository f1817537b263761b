/*
 * Extends MuseDevice with a DevicePreference field for the "museGrandeur" device type. The
 * MuseDevice deserializer hands that type to this class.
 */
package com.privanix.musewatch.retrofit.models;

import java.util.Date;

public class MuseGrandeurWatch extends MuseDevice {

    public DevicePreference devicePreference;

    public DevicePreference getDevicePreference() {
        return devicePreference;
    }

    public void setDevicePreference(DevicePreference devicePreference) {
        this.devicePreference = devicePreference;
    }

    public MuseGrandeurWatch(String deviceSerialID, String deviceMacID, String deviceType, String deviceUsername, String firmwareVersion, Date registeredAt, DevicePreference devicePreference) {
        super(deviceSerialID, deviceMacID, deviceType, deviceUsername, firmwareVersion, registeredAt);
        this.devicePreference = devicePreference;
    }

}
