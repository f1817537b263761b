/*
 * Closed outcome of a personalization: a singleton success, or a typed failure with an optional
 * cause.
 */
package com.galmevex.sec.perso

sealed class PersoStatus {
    object Succeeded : PersoStatus()
    class Failed(val type: ErrorType, val error: Throwable?) : PersoStatus()
}
