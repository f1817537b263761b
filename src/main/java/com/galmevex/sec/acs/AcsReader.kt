package com.galmevex.sec.acs

import com.acs.smartcardio.BluetoothTerminalManager
import com.galmevex.sec.devices.Device
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.smartcardio.Card
import javax.smartcardio.CardException
import javax.smartcardio.CommandAPDU

/**
 * A card in an ACS Bluetooth reader, as a Device: commands go to the card over its basic channel.
 * The card is connected on the first command, with the configured protocol, and stays connected
 * until close.
 */
class AcsReader(
    private val terminal: javax.smartcardio.CardTerminal,
    // The manager that found the terminal.
    manager: BluetoothTerminalManager,
    private val readerConfig: ReaderConfig
) : Device {

    private var card: Card? = null

    // How long the first command waits for a card, in ms; 0 waits without limit.
    private var cardWaitTimeout = 0L

    /**
     * Takes readerConfig into use: a card connected under an earlier configuration is let go, and
     * its connection timeout becomes the wait for a card.
     */
    fun configureReader() {
        close()
        cardWaitTimeout = readerConfig.connectionTimeout ?: 0L
    }

    override fun getDeviceId(): String = terminal.name

    /**
     * A short APDU: 5 header bytes, up to 255 data bytes and Le.
     */
    override fun getMaxTransceiveLength(): Int = 261

    override fun transceive(payload: ByteArray): Observable<ByteArray> =
        transceive(listOf(payload)).map { answers -> answers[0] }

    override fun transceive(payloadList: List<ByteArray>): Observable<List<ByteArray>> =
        Observable.fromCallable {
            synchronized(this) {
                val channel = connectedCard().basicChannel
                payloadList.map { payload -> channel.transmit(CommandAPDU(payload)).bytes }
            }
        }.subscribeOn(Schedulers.io())

    override fun getUid(): ByteArray = ByteArray(0)

    override fun isConnected(): Boolean = try {
        terminal.isCardPresent
    } catch (e: CardException) {
        false
    }

    @Synchronized
    override fun close() {
        try {
            card?.disconnect(false)
        } catch (e: CardException) {
            // The card is gone already.
        }
        card = null
    }

    @Synchronized
    private fun connectedCard(): Card {
        card?.let { return it }
        if (!terminal.waitForCardPresent(cardWaitTimeout)) {
            throw CardException("No card in ${terminal.name}")
        }
        return terminal.connect(readerConfig.protocol).also { card = it }
    }
}
