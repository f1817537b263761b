package com.galmevex.sec.delivery.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a DataRequirement.PaymentCard, sent as its JSON. The JSON names are those of the
 * card forms: cardNumber, expiryMonth, expiryYear (two or four digits) and cvv.
 */
data class PaymentCard(
    @SerializedName("cardNumber") val number: String,
    @SerializedName("expiryMonth") val expirationMonth: Int,
    @SerializedName("expiryYear") val expirationYear: Int,
    @SerializedName("cvv") val cvn: String
)
