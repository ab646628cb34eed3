/*
 * Provides AES in ECB mode with PKCS7 padding, keyed by the MD5 digest of a passphrase string.
 * encrypt turns UTF-8 text into Base64 ciphertext and returns an empty string on any error, while
 * decrypt takes hex-encoded ciphertext and returns text. Both get their key from buildKey, so the
 * same passphrase always yields the same key.
 */
package app.crypto

import encoding.Base64Encoder
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesHelper {
    fun hexToBytes(hexString: String): ByteArray {
        // Each pair of hex characters becomes one byte, so "0aff" gives two bytes, 10 and -1; with
        // an odd length the last character is ignored by the integer division.
        val res = ByteArray(hexString.length / 2)
        for (i in res.indices) {
            val temp = hexString.substring(i * 2, i * 2 + 2)
            val BToInt = Integer.valueOf(temp, 16)
            res[i] = BToInt.toByte()
        }
        return res
    }

    @Throws(Exception::class)
    fun decrypt(hexString: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, buildKey("PLACEHOLDER_AES_KEY"))
        return String(cipher.doFinal(hexToBytes(hexString)))
    }

    @Throws(NullPointerException::class)
    fun encrypt(string: String, Key: String): String {
        try {
            val spec = buildKey(Key)
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            cipher.init(Cipher.ENCRYPT_MODE, spec)
            val buff = cipher.doFinal(string.toByteArray(StandardCharsets.UTF_8))
            return Base64Encoder.encode(buff)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    fun buildKey(Key: String): SecretKeySpec {
        // MD5 always produces 16 bytes, so the key is AES-128.
        val digest = MessageDigest.getInstance("MD5")
        return SecretKeySpec(
            digest.digest(Key.toByteArray(StandardCharsets.UTF_8)),
            "AES"
        )
    }
}
