/*
 * Settings for scanning for and configuring a reader. Only the terminal type is required; protocol
 * defaults to "*" and every other option defaults to null.
 */
package com.galmevex.sec.acs

data class ReaderConfig(val terminalType: TerminalType,
                        val protocol: String = "*",
                        val masterKey: ByteArray? = null,
                        val connectionTimeout: Long? = null,
                        val powerTimeout: Long? = null,
                        val protocolTimeout: Long? = null,
                        val apduTimeout: Long? = null,
                        val controlTimeout: Long? = null)
