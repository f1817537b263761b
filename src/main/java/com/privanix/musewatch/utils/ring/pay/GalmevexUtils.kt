package com.privanix.musewatch.utils.ring.pay

import com.privanix.musewatch.BuildConfig
import com.galmevex.sec.core.models.ClientInfo

class GalmevexUtils {

    companion object {
        /**
         * Names this app and its version to the payment SDK's server.
         */
        fun getClientInfo(): ClientInfo = ClientInfo(BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME)
    }
}
