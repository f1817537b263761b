/*
 * Wraps a single status string; equality compares that string only.
 */
package com.galmevex.sec.core

data class EligibilityResponse(val status: String)
