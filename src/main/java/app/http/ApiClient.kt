package app.http

import android.util.Log
import app.jalvolia.JalvoLiaManager
import okhttp3.logging.HttpLoggingInterceptor
import interceptor.TrackerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

private const val LOG_TAG = "API"

object ApiClient {
    /** Lazily created tracker interceptor */
    private val tracker: TrackerInterceptor
        get() = trackerLazy.value

    /** the actual client configured once */
    val httpClient: OkHttpClient

    // Private lazy instantiation of the tracker interceptor
    private val trackerLazy = lazy { TrackerInterceptor() }

    // Build OkHttpClient with common settings
    private val clientBuilder = OkHttpClient.Builder()
        .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
        .connectTimeout(80, TimeUnit.SECONDS)
        .readTimeout(80, TimeUnit.SECONDS)
        .writeTimeout(80, TimeUnit.SECONDS)

    private val headerInterceptor = Interceptor { chain -> addCommonHeaders(chain) }

    private val responseInterceptor = Interceptor { chain -> logResponse(chain) }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * every property it reads, or those properties are still null.
     */
    init {
        // Assemble the final HTTP client: logging, headers and the remaining interceptors
        httpClient = clientBuilder
            .addNetworkInterceptor(createLoggingInterceptor())
            .addInterceptor(createQuietLoggingInterceptor())
            // middleware interceptors
            .addInterceptor(headerInterceptor)
            .addInterceptor(tracker)
            .addInterceptor(responseInterceptor)
            .build()
    }

    // --- Private helpers ---

    private fun logMessage(message: String) {
       Log.e(LOG_TAG,message)
    }
    private fun ignoreMessage(message: String) {
       //keep empty
    }

    private fun logResponse(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.isSuccessful
        return response
    }

    private fun createLoggingInterceptor(): Interceptor {
        // Body logging only when logs are enabled
        val interceptor = HttpLoggingInterceptor(::logMessage)
        // printLogs is read once, when httpClient is built, so changing it later does not change
        // this level.
        val level = if (JalvoLiaManager.printLogs) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor.apply { this.level = level }
    }

    private fun createQuietLoggingInterceptor(): Interceptor {

        // Same level as above, but the messages are discarded
        val interceptor = HttpLoggingInterceptor(::ignoreMessage)
        val level = if (JalvoLiaManager.printLogs) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        return interceptor.apply { this.level = level }
    }

    /**
     * Runs for every request, and version and packageName are read on each call, so later changes
     * to them reach the headers.
     */
    private fun addCommonHeaders(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        request.addHeader("currency", "USD")
        // Under HTTP, this asks the server to close the connection after each response.
        request.addHeader("Connection", "close")
        request.addHeader("version", JalvoLiaManager.appVersion)
        request.addHeader("packageName", JalvoLiaManager.packageName)
        return chain.proceed(request.build())
    }

}
