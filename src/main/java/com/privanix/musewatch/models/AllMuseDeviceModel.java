/*
 * Groups a list of stored Bluetooth device records with a single GtagDevice so both travel as one
 * value. The list is kept by reference, not copied.
 */
package com.privanix.musewatch.models;

import com.privanix.musewatch.room.entity.DeviceInfo;
import com.privanix.musewatch.room.entity.gtag.GtagDevice;

import java.util.List;

public class AllMuseDeviceModel {
    public List<DeviceInfo> museBluetoothDevices;
    public GtagDevice gtagDevice;

    public AllMuseDeviceModel(List<DeviceInfo> museBluetoothDevices, GtagDevice gtagDevice) {
        this.museBluetoothDevices = museBluetoothDevices;
        this.gtagDevice = gtagDevice;
    }
}
