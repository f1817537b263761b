/*
 * Builds an encrypted eligibility request and sends it through a client as one reactive chain:
 * fetch a certificate key set, encrypt the user data with its first key, then post the request.
 * Both public entry points share buildRequest and differ only in the version string and the client
 * check method they call. Each call requests the key set again.
 */
package com.galmevex.sec.delivery

import com.galmevex.sec.core.CertificateKeySet
import com.galmevex.sec.core.CheckEligibilityClient
import com.galmevex.sec.core.EligibilityCheckRequest
import com.galmevex.sec.core.EligibilityResponse
import com.galmevex.sec.utils.Hex
import io.reactivex.rxjava3.core.Observable

class BankEligibility {
    companion object {
        // Encrypts the user data with the first certificate of the set
        internal fun buildRequest(batchId: Int, userData: Map<String, String>, certificateKeySet: CertificateKeySet): EligibilityCheckRequest {
            // The key set must have at least one key, and that key's x5c at least one entry, or
            // this indexing throws.
            val kid = certificateKeySet.keys[0].kid
            val clientPublicKey = Encryption.stringToPublicKey(certificateKeySet.keys[0].x5c[0])

            val encryptedUserResponse = Encryption.encryptUserResponse(userData, clientPublicKey)
            // The encrypted ephemeral key is sent as hex text.
            val encryptedEphemeralKey = Hex.encodeHex(encryptedUserResponse.key)
            // A null response becomes an empty map. Only the value under the first key is sent,
            // and an empty map makes elementAt(0) throw.
            val encryptedResponse = encryptedUserResponse.response ?: emptyMap()

            return EligibilityCheckRequest(
                kid = kid,
                batchId = batchId,
                encryptedData = encryptedResponse[encryptedResponse.keys.elementAt(0)] ?: "",
                ephemeralKey = encryptedEphemeralKey
            )
        }

        @Deprecated(
            "This method is deprecated on versions higher than 1.24.2.",
            ReplaceWith(expression = "checkCardEligibility, additionally providing the `NotSupported` eligibility response for non-supported cards")
        )
        fun checkEligibility(batchId: Int, userData: Map<String, String>, client: CheckEligibilityClient): Observable<EligibilityResponse> {
            // flatMap builds one request per emitted key set. An exception from the fetch or from
            // buildRequest ends the stream with that error.
            return client.getCertificateKeySet("v1")
                    .flatMap { certificateKeySet ->
                        val checkEligibilityRequest = buildRequest(batchId, userData, certificateKeySet)
                        client.checkEligibility("v1", checkEligibilityRequest)
                    }
        }

        fun checkCardEligibility(
            batchId: Int,
            userData: Map<String, String>,
            client: CheckEligibilityClient,
        ): Observable<EligibilityResponse> {
            // Follows the same chain as checkEligibility, but passes "v2" to both client calls and
            // posts to the card check instead.
            return client.getCertificateKeySet("v2")
                .flatMap { certificateKeySet ->
                    val request = buildRequest(batchId, userData, certificateKeySet)
                    client.checkCardEligibility("v2", request)
                }
        }
    }
}
