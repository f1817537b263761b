/*
 * OkHttp interceptor that sets the User-Agent header on every request before passing it down the
 * chain.
 */
package com.galmevex.sec.utils

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val userAgent: String = "sec-client-core"
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any existing User-Agent with the configured agent, a space, then the
        // http.agent property; if that property is unset, the text "null" is appended.
        return chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", "$userAgent ${System.getProperty("http.agent")}")
                .build()
        )
    }
}
