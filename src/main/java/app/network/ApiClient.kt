/*
 * Builds one OkHttp client and one Retrofit instance, and exposes backend service interfaces
 * created from them. Each call runs the application interceptors in the order they were added:
 * body logging, headers, RequestInterceptor, then a pass-through. After those, the network-level
 * error logger sees the final request. Properties initialize top to bottom on first access, so the
 * lazy holder must come before httpClient and httpClient before the services.
 */
package app.network

import app.contentcreator.ContentCreatorApi
import app.debug.ReferralSdk
import app.network.security.RequestInterceptor
import app.referral.network.ReferralLeaderboardApi
import com.velvera.miner.shared.network.BackendHost
import com.velvera.invitefriends.shared.network.domain.ReferralLibGeneralApiService
import invite.giveaway.ReferralGiveawayApi
import java.util.concurrent.TimeUnit
import payment.PaymentApi
import profile.ProfileApi
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {

    /**
     * Allows plain HTTP as well as modern TLS, with 80-second connect, read and write timeouts;
     * httpClient adds its interceptors to this same builder.
     */
    private val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        .connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
        .connectTimeout(80, TimeUnit.SECONDS)
        .readTimeout(80, TimeUnit.SECONDS)
        .writeTimeout(80L, TimeUnit.SECONDS)


    private val headerInterceptor = Interceptor { chain -> this.addHeaders(chain) }
    private val identityInterceptor = Interceptor { chain -> this.proceedRequest(chain) }

    /**
     * Must stay above httpClient, because requestInterceptor reads it while httpClient
     * initializes; declared later, it would still be null at that point.
     */
    private val lazyHttpClient: Lazy<RequestInterceptor> = lazy { this.newLazyClient() }
    private val httpClient: OkHttpClient = this.clientBuilder
        .addNetworkInterceptor(this.createErrorLoggingInterceptor())
        .addInterceptor(this.createBodyLoggingInterceptor())
        .addInterceptor(this.headerInterceptor)
        .addInterceptor(this.requestInterceptor)
        .addInterceptor(this.identityInterceptor)
        .build()


    /**
     * Cache for retrofitInstance, null until the first service property is created.
     */
    private var retrofit: Retrofit? = null

    private fun logError(msg: String) {
        android.util.Log.e("API", msg)
    }

    private fun logBodyLine(line: String) = Unit

    private fun newLazyClient(): RequestInterceptor = RequestInterceptor()

    // Passes the request on unchanged.
    private fun proceedRequest(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request())

    /**
     * Added as a network interceptor, so it logs the request after every application interceptor
     * has run, including the added headers. ReferralSdk.logEnabled is read once, when the object
     * initializes.
     */
    private fun createErrorLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor { logError(it) }
        interceptor.setLevel(if (ReferralSdk.logEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return interceptor
    }

    private fun createBodyLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor { logBodyLine(it) }
        interceptor.setLevel(if (ReferralSdk.logEnabled) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        return interceptor
    }

    /**
     * Builds the instance on first read and stores it, so the services below share one Retrofit
     * and one client.
     */
    private val retrofitInstance: Retrofit
        get() = this.retrofit ?: Retrofit.Builder()
            .baseUrl(BackendHost.url("https://api.example/"))
            .client(this.httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .also { this.retrofit = it }


    /**
     * addHeader appends rather than replaces, so a request that already carries one of these names
     * sends both values.
     */
    private fun addHeaders(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()
        val deviceLanguage = ReferralSdk.languageName
        builder.addHeader("currency", "USD")
        builder.addHeader("Connection", "close")
        // Sends sdkReady as the string true or false.
        builder.addHeader("isProduction", ReferralSdk.sdkReady.toString())
        builder.addHeader("language", deviceLanguage)
        builder.addHeader("version", ReferralSdk.versionName)
        builder.addHeader("packageName", ReferralSdk.applicationId)
        return chain.proceed(builder.build())
    }

    private val requestInterceptor: RequestInterceptor
        get() = this.lazyHttpClient.value

    /**
     * Each service is created once, during object initialization.
     */
    val referralService: ReferralLibGeneralApiService = this.retrofitInstance.create(ReferralLibGeneralApiService::class.java)

    val configService: ReferralGiveawayApi = this.retrofitInstance.create(ReferralGiveawayApi::class.java)

    val analyticsService: ContentCreatorApi = this.retrofitInstance.create(ContentCreatorApi::class.java)

    val cardService: ProfileApi = this.retrofitInstance.create(ProfileApi::class.java)

    val profileService: ReferralLeaderboardApi = this.retrofitInstance.create(ReferralLeaderboardApi::class.java)

    val paymentService: PaymentApi = this.retrofitInstance.create(PaymentApi::class.java)
}
