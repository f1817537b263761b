/*
 * Wraps a list of eligibility certificates in one data-class holder.
 */
package com.galmevex.sec.core

data class CertificateKeySet(val keys: List<EligibilityCertificate>)
