package com.privanix.musewatch.utils

// Bitwise MSB-first CRC-32 with the Castagnoli polynomial, zero initial value and no final XOR.
fun crc32(b: ByteArray): Int {
    var crc32 = 0
    for (byte in b) {
        // Sign extension of the byte is harmless because shl 24 pushes the extended bits out.
        crc32 = crc32 xor (byte.toInt() shl 24)
        for (i in 0..7) {
            crc32 = if ((crc32 and 0x8000_0000.toInt()) != 0) {
                crc32 shl 1 xor 0x1edc6f41
            } else {
                crc32 shl 1
            }
        }
    }
    return crc32
}
