/*
 * Empty marker interface for the config that Personalization implementations expose.
 */
package com.galmevex.sec.perso

interface PersonalizationConfig
