package app.jalvolia

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import backend.Store
import com.velvera.jalvolia.JalvoLiaUncaughtException
import com.jalvolia.sdk.JalvoLiaSDK
import com.velvera.miner.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URI

// A plain Application hosts the tests: they need none of controller.Controller's start-up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JalvoLiaManagerTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        Backend.start()
        JalvoLiaSDK.face = "face-of-the-user"
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, because an AppCompatActivity needs an
        // AppCompat theme once it builds its views.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        // The manager stays initialized for the rest of the run (later initialize calls never answer).
        if (!JalvoLiaManager.isInitialized()) {
            var initialized: Boolean? = null
            JalvoLiaManager.initialize(activity, appVersion = "4.8", userId = "u1", packageName = "com.velvera.miner") { initialized = it }
            await { initialized != null }
            assertEquals(true, initialized)
        }
    }

    private fun verify(): String {
        // Empty means no callback has fired yet. Each callback writes a non-empty word, so the
        // wait ends on the first one.
        var outcome = ""
        JalvoLiaManager.startEnrollmentOrAuthenticateSession(activity,
            { outcome = "verified" }, { outcome = "failed" }, { outcome = "no session token" })
        await { outcome.isNotEmpty() }
        return outcome
    }

    private fun await(done: () -> Boolean) {
        // Polls for up to 10 s. It idles the main looper so posted callbacks run, and sleeps 10 ms
        // so background requests go on. On timeout, check throws IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A last idle runs tasks queued just before done() held, such as a dialog, before the
        // caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun faceScanEnrolledOnTheServerVerifies() {
        assertEquals("verified", verify())
    }

    @Test
    fun enrolledUserIsMatchedAgainstTheEnrolledFace() {
        verify()
        // This initialize call never answers (see setUp), so the wait is on jalvoLiaData reporting
        // enrolment after the first verify.
        JalvoLiaManager.initialize(activity, appVersion = "4.8", userId = "u1", packageName = "com.velvera.miner") {}
        await { JalvoLiaManager.jalvoLiaData?.isEnrolled() == true }
        JalvoLiaSDK.face = "someone else"
        assertEquals("failed", verify())
        JalvoLiaSDK.face = "face-of-the-user"
        assertEquals("verified", verify())
    }

    @Test
    fun noLiveFaceFails() {
        JalvoLiaSDK.face = null
        assertEquals("failed", verify())
    }

    @Test
    fun sessionTokenRequestErrorReportsAndShowsMessage() {
        // The port is kept so the backend comes back at the baseUrl the manager already uses.
        val port = URI(Backend.baseUrl()).port
        Backend.stop()
        try {
            assertEquals("no session token", verify())
            assertEquals(activity.getString(R.string.session_token_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        } finally {
            Backend.start(port)
        }
    }

    @Test
    fun sessionTokenRefusedByTheServerReportsNoSessionToken() {
        @Suppress("UNCHECKED_CAST")
        val deviceKeys = Store.area["jalvolia"]!!["deviceKeys"] as MutableMap<String, String>
        // A copy is taken so finally can put the keys back into the Store other tests read.
        val known = HashMap(deviceKeys)
        deviceKeys.clear()
        try {
            assertEquals("no session token", verify())
        } finally {
            deviceKeys.putAll(known)
        }
    }

    @Test
    fun uncaughtExceptionIsReportedWithTheLog() {
        JalvoLiaUncaughtException(activity).uncaughtException(Thread.currentThread(), IllegalStateException("crash-42"))
        // This is a lambda so each call reads the Store again. The list stays null until the first
        // error report arrives.
        val errors = { Store.area["jalvolia"]?.get("errors") as List<*>? }
        await { errors()?.any { "crash-42" in it.toString() } == true }
        // The report must carry the log line written while the manager initialized, not only the
        // exception.
        assertTrue(errors()!!.first { "crash-42" in it.toString() }.toString().contains("Initializing JalvoLia"))
    }
}
