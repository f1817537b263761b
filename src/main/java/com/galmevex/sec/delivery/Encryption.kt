package com.galmevex.sec.delivery

import com.galmevex.sec.utils.Hex
import java.io.ByteArrayInputStream
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.spec.MGF1ParameterSpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * Encrypts the user's answers for the server. Each answer is encrypted with AES-256-GCM under an
 * ephemeral key made for the call, as hex of the 12-byte IV followed by the ciphertext and tag; the
 * ephemeral key itself is encrypted with the server's RSA key (OAEP, SHA-256, MGF1 with SHA-256).
 */
object Encryption {

    /**
     * key is the encrypted ephemeral key; response holds the encrypted answers under their ids.
     */
    class EncryptedUserResponse(val key: ByteArray, val response: Map<String, String>?)

    private const val aesKeyBits = 256
    private const val ivBytes = 12
    private const val tagBits = 128

    private val random = SecureRandom()

    /**
     * The public key of a certificate given as Base64 DER (as in a JWK's x5c).
     *
     * @throws CertificateException when the text is not such a certificate
     */
    @Throws(CertificateException::class)
    fun stringToPublicKey(certificate: String): PublicKey {
        val der = try {
            Base64.getMimeDecoder().decode(certificate)
        } catch (e: IllegalArgumentException) {
            throw CertificateException("Certificate is not Base64", e)
        }
        return CertificateFactory.getInstance("X.509")
            .generateCertificate(ByteArrayInputStream(der))
            .publicKey
    }

    fun encryptUserResponse(userData: Map<String, String>, publicKey: PublicKey): EncryptedUserResponse {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(aesKeyBits, random)
        val ephemeralKey = keyGenerator.generateKey()

        val response = userData.mapValues { (_, value) -> encryptValue(value, ephemeralKey) }

        val keyCipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        keyCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParameters)
        return EncryptedUserResponse(keyCipher.doFinal(ephemeralKey.encoded), response)
    }

    /**
     * The OAEP parameters of the ephemeral key's encryption, for both ends.
     */
    val oaepParameters: OAEPParameterSpec
        get() = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)

    private fun encryptValue(value: String, key: SecretKey): String {
        val iv = ByteArray(ivBytes)
        random.nextBytes(iv)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(tagBits, iv))
        return Hex.encodeHex(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)))
    }
}
