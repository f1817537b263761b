package com.galmevex.sec.core.models

/**
 * Names the app that uses the SDK, e.g. ClientInfo("libraryexample", "0.0.1"). Sent with every
 * request by ClientInfoInterceptor.
 */
data class ClientInfo(val name: String, val version: String) {

    companion object {
        fun defaultClientInfo(): ClientInfo = ClientInfo("sec-client-core", "1.0")
    }
}
