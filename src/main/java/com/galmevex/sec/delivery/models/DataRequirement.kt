package com.galmevex.sec.delivery.models

import android.content.Intent
import android.net.Uri
import com.galmevex.sec.core.models.ParametrisedTranslation
import com.galmevex.sec.core.models.RequiredField

/**
 * One input that a delivery needs from the user, by kind; id is the key of its answer. Made from
 * the server's RequiredField by from().
 */
sealed class DataRequirement {

    abstract val id: String

    data class Date(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    /**
     * Text to show; its answer is empty.
     */
    data class Text(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    data class EditText(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    data class EditNumber(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    data class EditEmail(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    data class EditObfuscatedNumber(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    /**
     * An image to show, the label being its URL; its answer is empty.
     */
    data class Image(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    data class Checkbox(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    /**
     * Card data; its answer is a PaymentCard as JSON.
     */
    data class PaymentCard(override val id: String, val label: ParametrisedTranslation) : DataRequirement()

    /**
     * One of labels; the answer is the chosen label's index.
     */
    data class OptionAsRadioButton(override val id: String, val labels: List<ParametrisedTranslation>) : DataRequirement()

    data class OptionsAsButton(override val id: String, val labels: List<ParametrisedTranslation>) : DataRequirement()

    /**
     * The bank's activation page at url, which returns to the app (FpAppStepupReturn).
     */
    data class FpWebActivation(override val id: String, val url: String) : DataRequirement()

    /**
     * The bank's app packageName, started with payload to authenticate the user, or its store page
     * when it is not installed.
     */
    data class FpAppStepupAndroid(
        override val id: String,
        val packageName: String,
        val payload: String?
    ) : DataRequirement() {

        val startAppIntent: Intent
            get() = Intent(ACTION_STEP_UP)
                .setPackage(packageName)
                .putExtra(EXTRA_STEP_UP_PAYLOAD, payload)

        val storeIntent: Intent
            get() = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))

        companion object {
            const val ACTION_STEP_UP = "com.galmevex.sec.action.STEP_UP"
            const val EXTRA_STEP_UP_PAYLOAD = "STEP_UP_PAYLOAD"
        }
    }

    /**
     * The bank's app, started through a link.
     */
    data class FpAppUrlStepupAndroid(override val id: String, val url: String) : DataRequirement()

    data class OpenUrl(override val id: String, val label: ParametrisedTranslation, val url: String) : DataRequirement()

    /**
     * A field of a kind this SDK does not know, or without what its kind needs.
     */
    data class Unknown(override val id: String, val field: RequiredField) : DataRequirement()

    companion object {

        fun from(field: RequiredField): DataRequirement {
            val label = field.label ?: ParametrisedTranslation()
            val labels = field.options ?: emptyList()
            return when (field.type) {
                "date" -> Date(field.id, label)
                "text" -> Text(field.id, label)
                "editText" -> EditText(field.id, label)
                "editNumber" -> EditNumber(field.id, label)
                "editEmail" -> EditEmail(field.id, label)
                "editObfuscatedNumber" -> EditObfuscatedNumber(field.id, label)
                "image" -> Image(field.id, label)
                "checkbox" -> Checkbox(field.id, label)
                "paymentCard" -> PaymentCard(field.id, label)
                "optionAsRadioButton" -> OptionAsRadioButton(field.id, labels)
                "optionsAsButton" -> OptionsAsButton(field.id, labels)
                "fpWebActivation" -> field.url?.let { FpWebActivation(field.id, it) }
                "fpAppStepupAndroid" -> field.packageName?.let { FpAppStepupAndroid(field.id, it, field.payload) }
                "fpAppUrlStepupAndroid" -> field.url?.let { FpAppUrlStepupAndroid(field.id, it) }
                "openUrl" -> field.url?.let { OpenUrl(field.id, label, it) }
                else -> null
            } ?: Unknown(field.id, field)
        }
    }
}
