package com.galmevex.sec.delivery.models

import android.content.Intent

/**
 * What the bank's app or web page answered to a step-up (DataRequirement.FpAppStepupAndroid,
 * FpAppUrlStepupAndroid, FpWebActivation), to be handed back to the delivery as the answer of the
 * field that asked for it.
 */
class FpAppStepupReturn(val response: String) {

    fun toUserDataResponse(id: String): Map<String, String> = mapOf(id to response)

    companion object {
        // The extra of the bank app's result that holds its answer.
        const val EXTRA_STEP_UP_RESPONSE = "STEP_UP_RESPONSE"

        // The query parameter of the link that the web activation returns with.
        const val WEB_ACTIVATION_RESPONSE_PARAMETER = "response"

        /**
         * From the result of the bank's app; an empty answer when it gave none.
         */
        fun fromAuthenticationResponse(data: Intent?): FpAppStepupReturn =
            FpAppStepupReturn(data?.getStringExtra(EXTRA_STEP_UP_RESPONSE) ?: "")

        /**
         * From the link that the web activation page opens the app with; an empty answer when it
         * carries none.
         */
        fun fromWebActivationResponse(intent: Intent): FpAppStepupReturn =
            FpAppStepupReturn(intent.data?.getQueryParameter(WEB_ACTIVATION_RESPONSE_PARAMETER) ?: "")
    }
}
