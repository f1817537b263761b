/*
 * Immutable value pairing a PersoStep with a text message, with data-class equality.
 */
package com.galmevex.sec.perso

data class PersonalizationUpdate(val step: PersoStep, val message: String)
