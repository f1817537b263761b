/*
 * Receives ring data as int arrays, double arrays, or a BLE command status with raw bytes and
 * characteristic type; implementers must supply all three.
 */
package com.privanix.musewatch.utils.ring;

import com.privanix.musewatch.enums.ring.BLECmdStatus;
import com.privanix.musewatch.enums.ring.BleCharacteristicsType;

public interface DataListener {
    void onReceive(int[] ints);

    void onReceive(double[] doubles);

    void onReceive(BLECmdStatus bleCmdStatus, byte[] bytes, BleCharacteristicsType uuid);
}
