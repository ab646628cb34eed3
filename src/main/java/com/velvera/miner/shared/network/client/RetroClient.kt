package com.velvera.miner.shared.network.client

import android.util.Log
import com.velvera.miner.shared.domain.GeneralApiService
import com.velvera.miner.shared.network.ApiEndpoints.HEADER_CURRENCY
import com.velvera.miner.shared.network.ApiEndpoints.HEADER_LANGUAGE
import com.velvera.miner.shared.network.ApiEndpoints.HEADER_PACKAGE_NAME
import com.velvera.miner.shared.network.ApiEndpoints.HEADER_SESSION
import com.velvera.miner.shared.network.ApiEndpoints.HEADER_VERSION
import com.velvera.miner.shared.network.BackendHost
import com.velvera.miner.shared.network.StoreType
import com.velvera.miner.shared.network.security.CycleAdsInterceptor
import com.velvera.miner.shared.network.security.EncryptionInterceptor
import leaderboard.LeaderBoardApiService
import home.mining.flow.MiningApi
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.prefs.LanguageManager
import app.prefs.UserSession
import profile.ProfileEarningApiService
import retrofit2.Retrofit
import user.UserApiService
import xi.a_2
import zi.k_2
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP clients and Retrofit instances, and exposes the services made from them. The
 * main and referral hosts use the encrypting client; the settings and click hosts use the
 * unencrypted one.
 */
object RetroClient {

    private lateinit var retrofit: Retrofit
    private var retrofitReferral: Retrofit? = null
    private var retrofitGeneralUrl: Retrofit? = null
    private var retrofitAdsClick: Retrofit? = null


    /**
     * run returns the builder itself, because writeTimeout returns it. Connect, read and write
     * each wait up to 80 seconds.
     */
    private val builder = OkHttpClient.Builder().run {
        connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
        connectTimeout(80, TimeUnit.SECONDS)
        readTimeout(80, TimeUnit.SECONDS)
        writeTimeout(80, TimeUnit.SECONDS)
    }

    /**
     * A second builder is needed because OkHttpClient.Builder is mutable, so interceptors added
     * for one client would also land in the other.
     */
    private val builderEncrypt = OkHttpClient.Builder().run {
        connectionSpecs(listOf(ConnectionSpec.CLEARTEXT, ConnectionSpec.MODERN_TLS))
        connectTimeout(80, TimeUnit.SECONDS)
        readTimeout(80, TimeUnit.SECONDS)
        writeTimeout(80, TimeUnit.SECONDS)
    }

    /**
     *Header interceptor helps to add the header options to request
     */
    private val headerInterceptor = Interceptor { chain ->
        UserSession.instance.run {
            val original = chain.request()
            val request = original.newBuilder()

            val language = LanguageManager.instance.language.name
            // Currency, version, package name, store type and production flag are fixed and sent
            // on every request.
            request.addHeader(HEADER_CURRENCY, "USD")
            // Asks the server to close the connection after each response, so pooled connections
            // are not reused.
            request.addHeader("Connection", "close")
            request.addHeader(HEADER_LANGUAGE, language)
            request.addHeader(HEADER_VERSION, "4.8")
            request.addHeader(HEADER_PACKAGE_NAME, "com.velvera.miner")
            request.addHeader("storeType", StoreType.GOOGLE_PLAY.value)
            request.addHeader("isproduction", "true")

            // Without a user, no session header is sent. If reading sessionCode throws, the error
            // is printed and the request still goes out without it.
            if (user != null) {
                try {
                    request.addHeader(HEADER_SESSION, sessionCode)
                } catch (e : Exception){
                    e.printStackTrace()
                }
            }

            val requestNew = request.build()
            chain.proceed(requestNew)

        }
    }


    /**
     * As the last application interceptor added, it receives the response before any other
     * application interceptor does.
     */
    private val forbiddenInterceptor = Interceptor { chain ->
            val request = chain.request()
            var response = chain.proceed(request)
            response.s()
            response
    }

    private val encryptInterceptor by lazy {
        EncryptionInterceptor()
    }

    private val cycleAdsInterceptor by lazy {
        CycleAdsInterceptor()
    }

    /**
     *API HEADER LOGGER
     */
    private val headerLogInterceptor: Interceptor
        get() {
            // Level NONE means nothing reaches the "API" tag. Being a getter, each read builds a
            // new interceptor.
            val logging = HttpLoggingInterceptor { message -> Log.e("API", message) }
            logging.level = HttpLoggingInterceptor.Level.NONE
            return logging
        }

    /**
     *API REQUEST LOGGER
     */
    private val requestLogInterceptor: Interceptor
        get() {
            val logging = HttpLoggingInterceptor { message ->  }
            logging.level = HttpLoggingInterceptor.Level.NONE
            return logging
        }




    /**
     *REST CLIENT
     */
    private val client = builder
        .addNetworkInterceptor(headerLogInterceptor)
        .addInterceptor(requestLogInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(encryptInterceptor)
        .addInterceptor(forbiddenInterceptor)
        .build()

    /**
     * Application interceptors run in the order added. Here cycleAdsInterceptor sees the request
     * before the common headers exist; in client, headers are added before encryptInterceptor
     * runs. The network logger runs after all of them and sees the final request.
     */
    private val unEncryptClient = builderEncrypt
        .addNetworkInterceptor(headerLogInterceptor)
        .addInterceptor(requestLogInterceptor)
        .addInterceptor(cycleAdsInterceptor)
        .addInterceptor(headerInterceptor)
        .addInterceptor(forbiddenInterceptor)
        .build()

    /**
     *Lazy loading of retrofit instance
     */
    private val retrofitInstance: Retrofit
        get() {
            // Built on first read. Object properties initialise top to bottom, so this must stay
            // below client, which it uses.
            if (!::retrofit.isInitialized) {
                retrofit = Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://backend.example/"))
                    .client(client)
                    .addConverterFactory(k_2.f())
                    .addCallAdapterFactory(a_2.f())
                    .build()
            }
            return retrofit
        }

    private val retrofitReferralInstance: Retrofit
        get() {
            if (retrofitReferral == null) {
                retrofitReferral = Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://invites.example/"))
                    .client(client)
                    .addConverterFactory(k_2.f())
                    .addCallAdapterFactory(a_2.f())
                    .build()
            }
            return retrofitReferral!!
        }


    private val retrofitGeneralUrlInstance: Retrofit
        get() {
            if (retrofitGeneralUrl == null) {
                // This host uses unEncryptClient, so its requests never pass through
                // encryptInterceptor.
                retrofitGeneralUrl = Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://settings.example/"))
                    .client(unEncryptClient)
                    .addConverterFactory(k_2.f())
                    .addCallAdapterFactory(a_2.f())
                    .build()
            }
            return retrofitGeneralUrl!!
        }

    private val retrofitAdsClickInstance: Retrofit
        get() {
            if (retrofitAdsClick == null) {
                retrofitAdsClick = Retrofit.Builder()
                    .baseUrl(BackendHost.url("https://clicks.example/"))
                    .client(unEncryptClient)
                    .addConverterFactory(k_2.f())
                    .addCallAdapterFactory(a_2.f())
                    .build()
            }
            return retrofitAdsClick!!
        }

    /**
     * Services are created when RetroClient is first touched, which builds the Retrofit instances
     * at once; these must stay declared after both clients.
     */
    val USER_API_SERVICE: UserApiService = retrofitInstance.create(UserApiService::class.java)

    val GENERAL_API_SERVICE: GeneralApiService = retrofitInstance.create(GeneralApiService::class.java)

    /**
     * Same interface as USER_API_SERVICE but on the referral host, so one method name reaches a
     * different server depending on the service used.
     */
    val REFERRAL_API_SERVICE: UserApiService = retrofitReferralInstance.create(UserApiService::class.java)

    val GENERAL_URL_API_SERVICE: GeneralApiService = retrofitGeneralUrlInstance.create(GeneralApiService::class.java)

    val HOME_API_SERVICE: MiningApi = retrofitInstance.create(MiningApi::class.java)

    val LEADER_BOARD_API_SERVICE: LeaderBoardApiService = retrofitInstance.create(LeaderBoardApiService::class.java)

    val PROFILE_EARNING_API_SERVICE: ProfileEarningApiService = retrofitInstance.create(ProfileEarningApiService::class.java)

    val ADS_CLICK_SERVER_API_SERVICE: GeneralApiService = retrofitAdsClickInstance.create(GeneralApiService::class.java)

}
