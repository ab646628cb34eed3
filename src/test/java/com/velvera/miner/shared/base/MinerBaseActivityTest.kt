package com.velvera.miner.shared.base

import backend.Backend
import backend.Store
import com.velvera.miner.ui.user.SettingsActivity
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The manifest's Controller hosts these tests: UserSession (read by every monetization screen)
// keeps its preferences through Controller.instance. A sandbox of their own: a home screen started
// by another class in a shared sandbox leaves a loaded ad in MonetizationManager's pool.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["ads.reward"])
class MinerBaseActivityTest {

    /** With no ad left in the pool the auto-ad cycle ends and its attempt count starts over. */
    @Test
    fun autoAdCycleStopsWhenThePoolIsEmpty() = runBlocking {
        Backend.start()
        Store.clear()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val cycle = Job()
        activity.coroutine = cycle
        activity.cyclicAdAttempts = 3
        cycleAdsFinishCheck(activity, User().apply { shouldShowCycleAds = true })
        assertFalse(cycle.isActive)
        assertEquals(0, activity.cyclicAdAttempts)
    }

    /** The forced claim of the cycle ads' earnings credits the user's balance from the server. */
    @Test
    fun forcedCycleRewardUpdatesTheBalance() {
        Backend.start()
        Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1", "coinBalance" to 0.0, "impressions" to 3)
        app.prefs.UserSession.saveUser(User().apply { id = "u1" })
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        var credited: Double? = null
        activity.getCyclicAdsForceRewards(false) { credited = it.earnedCredits }
        val deadline = System.currentTimeMillis() + 5_000
        while (credited == null && System.currentTimeMillis() < deadline) { Thread.sleep(10); org.robolectric.shadows.ShadowLooper.idleMainLooper() }
        // The three unpaid impressions are paid once (by this call or one the screen made on start).
        assertEquals(3.0, (Store.users["u1"]!!["impressionsPaid"] as Number).toDouble(), 0.0)
        assertEquals(30.0, app.prefs.UserSession.getUser()!!.coinBalance, 0.0)
    }
}
