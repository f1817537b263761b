/*
 * Holds shared state for choosing a secondary time zone: the device serial id, a Bluetooth object,
 * the watch preferences record, and the chosen zone as observable data. The fields are public and
 * also have getters and setters. The zone setter posts its value, so it can be called from any
 * thread, and observers get the value later on the main thread.
 */
package com.privanix.musewatch.viewmodels.watch.mywatch;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.models.BluetoothObject;
import com.privanix.musewatch.room.entity.MuseHybridPreferences;

public class SecondaryTimeZoneViewModel extends ViewModel {

    public MuseHybridPreferences museHybridPreferences;
    public BluetoothObject bluetoothObject;
    public MutableLiveData<MuseTimeZone> timeZoneMutableLiveData = new MutableLiveData<>();
    public String deviceSerialID;

    public SecondaryTimeZoneViewModel() {
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public BluetoothObject getBluetoothObject() {
        return bluetoothObject;
    }

    public void setBluetoothObject(BluetoothObject bluetoothObject) {
        this.bluetoothObject = bluetoothObject;
    }

    public MuseHybridPreferences getMuseHybridPreferences() {
        return museHybridPreferences;
    }

    public void setMuseHybridPreferences(MuseHybridPreferences museHybridPreferences) {
        this.museHybridPreferences = museHybridPreferences;
    }

    public MutableLiveData<MuseTimeZone> getTimeZoneMutableLiveData() {
        return timeZoneMutableLiveData;
    }

    /**
     * postValue delivers later, so getValue straight after this call can still return the old
     * zone, and several quick posts can collapse into the last one.
     */
    public void setTimeZoneMutableLiveData(MuseTimeZone museTimeZone) {
        this.timeZoneMutableLiveData.postValue(museTimeZone);
    }

    /**
     * A plain mutable pair of a zone id and an integer offset, passed through the live data.
     */
    public static class MuseTimeZone {
        String id;
        int offset;

        public MuseTimeZone(String id, int offset) {
            this.id = id;
            this.offset = offset;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOffset() {
            return offset;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }
}
