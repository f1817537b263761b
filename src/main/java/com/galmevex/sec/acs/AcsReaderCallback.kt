package com.galmevex.sec.acs

/**
 * Receives the reader that AcsReaderManager found and configured.
 */
interface AcsReaderCallback {
    fun onReaderConnected(reader: AcsReader)
}
