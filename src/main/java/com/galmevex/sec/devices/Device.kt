package com.galmevex.sec.devices

import io.reactivex.rxjava3.core.Observable

/**
 * A secure element the SDK talks to in APDUs (the ring's, a card in a reader …). The SDK sends
 * each command as given and reads each answer with its status word (e.g. 90 00) at the end.
 */
interface Device {

    fun getDeviceId(): String

    /**
     * The longest command, in bytes, that one transceive call takes.
     */
    fun getMaxTransceiveLength(): Int

    /**
     * Sends one command and emits its answer.
     */
    fun transceive(payload: ByteArray): Observable<ByteArray>

    /**
     * Sends the commands in order and emits their answers, one for each command in the same order,
     * as one list.
     */
    fun transceive(payloadList: List<ByteArray>): Observable<List<ByteArray>>

    fun getUid(): ByteArray

    fun isConnected(): Boolean

    fun close()
}
