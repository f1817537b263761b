/*
 * Describes a device linked to another one by type, serial ID, name and MAC address. The isPrimary
 * flag marks whether it is the primary link.
 */
package com.privanix.musewatch.models;

public class MuseLinkedDeviceModel {

    public String deviceType;
    public String deviceSerialID;
    public String deviceName;
    public String deviceMacAddress;
    public boolean isPrimary;

    public MuseLinkedDeviceModel(String deviceType, String deviceSerialID, String deviceName, String deviceMacAddress, boolean isPrimary) {
        this.deviceType = deviceType;
        this.deviceSerialID = deviceSerialID;
        this.deviceName = deviceName;
        this.deviceMacAddress = deviceMacAddress;
        this.isPrimary = isPrimary;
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

    public String getDeviceMacID() {
        return deviceMacAddress;
    }

    /**
     * Has the same name as the public isPrimary field and returns that field's value.
     */
    public boolean isPrimary() {
        return isPrimary;
    }
}
