package com.galmevex.sec.core.models

/**
 * A server text with placeholders, e.g. "Call {number}" with parameters {"number": "199"}.
 * formattedText puts each parameter's value in place of its "{name}"; a placeholder without a
 * parameter stays as it is. toString gives formattedText.
 */
data class ParametrisedTranslation(
    val text: String = "",
    val parameters: Map<String, String> = emptyMap(),
    val language: String = "en"
) {

    val formattedText: String
        get() {
            var formatted = text
            for ((name, value) in parameters) {
                formatted = formatted.replace("{$name}", value)
            }
            return formatted
        }

    override fun toString(): String = formattedText
}
