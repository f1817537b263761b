package com.galmevex.sec.delivery.models

import com.galmevex.sec.core.models.ClientInfo
import com.galmevex.sec.delivery.Encryption
import java.security.PublicKey
import java.security.cert.CertificateException

/**
 * What a service delivery needs before it starts: the app and service, the device's CIN, the
 * service's public key (from its certificate in ServiceDescription.publicKey), which encrypts the
 * user's answers, the client, and the answers to the service's required fields.
 */
class ServiceDeliveryRequired private constructor(
    val appId: String,
    val serviceId: String,
    val cin: String,
    val servicePublicKey: PublicKey,
    val clientInfo: ClientInfo,
    val fields: Map<String, String>
) {

    class Builder internal constructor(
        private val appId: String,
        private val serviceId: String,
        private val cin: String
    ) {
        private var servicePublicKey: PublicKey? = null
        private var clientInfo: ClientInfo = ClientInfo.defaultClientInfo()
        private var fields: Map<String, String> = emptyMap()

        /**
         * @param certificate the service's certificate, Base64 DER
         * @throws javax.security.cert.CertificateException when it is not a certificate, the type
         * the app's Java callers catch
         */
        @Throws(javax.security.cert.CertificateException::class)
        fun setServicePublicKey(certificate: String): Builder {
            servicePublicKey = try {
                Encryption.stringToPublicKey(certificate)
            } catch (e: CertificateException) {
                throw javax.security.cert.CertificateException(e.message)
            }
            return this
        }

        fun setClientInfo(clientInfo: ClientInfo): Builder {
            this.clientInfo = clientInfo
            return this
        }

        /**
         * null stands for no answers.
         */
        fun setFields(fields: Map<String, String>?): Builder {
            this.fields = fields ?: emptyMap()
            return this
        }

        /**
         * @throws IllegalStateException when no service public key was set
         */
        fun build(): ServiceDeliveryRequired {
            val key = checkNotNull(servicePublicKey) { "The service public key is not set" }
            return ServiceDeliveryRequired(appId, serviceId, cin, key, clientInfo, fields)
        }
    }

    companion object {
        fun builder(appId: String, serviceId: String, cin: String): Builder = Builder(appId, serviceId, cin)
    }
}
