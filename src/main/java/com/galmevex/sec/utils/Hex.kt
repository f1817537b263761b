package com.galmevex.sec.utils

/**
 * Hex strings as the API and the logs carry bytes: two lowercase digits a byte, no separators.
 * decodeHex accepts either case.
 */
object Hex {
    private val digits = "0123456789abcdef".toCharArray()

    fun encodeHex(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            out.append(digits[(b.toInt() shr 4) and 0x0f])
            out.append(digits[b.toInt() and 0x0f])
        }
        return out.toString()
    }

    /**
     * Throws IllegalArgumentException for an odd length or a character that is not a hex digit.
     */
    fun decodeHex(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Hex string has an odd length: ${hex.length}" }
        val out = ByteArray(hex.length / 2)
        for (i in out.indices) {
            val high = Character.digit(hex[2 * i], 16)
            val low = Character.digit(hex[2 * i + 1], 16)
            require(high >= 0 && low >= 0) { "Not a hex string: $hex" }
            out[i] = ((high shl 4) or low).toByte()
        }
        return out
    }
}
