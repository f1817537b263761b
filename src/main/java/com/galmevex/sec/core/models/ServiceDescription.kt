package com.galmevex.sec.core.models

/**
 * A service of an app (e.g. "install" or "uninstall"). publicKey is the service's certificate,
 * Base64 DER, with whose key the user's answers are encrypted; fieldsRequired are the inputs asked
 * for before the delivery starts, null or empty when there are none.
 */
data class ServiceDescription(
    val publicKey: String,
    val fieldsRequired: List<RequiredField>?,
    val description: Translation?
)
