package com.galmevex.sec.core.models

/**
 * An app of the app store. installServices are the ids of the services that install it, the first
 * one being the usual choice.
 */
data class AppDescription(
    val appId: String,
    val name: Translation?,
    val installServices: List<String>
)
