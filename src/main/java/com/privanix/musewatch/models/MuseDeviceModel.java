/*
 * Describes one device by type, serial ID, name and MAC address, along with a list of devices
 * linked to it.
 */
package com.privanix.musewatch.models;

import java.util.ArrayList;
import java.util.List;

public class MuseDeviceModel {

    public String deviceType;
    public String deviceSerialID;
    public String deviceName;
    public String deviceMacAddress;
    public List<MuseLinkedDeviceModel> linkedDevices;

    /**
     * Starts with an empty, modifiable linked-device list, so callers can add to it without a null
     * check.
     */
    public MuseDeviceModel(String deviceType, String deviceSerialID, String deviceName, String deviceMacAddress) {
        this.deviceType = deviceType;
        this.deviceSerialID = deviceSerialID;
        this.deviceName = deviceName;
        this.deviceMacAddress = deviceMacAddress;

        linkedDevices = new ArrayList<>();
    }
    /**
     * Stores the given list reference directly. Passing null leaves linkedDevices null, unlike the
     * other constructor.
     */
    public MuseDeviceModel(String deviceType, String deviceSerialID, String deviceName, String deviceMacAddress, List<MuseLinkedDeviceModel> linkedDevices) {
        this.deviceType = deviceType;
        this.deviceSerialID = deviceSerialID;
        this.deviceName = deviceName;
        this.deviceMacAddress = deviceMacAddress;
        this.linkedDevices = linkedDevices;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Returns the MAC address field, even though the getter name differs from the field name.
     */
    public String getDeviceMacID() {
        return deviceMacAddress;
    }
}
