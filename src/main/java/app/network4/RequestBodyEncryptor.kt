package app.network4

import java.io.IOException

import qg.c0

object RequestBodyEncryptor {
    fun encryptBody(request: c0): String {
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
    private fun readBody(request: c0): String {
        return try {
            val requestCopy = request.i().b()
            val requestBuffer = hh.e_2()
            requestCopy.a()?.writeTo(requestBuffer)
            requestBuffer.readUtf8()
        } catch (_: IOException) {
            "{}"
        }
    }
}
