/*
 * Bundles the key ID, batch number, encrypted data and ephemeral key as one value.
 */
package com.galmevex.sec.core

data class EligibilityCheckRequest(
    val kid: String,  // Key ID
    val batchId: Int,
    val encryptedData: String,
    val ephemeralKey: String,
)
