/*
 * Builds two Retrofit clients over OkHttp and exposes the wallet and proof-of-payment services
 * built on the first. Every request passes through a shared interceptor that adds session headers
 * and turns network exceptions into a synthetic response, so callers get failures as a parsable
 * body rather than as a thrown error. The object's properties initialize from top to bottom, so
 * the OkHttp clients must exist before the services are created, because creating a service
 * triggers the one-time Retrofit setup that reads them.
 */
package app.payment.network

import app.network2.ResponseInterceptor
import app.payment.ProofOfPaymentApi
import app.payment.WalletService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import vallatix.facade.VallaTixSdk
import com.velvera.miner.shared.network.BackendHost
import retrofit2.converter.gson.GsonConverterFactory
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object PaymentApiClient {

    /**
     * Stays null until the first getRetrofit call, then holds the same instance for reuse.
     */
    private var retrofit: Retrofit? = null
    private var paymentRetrofit: Retrofit? = null


    /**
     * Only the main client adds this; the payment client is built without it.
     */
    private val cache: ResponseInterceptor by lazy {
        ResponseInterceptor()
    }

    private val clientBuilder = OkHttpClient.Builder()
    private val paymentClientBuilder = OkHttpClient.Builder()

    /**
     * One instance is shared by both clients and added as their first application interceptor, so
     * it also catches exceptions thrown by the logging and cache interceptors added after it.
     */
    private val errorInterceptor = Interceptor { chain -> interceptWithErrorFallback(chain) }


    private val client = clientBuilder
        .addNetworkInterceptor(createSilentInterceptor())
        .addInterceptor(errorInterceptor)
        .addInterceptor(createLoggingInterceptor())
        .addInterceptor(cache)
        .build()

    private val paymentClient = paymentClientBuilder
        .addNetworkInterceptor(createSilentInterceptor())
        .addInterceptor(errorInterceptor)
        .addInterceptor(createLoggingInterceptor())
        .build()

    /**
     * This is declared after client so that the OkHttp client already exists when getRetrofit
     * runs; moving it above would hand Retrofit an uninitialized client.
     */
    val apiService: WalletService = getRetrofit().create(WalletService::class.java)
    private val paymentApiService: WalletService =
        getPaymentRetrofit().create(WalletService::class.java)

    val offerApiService = getRetrofit().create(ProofOfPaymentApi::class.java)

    private fun logApiMessage(message: String) {
        VallaTixSdk.logWtf("API", message)
    }

    /**
     * At level NONE the interceptor writes nothing, so logApiMessage runs only if the level is
     * raised.
     */
    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor { message ->
            logApiMessage(message)
        }.also { interceptor ->
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }
    }

    private fun createSilentInterceptor(): Interceptor {
        return HttpLoggingInterceptor { message ->
            ignoreMessage(message)
        }.also { interceptor ->
            interceptor.level = HttpLoggingInterceptor.Level.NONE
        }
    }

    private fun ignoreMessage(it: String) {
        // Do nothing, just ignore
    }

    private fun getRetrofit(): Retrofit {
        if (retrofit == null) {
            // The trailing slash keeps the base valid once BackendHost puts the host into the path.
            val baseUrl = BackendHost.url("https://primary.example/")
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!

    }

    /**
     * Uses the same pattern as getRetrofit, but with the second host and the client that has no
     * response cache.
     */
    private fun getPaymentRetrofit(): Retrofit {
        if (paymentRetrofit == null) {
            val baseUrl = BackendHost.url("https://secondary.example/")

            paymentRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(paymentClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return paymentRetrofit!!

    }

    // Adds the common headers; on a network failure it answers with a synthetic
    // 200 response whose JSON body carries the error text.
    private fun interceptWithErrorFallback(chain: Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // addHeader appends, so a request that already carries one of these names ends up with two
        // values.
        val newRequestBuilder = chain.request().newBuilder()
        newRequestBuilder.addHeader("currency", "USD")
        newRequestBuilder.addHeader("language", VallaTixSdk.languageName)
        newRequestBuilder.addHeader("version", "3.0")
        newRequestBuilder.addHeader("isProduction", VallaTixSdk.ready.toString())
        newRequestBuilder.addHeader("authcode", VallaTixSdk.sessionAuthCode)

        return try {
            chain.proceed(newRequestBuilder.build())
        } catch (e: Exception) {
            // Any exception type not listed here, such as a refused connection, gets the generic
            // unreachable message.
            val errorMessage: String = when (e) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                else -> "Server is unreachable, please try again later."
            }
            // The body marks failure with statusCode 400 while the HTTP code stays 200. The
            // message is inserted without escaping, which holds only while every message above is
            // a fixed string with no quotes.
            val content = "{" +
                "\"statusCode\": 400," +
                "\"statusDesc\": \"$errorMessage\"," +
                "\"statusText\": \"$errorMessage\"" +
                "}"

            // Response.Builder requires a request, so the original one is attached, without the
            // added headers.
            okhttp3.Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message(errorMessage)
                .body(ResponseBody.create(null, content))
                .build()
        }
    }
}
