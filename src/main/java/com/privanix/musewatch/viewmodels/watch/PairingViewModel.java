/*
 * Holds the pairing screen's state: the visibility of the main and placeholder windows, a heading,
 * and plain flags and device details that callers set during the Bluetooth pairing flow.
 */
package com.privanix.musewatch.viewmodels.watch;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.privanix.musewatch.enums.DeviceType;

public class PairingViewModel extends ViewModel {
    public static final int DEFAULT_VAL = -1;
    public static final int CONNECTING = 2;
    public static final int CONNECTED = 3;
    public static final int TRY_AGAIN = 4;
    public MutableLiveData<Integer> mainWindow;
    public MutableLiveData<Integer> dummyWindow;
    public MutableLiveData<String> heading;
    public boolean isMtuSet;
    public boolean isDiscovery;
    public boolean navigatedToOTAScreen;

    public boolean skipOTAText;

    public DeviceType deviceType;
    public String deviceModel;
    public byte[] deviceManufacturingData;

    public BluetoothDevice mBluetoothDevice;

    public PairingViewModel() {
        // Starts with the main window shown and the placeholder hidden, under a "Pairing with
        // device" heading.
        mainWindow = new MutableLiveData<>(View.VISIBLE);
        dummyWindow = new MutableLiveData<>(View.GONE);
        heading = new MutableLiveData<>("Pairing with device");
        // All four flags start false, so a fresh pairing has set no MTU, run no discovery and not
        // gone to the OTA screen.
        isMtuSet = false;
        isDiscovery = false;
        navigatedToOTAScreen = false;
        skipOTAText = false;
    }
}
