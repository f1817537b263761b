/*
 * Callback for a single BLE command result, giving its status, the raw bytes and the
 * characteristic type involved.
 */
package com.privanix.musewatch.utils.listeners.ring.pay;

import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;

public interface SingleBleCMDListener {

    void onReceive(BLECmdStatus bleCmdStatus, byte[] bytes,BleCharacteristicsType uuid);
}
