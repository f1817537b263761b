package com.galmevex.sec.core

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit client of the card eligibility check (BankEligibility): the certificates whose key
 * encrypts the card data, and the check itself. version is the API version, "v1" or "v2"; the
 * key set and the check must use the same one.
 */
interface CheckEligibilityClient {

    @GET("{version}/eligibility/certificates")
    fun getCertificateKeySet(@Path("version") version: String): Observable<CertificateKeySet>

    @POST("{version}/eligibility/check")
    fun checkEligibility(
            @Path("version") version: String,
            @Body request: EligibilityCheckRequest
    ): Observable<EligibilityResponse>

    /**
     * Like checkEligibility, and answers "NotSupported" for cards that are not supported.
     */
    @POST("{version}/eligibility/card-check")
    fun checkCardEligibility(
            @Path("version") version: String,
            @Body request: EligibilityCheckRequest
    ): Observable<EligibilityResponse>
}
