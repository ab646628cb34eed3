/*
 * Encrypts UTF-8 text with AES under a 16-byte key that buildKey derives as an MD5 digest, and
 * hands the ciphertext bytes to HexEncoder.encode. decrypt reverses this: hexToBytes turns each
 * pair of hex digits back into a byte, and the result is decrypted under a fixed key string.
 */
package app.network4

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesHexCipher {
    // Returns an empty string when encryption fails.
    fun encrypt(plainText: String, key: String): String {
        // Exceptions from building the key, looking up the cipher or calling doFinal all land in
        // the catch.
        return try {
            val keySpec = buildKey(key)
            val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
            val encrypted = plainText.toByteArray(StandardCharsets.UTF_8).let { input ->
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                cipher.doFinal(input)
            }
            HexEncoder.encode(encrypted)
        } catch (exception: Exception) {
            exception.printStackTrace()
            ""
        }
    }

    /**
     * Unlike encrypt, decrypt lets exceptions reach the caller, and it decodes bytes with the
     * platform default charset.
     */
    fun decrypt(hexString: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, buildKey("DECRYPTION_KEY_PLACEHOLDER"))
        return String(cipher.doFinal(hexToBytes(hexString)))
    }

    // The AES key is the MD5 digest of the UTF-8 bytes of the key string.
    fun buildKey(key: String): SecretKeySpec {
        val digest = MessageDigest.getInstance("MD5")
        val keyBytes = digest.digest(key.toByteArray(StandardCharsets.UTF_8))
        return SecretKeySpec(keyBytes, "AES")
    }

    fun hexToBytes(hex: String): ByteArray {
        // Two hex digits make one byte, and integer division drops an odd trailing digit: "abc"
        // gives one byte, 0xAB. "ff" parses to 255, which toByte turns into -1, and non-hex
        // characters make toInt throw.
        val output = ByteArray(hex.length / 2)
        var index = 0
        while (index < output.size) {
            output[index] = hex.substring(index * 2, index * 2 + 2).toInt(16).toByte()
            index += 1
        }
        return output
    }
}
