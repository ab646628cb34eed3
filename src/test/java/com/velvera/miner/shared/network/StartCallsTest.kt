package com.velvera.miner.shared.network

import backend.Backend
import com.velvera.miner.R
import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.shared.network.security.TimeStampManager
import home.mining.flow.MiningRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start's calls (version check, device login) through RetroClient's encrypting client against
 * the backend stand-in, and the error paths of safeApiCall/ResponseHandler. The application is the
 * manifest's Controller. RetroClient keeps its base URL per process, so one stand-in serves the class.
 */
@RunWith(RobolectricTestRunner::class)
class StartCallsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { Backend.start() }
        @AfterClass @JvmStatic fun stop() = Backend.stop()
    }

    @Test
    fun versionCheckAndLoginReturnParsedModels() = runBlocking {
        val service = RetroClient.GENERAL_API_SERVICE
        // RetroClient sends the app's own version, the newest the stand-in knows: no update offered.
        assertEquals(false, service.versionCheck(hashMapOf()).body()!!.data!!.hasUpdate)
        val first = service.registerDevice(hashMapOf("deviceId" to "device-1")).body()!!
        assertTrue(first.success)
        val again = service.registerDevice(hashMapOf("deviceId" to "device-1")).body()!!.data!!
        // The encrypted body reached the server: the same device gets the same user, a new session.
        assertEquals(first.data!!.user!!.id, again.user!!.id)
        assertNotEquals(first.data!!.sessionId, again.sessionId)
    }

    @Test
    fun requestTimeOutOfSyncIsResentWithTheServerTime() = runBlocking {
        TimeStampManager.backendTimeStamp = 1_000L
        val response = RetroClient.GENERAL_API_SERVICE.registerDevice(hashMapOf("deviceId" to "device-2"))
        assertEquals(200, response.code())
        assertTrue(Math.abs(TimeStampManager.getTimeStampDiff() - System.currentTimeMillis()) < 60_000)
    }

    @Test
    fun httpErrorsAndThrownCallsBecomeErrorModels() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val saved = Backend.routes["joinActivePool"]
        Backend.route("joinActivePool") { Backend.fail(500, "down") }
        try {
            val error = MiningRepository.getPoolObject(mapOf("roomCode" to "x")).first()
            assertEquals(500, error.code)
            assertEquals(context.getString(R.string.error_internal_server), error.message)
            // A call that throws (here: a body that doesn't parse) is a 400.
            Backend.route("joinActivePool") { backend.Reply(200, "not json") }
            assertEquals(400, MiningRepository.getPoolObject(mapOf()).first().code)
            // RetroClient waits 80 s for an answer; its timeout is thrown here at once.
            val timeout = MiningRepository.safeApiCall<Any> { throw java.net.SocketTimeoutException() }
            assertEquals(400 to context.getString(R.string.error_timeout), timeout.code to timeout.message)
        } finally {
            saved?.let { Backend.route("joinActivePool", it) }
        }
    }
}
