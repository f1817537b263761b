/*
 * Computes a reflected 16-bit CRC over the bytes with seed 0xFFFF, polynomial 0x8408 and a final
 * inversion.
 */
package com.privanix.musewatch.utils.ring.pay;

import com.privanix.musewatch.converter.ValueConverter;

public class SecoraUtils {

    public static byte[] calculateCrc(byte[] bytes) {
        int res = 0xFFFF;
        for (byte b : bytes) {
            res = res ^ (b & 0x00FF);
            for (int i = 0; i < 8; i++) {
                if ((res & 0x0001) != 0) {
                    res = (res >> 1) ^ 0x8408;
                } else {
                    res = res >> 1;
                }
            }
        }
        res = res ^ 0xFFFF;
        // The 16-bit result is widened into four bytes by ValueConverter.
        return ValueConverter.intToByteArray(res, 4);
    }


}
