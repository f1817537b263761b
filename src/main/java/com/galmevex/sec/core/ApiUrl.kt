package com.galmevex.sec.core

/**
 * Base URL of the API the SDK's clients talk to. The system property "galmevex.api.url", when set,
 * takes its place (e.g. a server on this machine); it is read each time a client is made.
 */
object ApiUrl {
    const val PROPERTY = "galmevex.api.url"
    private const val DEFAULT = "https://api.galmevex.com/"

    val baseUrl: String
        get() {
            val url = System.getProperty(PROPERTY) ?: DEFAULT
            // Retrofit resolves the relative paths against the base URL, which must end in "/".
            return if (url.endsWith("/")) url else "$url/"
        }
}
