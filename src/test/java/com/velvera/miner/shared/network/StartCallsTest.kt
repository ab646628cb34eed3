package com.velvera.miner.shared.network

import android.app.Application
import backend.Backend
import com.velvera.miner.shared.domain.GeneralApiService
import com.velvera.miner.shared.network.security.EncryptionInterceptor
import com.velvera.miner.shared.network.security.TimeStampManager
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The start's calls (version check, device login) through GeneralApiService on the encrypting
 * client's EncryptionInterceptor, against the backend stand-in. RetroClient itself is not in the
 * build yet (UserSession needs Controller and Alerts), so its encrypting client is rebuilt here
 * from the same parts. AES/ECB/PKCS7Padding comes from the host's provider (Robolectric's Conscrypt,
 * as on Android). Application: Controller does not compile yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartCallsTest {
    private lateinit var service: GeneralApiService

    @Before
    fun setUp() {
        Backend.start()
        TimeStampManager.backendTimeStamp = null
        TimeStampManager.completedTimeStamp = null
        service = Retrofit.Builder()
            .baseUrl(BackendHost.url("https://backend.example/"))
            .client(OkHttpClient.Builder().addInterceptor(EncryptionInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(GeneralApiService::class.java)
    }

    @After
    fun tearDown() = Backend.stop()

    @Test
    fun versionCheckAndLoginReturnParsedModels() = runBlocking {
        val config = service.versionCheck(mapOf()).body()!!.data!!
        assertEquals(true, config.hasUpdate)
        val first = service.registerDevice(mapOf("deviceId" to "device-1")).body()!!
        assertTrue(first.success)
        val again = service.registerDevice(mapOf("deviceId" to "device-1")).body()!!.data!!
        // The encrypted body reached the server: the same device gets the same user, a new session.
        assertEquals(first.data!!.user!!.id, again.user!!.id)
        assertNotEquals(first.data!!.sessionId, again.sessionId)
        assertEquals(5, again.userConfig!!.noOfVideoForSecureReward)
    }

    @Test
    fun requestTimeOutOfSyncIsResentWithTheServerTime() = runBlocking {
        TimeStampManager.backendTimeStamp = 1_000L
        val response = service.registerDevice(mapOf("deviceId" to "device-2"))
        assertEquals(200, response.code())
        assertTrue(Math.abs(TimeStampManager.getTimeStampDiff() - System.currentTimeMillis()) < 60_000)
    }
}
