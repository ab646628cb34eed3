package app.http

import android.util.Log
import app.jalvolia.JalvoLiaManager
import fh.a_2
import interceptor.TrackerInterceptor
import java.util.concurrent.TimeUnit
import qg.a0_2
import qg.e0_2
import qg.m
import qg.x_2

private const val LOG_TAG = "API"

object ApiClient {
    /** Lazily created tracker interceptor */
    private val tracker: TrackerInterceptor
        get() = trackerLazy.value

    /** the actual client configured once */
    val httpClient: a0_2

    // Private lazy instantiation of the tracker interceptor
    private val trackerLazy = lazy { TrackerInterceptor() }

    // Build OkHttpClient with common settings
    private val clientBuilder = a0_2.a_2()
        .g(listOf(m.k, m.i_3))
        .f(80, TimeUnit.SECONDS)
        .R(80, TimeUnit.SECONDS)
        .Q(80, TimeUnit.SECONDS)

    private val headerInterceptor = x_2 { chain -> addCommonHeaders(chain) }

    private val responseInterceptor = x_2 { chain -> logResponse(chain) }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * every property it reads, or those properties are still null.
     */
    init {
        // Assemble the final HTTP client: logging, headers and the remaining interceptors
        httpClient = clientBuilder
            .b(createLoggingInterceptor())
            .a(createQuietLoggingInterceptor())
            // middleware interceptors
            .a(headerInterceptor)
            .a(tracker)
            .a(responseInterceptor)
            .c()
    }

    // --- Private helpers ---

    private fun logMessage(message: String) {
       Log.e(LOG_TAG,message)
    }
    private fun ignoreMessage(message: String) {
       //keep empty
    }

    private fun logResponse(chain: x_2.a_2): e0_2 {
        val response = chain.a(chain.request())
        response.s()
        return response
    }

    private fun createLoggingInterceptor(): x_2 {
        // Body logging only when logs are enabled
        val interceptor = a_2(::logMessage)
        // printLogs is read once, when httpClient is built, so changing it later does not change
        // this level.
        val level = if (JalvoLiaManager.printLogs) a_2.a_3.BODY else a_2.a_3.NONE
        return interceptor.apply { e(level) }
    }

    private fun createQuietLoggingInterceptor(): x_2 {

        // Same level as above, but the messages are discarded
        val interceptor = a_2(::ignoreMessage)
        val level = if (JalvoLiaManager.printLogs) a_2.a_3.BODY else a_2.a_3.NONE
        return interceptor.apply { e(level) }
    }

    /**
     * Runs for every request, and version and packageName are read on each call, so later changes
     * to them reach the headers.
     */
    private fun addCommonHeaders(chain: x_2.a_2): e0_2 {
        val request = chain.request().i()
        request.a("currency", "USD")
        // Under HTTP, this asks the server to close the connection after each response.
        request.a("Connection", "close")
        request.a("version", JalvoLiaManager.appVersion)
        request.a("packageName", JalvoLiaManager.packageName)
        return chain.a(request.b())
    }

}
