package com.galmevex.sec.core.models

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client's name and version to each request as the headers X-Client-Name and
 * X-Client-Version.
 */
class ClientInfoInterceptor(private val clientInfo: ClientInfo) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder()
                .header("X-Client-Name", clientInfo.name)
                .header("X-Client-Version", clientInfo.version)
                .build()
        )
    }
}
