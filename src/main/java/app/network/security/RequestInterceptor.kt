package app.network.security

import app.crypto.RequestSigner
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Sends the body of each request with a body as RequestSigner's text: the JSON with "verts",
 * AES-encrypted, in Base64.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.body == null) return chain.proceed(request)
        val signed = RequestSigner.signRequest(request).toRequestBody("text/plain; charset=UTF-8".toMediaType())
        return chain.proceed(request.newBuilder().post(signed).build())
    }
}
