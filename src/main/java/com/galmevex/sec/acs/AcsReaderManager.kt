/*
 * Scans for Bluetooth terminals through the library's BluetoothTerminalManager and hands the first
 * matching one, wrapped in a configured AcsReader, to the caller's AcsReaderCallback. Both public
 * scan methods build their callback with the same private helper; once a terminal matches, the
 * reader is configured and reported, and then the scan is stopped.
 */
package com.galmevex.sec.acs

import android.content.Context

import com.acs.smartcardio.BluetoothSmartCard
import com.acs.smartcardio.BluetoothTerminalManager

class AcsReaderManager(private val context: Context) {
    /**
     * Resolved at construction, so an instance cannot exist without a manager; if the library
     * returns null, an IllegalStateException is thrown.
     */
    private val manager: BluetoothTerminalManager =
        BluetoothSmartCard.getInstance(context).manager ?: throw IllegalStateException("No BluetoothSmartCard manager available")
        
    fun scanForSingleReader(readerConfig: ReaderConfig, callback: AcsReaderCallback) {
        // The enum's numeric code selects what to scan for, and with no name filter the first
        // terminal found is taken.
        manager.startScan(readerConfig.terminalType.value, singleReaderScanCallback(null, callback, readerConfig))
    }
    
    fun scanForSingleReader(readerConfig: ReaderConfig, callback: AcsReaderCallback, readerName: String) {
        manager.startScan(readerConfig.terminalType.value, singleReaderScanCallback(readerName, callback, readerConfig))
    }

    fun stopScan() {
        manager.stopScan()
    }

    // Connects to the first terminal found, or only to the one with the given name if set
    private fun singleReaderScanCallback(readerName: String?, acsReaderCallback: AcsReaderCallback, readerConfig: ReaderConfig): BluetoothTerminalManager.TerminalScanCallback {
        return BluetoothTerminalManager.TerminalScanCallback { terminal ->
            if ((readerName != null && terminal.name == readerName) || readerName == null) {
                val reader = AcsReader(terminal, manager, readerConfig)
                reader.configureReader()
                acsReaderCallback.onReaderConnected(reader)
                // The scan is stopped only after the callback returns, so the reader is always
                // reported before scanning ends.
                manager.stopScan()
            }
        }
    }


}
