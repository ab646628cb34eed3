package app.gatekeeper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Gate keepers are kept per app: a new list replaces the old one whole, the last of a name wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // a plain Application: the test needs none of Controller's start-up
class GateKeeperCacheTest {
    @Test
    fun putReplacesTheAppsSetAndUnknownAppsGiveNull() {
        val cache = GateKeeperCache()
        cache.putGateKeepers("app", listOf(GateKeeper("old", true)))
        cache.putGateKeepers("app", listOf(GateKeeper("ads", true), GateKeeper("ads", false)))
        assertEquals(listOf(GateKeeper("ads", false)), cache.getGateKeepers("app"))
        assertNull(cache.getGateKeepers("other"))
    }
}
