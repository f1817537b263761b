/*
 * Pairs a device serial ID with a device address, both kept as strings.
 */
package com.privanix.musewatch.models;

public class SerialIDAddressModel {
    public String deviceSerialID;
    public String deviceAddress;

    public SerialIDAddressModel(String deviceSerialID, String deviceAddress) {
        this.deviceSerialID = deviceSerialID;
        this.deviceAddress = deviceAddress;
    }
}
