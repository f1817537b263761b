/*
 * Holds one certificate entry: kty and use may be null, while alg, kid and x5c are required.
 */
package com.galmevex.sec.core

data class EligibilityCertificate(
    val alg: String,
    val kid: String,
    val kty: String?,
    val use: String?,
    val x5c: List<String>,
)
