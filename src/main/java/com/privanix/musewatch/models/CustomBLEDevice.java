/*
 * Wraps a BluetoothDevice with the RSSI, source string, advertisement bytes, device type and
 * serial id given at construction; parentDeviceSerialID is the only public field and has no
 * accessor.
 */
package com.privanix.musewatch.models;

import android.bluetooth.BluetoothDevice;

import com.privanix.musewatch.enums.DeviceType;

public class CustomBLEDevice {
    BluetoothDevice device;
    /**
     * Boxed from the int constructor argument, so it is non-null after construction.
     */
    Integer rssi;
    String device_from;
    byte[] advData;
    DeviceType deviceType;
    String deviceSerialID;
    public String parentDeviceSerialID;

    public CustomBLEDevice(BluetoothDevice device, int rssi, String device_from, byte[] advData, DeviceType deviceType, String deviceSerialID) {
        this.device = device;
        this.rssi = rssi;
        this.device_from = device_from;
        this.advData = advData;
        this.deviceType = deviceType;
        this.deviceSerialID = deviceSerialID;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public Integer getRssi() {
        return rssi;
    }

    public String getDevice_from() {
        return device_from;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this object's data.
     */
    public byte[] getAdvData() {
        return advData;
    }
}
