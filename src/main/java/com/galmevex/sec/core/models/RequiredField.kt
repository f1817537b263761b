package com.galmevex.sec.core.models

/**
 * One input that a service asks for, as the server describes it. type says which kind of
 * DataRequirement it becomes (DataRequirement.from); options are the choices of the option types;
 * url, packageName and payload belong to the web, URL and app step-up types.
 */
data class RequiredField(
    val id: String,
    val type: String,
    val label: ParametrisedTranslation?,
    val options: List<ParametrisedTranslation>?,
    val url: String?,
    val packageName: String?,
    val payload: String?
)
