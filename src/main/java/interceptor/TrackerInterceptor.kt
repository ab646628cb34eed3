package interceptor

import app.jalvolia.JalvoLiaManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tracks every call of the JalvoLia client in JalvoLiaManager's log buffer, which error reports
 * send along.
 */
class TrackerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        JalvoLiaManager.appendLog("\n ${request.method} ${request.url.encodedPath} -> ${response.code}")
        return response
    }
}
