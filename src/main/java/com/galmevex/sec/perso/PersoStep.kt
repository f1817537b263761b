package com.galmevex.sec.perso

/**
 * Represents a step of a personalization procedure.
 * This is a marker interface identifying a step.
 */
interface PersoStep
