/*
 * Holds the battery percentage, connection status and mode reported for a Bluetooth device; fields
 * are public and may stay null.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.enums.watch.ConnectionStatus;

public class BluetoothData {
    public Integer batteryPercentage;
    public ConnectionStatus connectionStatus;
    public String deviceMode;

    /**
     * Leaves every field null; callers fill them through the setters or direct field access.
     */
    public BluetoothData() {
    }

    public BluetoothData(ConnectionStatus connectionStatus, Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
        this.connectionStatus = connectionStatus;
    }

    /**
     * Neither constructor sets deviceMode and it has no setter, so it stays null unless the field
     * is assigned directly.
     */
    public String getDeviceMode() {
        return deviceMode;
    }

    public void setConnectionStatus(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public void setBatteryPercentage(Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }
}
