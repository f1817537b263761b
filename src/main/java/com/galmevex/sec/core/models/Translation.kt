package com.galmevex.sec.core.models

/**
 * A server text in one language, e.g. Translation("en", "Card added"). toString gives the text, so
 * it can be shown as it is.
 */
data class Translation(val language: String, val text: String) {

    val formattedText: String
        get() = text

    override fun toString(): String = formattedText
}
