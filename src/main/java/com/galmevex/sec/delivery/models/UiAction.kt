package com.galmevex.sec.delivery.models

import com.galmevex.sec.core.models.ParametrisedTranslation

/**
 * Something the user has to do outside the app before the delivery goes on, e.g. name "phonecall"
 * with the parameter "number": the bank's number to call. description tells the user what to do.
 */
data class UiAction(
    val description: ParametrisedTranslation,
    val name: String,
    val parameters: Map<String, Any?>
)
