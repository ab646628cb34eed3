package app.network4

import java.io.IOException

import okhttp3.Request
import okio.Buffer

object RequestBodyEncryptor {
    fun encryptBody(request: Request): String {
        val body = readBody(request)
        AesHexCipher.encrypt(body, "ENCRYPTION_KEY_PLACEHOLDER")
        // An empty body is sent as an encrypted empty JSON object.
        return if (body.isEmpty()) {
            AesHexCipher.encrypt("{}", "ENCRYPTION_KEY_PLACEHOLDER")
        } else {
            AesHexCipher.encrypt(body, "ENCRYPTION_KEY_PLACEHOLDER")
        }
    }

    // Reads the body of a copy of the request; falls back to "{}" on I/O errors.
    private fun readBody(request: Request): String {
        return try {
            val requestCopy = request.newBuilder().build()
            val requestBuffer = Buffer()
            requestCopy.body?.writeTo(requestBuffer)
            requestBuffer.readUtf8()
        } catch (_: IOException) {
            "{}"
        }
    }
}
