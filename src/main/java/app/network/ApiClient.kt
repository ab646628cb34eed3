package app.network

import app.contentcreator.ContentCreatorApi
import app.debug.ReferralSdk
import app.network.security.RequestInterceptor
import app.referral.network.ReferralLeaderboardApi
import com.velvera.invitefriends.shared.network.domain.ReferralLibGeneralApiService
import invite.giveaway.ReferralGiveawayApi
import java.util.concurrent.TimeUnit
import payment.PaymentApi
import profile.ProfileApi
import qg.a0_2
import qg.e0_2
import qg.m
import qg.x_2
import wi.z
import xi.a_2
import zi.k_2

internal object ApiClient {

    private val clientBuilder: a0_2.a_2 = a0_2.a_2()
        .g(listOf(m.k, m.i_3))
        .f(80, TimeUnit.SECONDS)
        .R(80, TimeUnit.SECONDS)
        .Q(80L, TimeUnit.SECONDS)


    /**
     * These must stay declared above httpClient. Properties initialize in order, so a later one
     * would still be null when the chain is built.
     */
    private val headerInterceptor = x_2 { chain -> this.addHeaders(chain) }
    private val identityInterceptor = x_2 { chain -> this.proceedRequest(chain) }

    private val lazyHttpClient: Lazy<RequestInterceptor> = lazy { this.newLazyClient() }
    /**
     * Both log levels read ReferralSdk.logEnabled once, on first use of ApiClient; later changes
     * have no effect.
     */
    private val httpClient: a0_2 = this.clientBuilder
        .b(this.createErrorLoggingInterceptor())
        .a(this.createBodyLoggingInterceptor())
        .a(this.headerInterceptor)
        .a(this.requestInterceptor)
        .a(this.identityInterceptor)
        .c()


    /**
     * Must stay above the service properties. Declared below them, its null initializer would run
     * after the first getter call and discard the cached instance.
     */
    private var retrofit: z? = null

    private fun logError(msg: String) {
        android.util.Log.e("API", msg)
    }

    /**
     * Lines are discarded, so only the other interceptor writes to Log.e.
     */
    private fun logBodyLine(line: String) = Unit

    private fun newLazyClient(): RequestInterceptor = RequestInterceptor()

    // Passes the request on unchanged.
    private fun proceedRequest(chain: x_2.a_2): e0_2 =
        chain.a(chain.request())

    private fun createErrorLoggingInterceptor(): x_2 {
        val interceptor = fh.a_2 { logError(it) }
        interceptor.e(if (ReferralSdk.logEnabled) fh.a_2.a_3.BODY else fh.a_2.a_3.NONE)
        return interceptor
    }

    private fun createBodyLoggingInterceptor(): x_2 {
        val interceptor = fh.a_2 { logBodyLine(it) }
        interceptor.e(if (ReferralSdk.logEnabled) fh.a_2.a_3.BODY else fh.a_2.a_3.NONE)
        return interceptor
    }

    private val retrofitInstance: z
        get() = this.retrofit ?: z.b()
            .b("https://api.example")
            .f(this.httpClient)
            .a(k_2.f())
            .a(a_2.f())
            .d()
            .also { this.retrofit = it }


    /**
     * Values are read on every request, so a changed language or version applies at once.
     */
    private fun addHeaders(chain: x_2.a_2): e0_2 {
        val original = chain.request()
        val builder = original.i()
        val deviceLanguage = ReferralSdk.getLanguageName()
        builder.a("currency", "USD")
        builder.a("Connection", "close")
        builder.a("isProduction", ReferralSdk.sdkReady().toString())
        builder.a("language", deviceLanguage)
        builder.a("version", ReferralSdk.getVersionName())
        builder.a("packageName", ReferralSdk.getApplicationId())
        return chain.a(builder.b())
    }

    private val requestInterceptor: RequestInterceptor
        get() = this.lazyHttpClient.value

    /**
     * All services share the single instance cached by retrofitInstance.
     */
    val referralService: ReferralLibGeneralApiService = this.retrofitInstance.b(ReferralLibGeneralApiService::class.java)

    val configService: ReferralGiveawayApi = this.retrofitInstance.b(ReferralGiveawayApi::class.java)

    val analyticsService: ContentCreatorApi = this.retrofitInstance.b(ContentCreatorApi::class.java)

    val cardService: ProfileApi = this.retrofitInstance.b(ProfileApi::class.java)

    val profileService: ReferralLeaderboardApi = this.retrofitInstance.b(ReferralLeaderboardApi::class.java)

    val paymentService: PaymentApi = this.retrofitInstance.b(PaymentApi::class.java)
}
