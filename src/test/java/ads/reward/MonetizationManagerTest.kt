/*
 * Drives MonetizationManager's rewarded, interstitial, big-reward and fast-cash-out flows for user
 * u1 against the Backend started in setUp. Its Store records balances and withdrawals, and its
 * MonetizationRoutes settings shape each case. A test adjusts settings, calls initialize, pumps
 * the main looper with waitUntil until the asynchronous config and ad loads land, then clicks the
 * dialogs shown. One listener object turns callbacks into the events list and nextAdReward that
 * the assertions read. By name, the tests run in the order a, aa, b, c, cc, d, e, f.
 */
package ads.reward

import ads.nativepool.AdListener
import ads.nativepool.AdProvider
import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.MonetizationRoutes
import backend.Store
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdWaterfallInfo
import com.fenrinix.data.R
import com.fenrinix.data.ads.ImpressionTracker
import com.fenrinix.data.ads.model.EligibleForRewardResponse
import com.fenrinix.data.attributes.model.FastRewardConfig
import com.fenrinix.data.attributes.model.MonetizationConfig
import com.fenrinix.data.attributes.model.RewardForNextAdResponse
import com.fenrinix.data.base.debugger.bottomsheet.BottomSheetAdLoaderDebugger
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import com.fenrinix.data.base.view.FastCashOutDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A plain Application hosts these tests: Controller would initialise the ad loaders itself.
// The ad loaders are process-wide singletons: the load-failure test runs first (name order).
// Native graphics gives the class a sandbox of its own, so no earlier test class has loaded them.
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class MonetizationManagerTest {

    /**
     * JUnit builds a new test instance per method, so this log starts empty in every test.
     */
    private val events = mutableListOf<String>()
    private var nextAdReward: RewardForNextAdResponse? = null
    private lateinit var activity: FragmentActivity

    private val listener = object : AdEventListener, AdListener {
        override fun onUpdateUserFromNextAdReward(rewardForNextAdResponse: RewardForNextAdResponse, packageNameToOpen: String?) {
            nextAdReward = rewardForNextAdResponse
        }
        override fun onAdLimitReached(reward: RewardLimitationDataConfig) { events += "limit" }
        override fun onAdLoaded() {}
        // The provider goes into the entry, e.g. failed:APPLOVIN as a_ checks.
        override fun onAdFailed(adProvider: AdProvider) { events += "failed:$adProvider" }
        override fun onAdLoad() {}
        override fun onRewarded() { events += "rewarded" }
    }

    @Before
    fun setUp() {
        Backend.start()
        // Each test starts from an emptied Store holding only u1 with a coin balance of 0.0, so
        // credit assertions compare against a known zero.
        Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1", "coinBalance" to 0.0)
        // The theme is set before setup() so that the activity and the Material dialogs the
        // manager shows inflate under a MaterialComponents theme.
        activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        MonetizationManager.registerListener(listener)
        MonetizationManager.addAdListener(listener)
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs every queued main-looper task, then
     * sleeps 10 ms so network threads can answer; check throws IllegalStateException on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun initialize() {
        // Clearing the config first makes the wait below wait for this call's fetch, instead of
        // returning at once on a config left by an earlier test.
        MonetizationManager.monetizationConfig = null
        MonetizationManager.initialize("en", "u1", "u1@example.com", "com.velvera.miner", "4.8", activity, false, {}, false, null)
        waitUntil { MonetizationManager.monetizationConfig != null }
    }

    /**
     * Picks the most recently shown dialog that is still showing and contains viewId; last throws
     * NoSuchElementException when none does.
     */
    private fun shownDialog(viewId: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<android.view.View>(viewId) != null }

    @Test
    fun a_loadFailureTakesTheErrorPath() {
        MonetizationRoutes.settings()["rewardedAdUnit"] = ""
        initialize()
        // The failed load is awaited through the debugger state, since isRewardedAdReady stays
        // false either way.
        waitUntil { MonetizationManager.adLoaderDebugger.hasMaxAdRewardAds == InitializationState.Failed }
        assertTrue("failed:APPLOVIN" in events)
        assertFalse(MonetizationManager.isRewardedAdReady())
    }

    @Test
    fun b_rewardedAdRewardReachesTheBalance() {
        initialize()
        waitUntil { MonetizationManager.isRewardedAdReady() }
        MonetizationManager.showRewarded()
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.I0) != null } }
        // The reward assertions follow the click with no further wait, so the reward event and the
        // balance update must be done by the time performClick returns.
        shownDialog(R.id.I0).findViewById<Button>(R.id.I0).performClick()
        assertTrue("rewarded" in events)
        assertEquals(MonetizationRoutes.NEXT_AD_CREDITS, nextAdReward?.credits)
        assertEquals(MonetizationRoutes.NEXT_AD_CREDITS, Store.users["u1"]!!["coinBalance"])
    }

    @Test
    fun c_dailyLimitBlocksTheNextAd() {
        MonetizationRoutes.settings()["dailyAdLimit"] = 0
        initialize()
        waitUntil { MonetizationManager.isRewardedAdReady() }
        MonetizationManager.showRewarded()
        shadowOf(Looper.getMainLooper()).idle()
        // Filtering to these two kinds asserts exactly one limit entry and no rewarded entry,
        // whatever other events arrived.
        assertEquals(listOf("limit"), events.filter { it == "limit" || it == "rewarded" })
        assertTrue(MonetizationManager.isRewardedAdReady())
    }

    @Test
    fun cc_appInstallRewardRefusedByTheLimitLeavesTheNextAdOrdinary() {
        MonetizationRoutes.settings()["dailyAdLimit"] = 0
        initialize()
        waitUntil { MonetizationManager.isRewardedAdReady() }
        // The app-install reward is offered while the limit is 0 and is refused. The limit is then
        // raised and the manager reinitialized before an ordinary rewarded ad.
        MonetizationManager.showAppInstallReward()
        MonetizationRoutes.settings()["dailyAdLimit"] = 20
        initialize()
        MonetizationManager.showRewarded()
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.I0) != null } }
        shownDialog(R.id.I0).findViewById<Button>(R.id.I0).performClick()
        // A null packageName shows that the refused app-install offer was not carried into the
        // next ad's reward; the !! fails the test if no reward arrived.
        assertEquals(null, nextAdReward!!.packageName)
    }

    @Test
    fun d_fastCashOutDialogShowsConfigTextsAndValidatesTheAccount() {
        // There is no initialize here: the ad id and a config holding only the cash-out title are
        // set directly, and the big-reward callback is invoked on listener itself.
        MonetizationManager.currentAdId = "u1"
        MonetizationManager.monetizationConfig = MonetizationConfig(fastRewardConfig = FastRewardConfig(fastCashOutTitleOne = "Cash out now"))
        listener.onBigRewardWithCashoutCalled(activity, AdFormat.NONE, EligibleForRewardResponse(5000.0, canCashoutWithPayeer = false))
        val dialog = shownDialog(R.id.payout_input)
        assertEquals("Cash out now", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        dialog.findViewById<ImageButton>(R.id.coinbase_button).performClick()
        // Continue with an empty account must keep the dialog open; only after an account is typed
        // does it close and the choice reach the Store.
        dialog.findViewById<Button>(R.id.continue_button).performClick()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.payout_input).setText("me@example.com")
        dialog.findViewById<Button>(R.id.continue_button).performClick()
        assertFalse(FastCashOutDialog.isShowing())
        waitUntil { Store.users["u1"]!!["fastWithdraw"] != null }
        assertEquals(mapOf("provider" to "coinbase", "account" to "me@example.com"), Store.users["u1"]!!["fastWithdraw"])
    }

    @Test
    fun aa_interstitialOffersTheBigRewardAndItsAdEarnsTheFastReward() {
        MonetizationRoutes.settings()["fastRewardConfig"] = mapOf("bigRewardTitleOne" to "Huge reward")
        initialize()
        waitUntil { MonetizationManager.isInterstitialAdReady() }
        MonetizationManager.showInterstitial()
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.reward_amount_text) != null } }
        val dialog = shownDialog(R.id.reward_amount_text)
        assertEquals("Huge reward", dialog.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("50000.0 coins", dialog.findViewById<TextView>(R.id.reward_amount_text).text.toString())
        // Another interstitial must be ready before continue is pressed, since the fast reward is
        // earned by the ad that continue plays.
        waitUntil { MonetizationManager.isInterstitialAdReady() }
        dialog.findViewById<Button>(R.id.continue_button).performClick()
        // This is done once the Store counts one fast-reward ad; from the 0.0 start, the balance
        // must then equal FAST_REWARD_CREDITS.
        waitUntil { Store.users["u1"]!!["fastRewardAds"] == 1 }
        assertEquals(MonetizationRoutes.FAST_REWARD_CREDITS, Store.users["u1"]!!["coinBalance"])
    }

    @Test
    fun e_debuggerSheetShowsTheStandInsInitStatus() {
        initialize()
        waitUntil { MonetizationManager.adLoaderDebugger.wasAppLovinMediatorInitialized == InitializationState.Loaded }
        val sheet = BottomSheetAdLoaderDebugger()
        sheet.show(activity.supportFragmentManager, "debugger")
        // show() commits the fragment asynchronously, so the looper is idled before the sheet's
        // binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Loaded", sheet.binding.txtApplovinInitStatus.text.toString())
        assertEquals("Initialized", sheet.binding.txtLibInitializationStatus.text.toString())
    }

    @Test
    fun f_twoQuickImpressionsAreEachSentOnce() {
        MonetizationManager.currentAdId = "u1"
        ImpressionTracker.setSessionActive(true)
        val ad = object : MaxAd {
            override val adUnitId = "inter"
            override val format = "INTER"
            override val revenue = 1.0
            override val networkName = "AppLovin"
            override val waterfall: MaxAdWaterfallInfo? = null
        }
        val revenueListener = ImpressionTracker.AdSessionState.getRevenueListener()
        revenueListener.onAdRevenuePaid(ad)
        revenueListener.onAdRevenuePaid(ad)
        // Two impressions of revenue 1.0 each must add up to 2.0. as? Number accepts an Int or a
        // Double entry, and a missing entry counts as 0.0.
        waitUntil { ((Store.users["u1"]!!["adRevenue"] as? Number)?.toDouble() ?: 0.0) >= 2.0 }
        Thread.sleep(300) // lets a later upload land too
        // After the extra 300 ms the total must still be exactly 2.0 (delta 0.0), so neither
        // impression was uploaded twice.
        assertEquals(2.0, (Store.users["u1"]!!["adRevenue"] as Number).toDouble(), 0.0)
    }
}
