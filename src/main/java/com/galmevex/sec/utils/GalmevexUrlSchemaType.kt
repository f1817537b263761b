package com.galmevex.sec.utils

import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder

/**
 * The kinds of link that open the SDK's flows:
 * - `https://<host>/delivery/<appId>/<serviceId>[?cin=<cin>&<fieldId>=<value>…]` starts a service
 *   delivery; the other query parameters prefill the fields with the same ids;
 * - `https://<host>/push-provisioning/…` hands a card over from an issuer's app;
 * - anything else is Unknown.
 */
sealed class GalmevexUrlSchemaType {

    object Unknown : GalmevexUrlSchemaType()

    data class PushProvisioningUrl(val url: String) : GalmevexUrlSchemaType()

    /**
     * cin is null when the link names no device; queryParams is null when the link has no other
     * parameters.
     */
    data class ServiceDeliveryUrl(
        val appId: String,
        val serviceId: String,
        val cin: String?,
        val queryParams: Map<String, String>?
    ) : GalmevexUrlSchemaType()

    companion object {
        private const val deliveryPath = "delivery"
        private const val pushProvisioningPath = "push-provisioning"
        private const val cinParameter = "cin"

        fun from(url: String): GalmevexUrlSchemaType {
            val uri = try {
                URI(url)
            } catch (e: URISyntaxException) {
                return Unknown
            }
            val segments = uri.rawPath?.split("/")?.filter { it.isNotEmpty() }?.map { decode(it) }
                ?: return Unknown
            return when {
                segments.size == 3 && segments[0] == deliveryPath -> {
                    val params = parseQuery(uri.rawQuery)
                    val others = params.filterKeys { it != cinParameter }
                    ServiceDeliveryUrl(
                        appId = segments[1],
                        serviceId = segments[2],
                        cin = params[cinParameter],
                        queryParams = others.ifEmpty { null }
                    )
                }

                segments.isNotEmpty() && segments[0] == pushProvisioningPath -> PushProvisioningUrl(url)

                else -> Unknown
            }
        }

        // Keeps the first value of a repeated parameter; a parameter without "=" has the value "".
        private fun parseQuery(rawQuery: String?): Map<String, String> {
            val params = LinkedHashMap<String, String>()
            if (rawQuery.isNullOrEmpty()) return params
            for (pair in rawQuery.split("&")) {
                if (pair.isEmpty()) continue
                val key = decode(pair.substringBefore("="))
                val value = if (pair.contains("=")) decode(pair.substringAfter("=")) else ""
                if (!params.containsKey(key)) params[key] = value
            }
            return params
        }

        private fun decode(value: String): String = URLDecoder.decode(value, "UTF-8")
    }
}
