package com.privanix.musewatch.utils;

import java.util.zip.CRC32;

/**
 * Checksum of the AMOTA firmware update packets: the standard CRC-32 (polynomial 0x04C11DB7,
 * reflected, initial value and final XOR 0xFFFFFFFF) over the first len bytes of the buffer.
 * Callers write the result little-endian after the payload.
 */
public class CrcCalculator {

    public static int calcCrc32(int len, byte[] buffer) {
        CRC32 crc32 = new CRC32();
        crc32.update(buffer, 0, len);
        return (int) crc32.getValue();
    }
}
