/*
 * Holds the state shared by the watch firmware-update screens. It keeps display LiveData for
 * headings and version text, plus plain fields that callers read and write directly for the
 * Bluetooth device, its identity and its setup flags.
 */
package com.privanix.musewatch.viewmodels.watch;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class OtaViewModel extends ViewModel {
    public static final int DEFAULT_VAL = -1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    public static final int TRY_AGAIN = 4;
    public MutableLiveData<Integer> otaCompleteBack;
    public MutableLiveData<Integer> otaChecking;
    public MutableLiveData<String> heading;
    public MutableLiveData<String> firmwareCheckHead;
    public MutableLiveData<String> firmwareVersion;
    public MutableLiveData<Integer> whatsNew;
    public MutableLiveData<Integer> otaUpdating;
    public MutableLiveData<Integer> isNewVersion;
    public BluetoothDevice mBluetoothDevice;
    public boolean isMtuSet;
    public boolean isDiscovery;
    public String deviceSerialID;
    public String deviceType;
    public String deviceModel;
    public byte[] deviceManufacturingData;

    public OtaViewModel() {
        // The integer holders start at 0 or 8, the values of Android's View.VISIBLE and View.GONE:
        // whatsNew and otaChecking start at 0 and the other three start at 8.
        whatsNew = new MutableLiveData<>(0);
        otaUpdating = new MutableLiveData<>(8);
        heading = new MutableLiveData<>("");
        firmwareCheckHead = new MutableLiveData<>("");
        firmwareVersion = new MutableLiveData<>("");
        isNewVersion = new MutableLiveData<>(8);
        otaCompleteBack = new MutableLiveData<>(8);
        otaChecking = new MutableLiveData<>(0);
        // Both setup flags start false, and nothing in this class sets them again.
        isMtuSet = false;
        isDiscovery = false;
    }
}
