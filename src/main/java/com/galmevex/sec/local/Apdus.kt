package com.galmevex.sec.local

import com.galmevex.sec.utils.Hex

/**
 * The GlobalPlatform commands that read a device's identity from its Issuer Security Domain, and
 * the reading of their answers.
 */
internal object Apdus {
    // SELECT by AID of the ISD, A000000151000000.
    val selectIsd: ByteArray = Hex.decodeHex("00a4040008a00000015100000000")

    // GET DATA of the Card Image Number, of the Card Production Life Cycle data and of the
    // security domain's certificate.
    val getCin: ByteArray = Hex.decodeHex("80ca004500")
    val getCplc: ByteArray = Hex.decodeHex("80ca9f7f00")
    val getCertificate: ByteArray = Hex.decodeHex("80ca7f2100")

    val cinTag: ByteArray = Hex.decodeHex("45")
    val cplcTag: ByteArray = Hex.decodeHex("9f7f")
    val certificateTag: ByteArray = Hex.decodeHex("7f21")

    // The IC batch identifier: two bytes at offset 16 of the 42 bytes of CPLC data.
    private const val batchIdOffset = 16

    /**
     * Throws unless there is one answer for each command and each ends in 90 00.
     */
    fun checkAll(commands: List<ByteArray>, answers: List<ByteArray?>) {
        check(answers.size == commands.size) {
            "Device gave ${answers.size} answers to ${commands.size} commands"
        }
        answers.forEachIndexed { index, answer -> check(commands[index], answer) }
    }

    fun check(command: ByteArray, answer: ByteArray?) {
        check(isSuccess(answer)) {
            "Device answered ${answer?.let { Hex.encodeHex(it) }} to ${Hex.encodeHex(command)}"
        }
    }

    fun isSuccess(answer: ByteArray?): Boolean =
        answer != null && answer.size >= 2 &&
                answer[answer.size - 2] == 0x90.toByte() && answer[answer.size - 1] == 0x00.toByte()

    /**
     * The value of a GET DATA answer (status word dropped): the data object's value when the answer
     * starts with the tag, else the whole answer.
     */
    fun dataObject(answer: ByteArray, tag: ByteArray): ByteArray {
        val data = answer.copyOfRange(0, answer.size - 2)
        if (data.size <= tag.size || !data.copyOfRange(0, tag.size).contentEquals(tag)) return data
        var offset = tag.size
        val first = data[offset++].toInt() and 0xff
        val length = when (first) {
            0x81 -> data[offset++].toInt() and 0xff
            0x82 -> ((data[offset++].toInt() and 0xff) shl 8) or (data[offset++].toInt() and 0xff)
            else -> first
        }
        check(offset + length <= data.size) { "Data object ${Hex.encodeHex(tag)} is cut short" }
        return data.copyOfRange(offset, offset + length)
    }

    fun batchId(cplc: ByteArray): Int {
        check(cplc.size >= batchIdOffset + 2) { "CPLC data is too short: ${cplc.size} bytes" }
        return ((cplc[batchIdOffset].toInt() and 0xff) shl 8) or (cplc[batchIdOffset + 1].toInt() and 0xff)
    }
}
