package com.galmevex.sec.utils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the server for texts (labels, descriptions, messages) in the given language, e.g. "en".
 */
class LanguageSelectionInterceptor(
    private val language: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", language)
                .build()
        )
    }
}
