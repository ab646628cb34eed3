package app.network2

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

/**
 * The response cache of PaymentApiClient's main client: keeps the last successful answer of each
 * URL and body, and answers from it when the network fails; without one the failure goes on.
 */
class ResponseInterceptor : Interceptor {
    private class Cached(val code: Int, val message: String, val type: MediaType?, val body: ByteArray)
    private val cache = HashMap<String, Cached>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = request.url.toString() + "\n" + Buffer().also { request.body?.writeTo(it) }.readUtf8()
        return try {
            val response = chain.proceed(request)
            if (!response.isSuccessful) return response
            val body = response.body ?: return response
            val bytes = body.bytes()
            synchronized(cache) { cache[key] = Cached(response.code, response.message, body.contentType(), bytes) }
            response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
        } catch (e: java.io.IOException) {
            val hit = synchronized(cache) { cache[key] } ?: throw e
            Response.Builder().request(request).protocol(okhttp3.Protocol.HTTP_1_1).code(hit.code)
                .message(hit.message).body(hit.body.toResponseBody(hit.type)).build()
        }
    }
}
