// Stand-in for com.acs.smartcardio.BluetoothSmartCard of the ACS Bluetooth smart-card SDK, which
// no registry here serves. Only the members the app calls.
package com.acs.smartcardio;

import android.content.Context;

/**
 * Entry point of the SDK: one shared instance holding the terminal manager.
 */
public class BluetoothSmartCard {

    private static BluetoothSmartCard sInstance;

    private final BluetoothTerminalManager manager = new BluetoothTerminalManager();

    private BluetoothSmartCard() {
    }

    public static synchronized BluetoothSmartCard getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BluetoothSmartCard();
        }
        return sInstance;
    }

    public BluetoothTerminalManager getManager() {
        return manager;
    }
}
