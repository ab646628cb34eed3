/*
 * Drives the invite tab and the referral library's home fragment and bottom sheets under
 * Robolectric, against the Backend whose Store holds users, referral links and the referral area.
 * setUp seeds user u1 in both Store and UserSession, builds a FragmentActivity and waits for
 * ReferralSdk to report ready. Tests seed referrals through post() and open the tab with openTab.
 * They then advance the main looper with waitFor until the expected view, sheet or backend answer
 * appears, and read reward events through earningUpdates.
 */
package app.invite

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.DeviceInfo
import app.debug.ReferralSdk
import app.prefs.UserSession
import backend.Backend
import backend.ReferralRoutes
import backend.Store
import com.google.firebase.FirebaseApp
import com.velvera.invitefriends.R
import com.velvera.invitefriends.shared.model.EarningType
import com.velvera.invitefriends.shared.model.ReferralUiState
import com.velvera.invitefriends.ui.contentcreator.ReferralLibBottomSheetContentCreator
import com.velvera.invitefriends.ui.friends.ReferralLibBottomSheetFriends
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveawayResult
import com.velvera.invitefriends.ui.home.ReferralLibHomeFragment
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.milestone.ReferralLibBottomSheetMileStone
import com.velvera.invitefriends.ui.milestone.ReferralLibBottomSheetMilestoneLevelCompletion
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.user.LandingActivity
import com.velvera.miner.ui.user.model.User
import java.time.Duration
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The invite tab and the referral library's screens, against the backend stand-in, with the
 * manifest's Application (Controller).
 */
@RunWith(RobolectricTestRunner::class)
class InviteTabTest {

    /**
     * Kept to drive the lifecycle (pause, stop, restart, recreate). After recreate,
     * controller.get() is a new activity while activity still names the first one.
     */
    private lateinit var controller: ActivityController<FragmentActivity>
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Backend.start()
        Store.clear()
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann")
        // u1 exists both as the backend's stored record and as the session user on the app side,
        // with the same id and name.
        UserSession.saveUser(User().apply { id = "u1"; name = "Ann" })
        controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity = controller.get()
        var ready = false
        // The last callback sets ready, and setUp blocks on it, so every test starts with the SDK
        // initialized.
        ReferralSdk.initialize(activity, activity.applicationContext, "com.velvera.miner", "4.8", "en", "English", false, {}, { ready = true })
        waitUntil { ready }
    }

    @Test
    fun inviteTabShowsTheUsersLinkAndCopiesIt() {
        val home = openTab()
        // The expected share link ends in the session user's id.
        val link = "https://invites.example/invite/u1"
        assertEquals(link, home.text(R.id.txtShareLink))
        idle(1500)
        home.requireView().requireViewById<View>(R.id.btnCopy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    @Test
    fun languageChangeRefreshesTheProgramTexts() {
        val home = openTab()
        assertEquals("Invite friends, earn rewards", home.text(R.id.txtProgramTitle))
        // Only the language changes here; the test then waits for the title text that comes for
        // es.
        ReferralSdk.updateLanguage("es", "Spanish", null)
        waitUntil { home.text(R.id.txtProgramTitle) == "Invita amigos y gana recompensas" }
    }

    @Test
    fun friendsListsTheUsersReferredByTheSessionUser() {
        Store.users["u2"] = mutableMapOf("id" to "u2", "name" to "Bob")
        // u2 and u3 are referred by u1 and u4 by u2, so u1's list must hold exactly two rows.
        post("setReferralLink", """{"userId":"u2","referredFromUser":"u1"}""")
        post("setReferralLink", """{"userId":"u3","referredFromUser":"u1"}""")
        post("setReferralLink", """{"userId":"u4","referredFromUser":"u2"}""")
        val home = openTab()
        home.showFriendsList(home.childFragmentManager)
        val list = waitFor { home.sheet<ReferralLibBottomSheetFriends>()?.view?.findViewById<RecyclerView>(R.id.rvFriends)?.takeIf { it.childCount == 2 } }
        val names = (0 until 2).map { list.getChildAt(it).requireViewById<TextView>(R.id.txtUserName).text.toString() }
        // u2 shows its stored name, u3 has no Store record and shows its id, and u4, referred by
        // u2, is left out.
        assertEquals(listOf("Bob", "u3"), names)
    }

    @Test
    fun aReachedMilestoneIsClaimedOnceThenShowsClaimed() {
        // With this one referral the first milestone is reached, so opening the sheet pops its
        // completion popup.
        post("setReferralLink", """{"userId":"u2","referredFromUser":"u1"}""")
        val home = openTab()
        val earnings = earningUpdates(home)
        home.showMileStone(ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.MILESTONE, "Milestones"), home.childFragmentManager)
        val sheet = waitFor { home.sheet<ReferralLibBottomSheetMileStone>() }
        val popup = waitFor { sheet.childFragmentManager.fragments.filterIsInstance<ReferralLibBottomSheetMilestoneLevelCompletion>().firstOrNull()?.takeIf { it.view != null } }
        popup.requireView().requireViewById<View>(R.id.btnContinue).performClick()
        waitUntil { earnings.isNotEmpty() }
        assertEquals(EarningType.MILESTONE_REACH, earnings.single().earningType)
        // single() also asserts that only one earning update arrived for the claim.
        assertEquals(100L, earnings.single().earningInfo.credits)
        waitUntil { sheet.mBinding.recyclerView.getChildAt(0)?.findViewById<View>(R.id.ivClaimed)?.visibility == View.VISIBLE }
        // Claiming the same milestone again through the backend answers 409, which shows the first
        // claim was recorded.
        assertTrue(post("claimMilestoneReward", """{"userId":"u1","milestoneIndex":1}""").contains("\"statusCode\":409"))
    }

    @Test
    fun aMilestonePopupDueWhileTheAppIsAwayShowsWhenItReturns() {
        post("setReferralLink", """{"userId":"u2","referredFromUser":"u1"}""")
        val home = openTab()
        home.showMileStone(ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.MILESTONE, "Milestones"), home.childFragmentManager)
        // Waiting for the adapter makes sure the milestone data has loaded before the app is sent
        // away.
        val sheet = waitFor { home.sheet<ReferralLibBottomSheetMileStone>()?.takeIf { it.mBinding.mileStoneAdapter != null } }
        // The app goes to the background within the second before the claim popup is due.
        controller.pause().stop()
        idle(1500)
        controller.restart().start().resume()
        // This passes only if the completion popup appears after the resume.
        waitFor { sheet.sheet<ReferralLibBottomSheetMilestoneLevelCompletion>() }
    }

    @Test
    fun aFinishedGiveawayAnnEnteredShowsHerWinOnceAndItsClaimPaysThePrize() {
        post("setReferralLink", """{"userId":"u2","referredFromUser":"u1"}""")
        val home = openTab()
        val earnings = earningUpdates(home)
        val giveaways = ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.GIVEAWAYS, "Giveaways")
        // Opens the giveaway sheet and returns it once its current giveaway is bound.
        fun open(): ReferralLibBottomSheetGiveaway {
            home.showGiveaways(giveaways, home.childFragmentManager)
            return waitFor { home.sheet<ReferralLibBottomSheetGiveaway>()?.takeIf { it.mBinding.currentGiveaway != null } }
        }
        // Clicks close and waits until the sheet's view is gone.
        fun ReferralLibBottomSheetGiveaway.close() {
            mBinding.layoutToolbar.btnClose.performClick()
            waitUntil { home.sheet<ReferralLibBottomSheetGiveaway>() == null }
        }
        // Ann has an entry in the running round; a week later it has finished with her as winner.
        open().close()
        // Shifts the backend clock by one round length, so the round entered above has finished.
        Store.area["referral"]!!["clockOffsetMs"] = ReferralRoutes.ROUND_MS
        val sheet = open()
        val popup = waitFor { sheet.sheet<ReferralLibBottomSheetGiveawayResult>() }
        assertEquals("You won the giveaway!", popup.text(R.id.txtTitle))
        popup.requireView().requireViewById<View>(R.id.btnContinue).performClick()
        waitUntil { earnings.isNotEmpty() }
        assertEquals(EarningType.GIVEAWAY_WINNINGS, earnings.single().earningType)
        assertEquals(ReferralRoutes.GIVEAWAY_PRIZE, earnings.single().earningInfo.credits)
        // Shown once: opened again, the sheet lists the round but offers no result.
        sheet.close()
        val again = open()
        waitUntil { again.mBinding.previousGiveawayAdapter != null }
        // Two seconds of looper time give a result popup every chance to appear before the test
        // asserts there is none.
        idle(2000)
        assertNull(again.sheet<ReferralLibBottomSheetGiveawayResult>())
    }

    @Test
    fun aGiveawaySheetRecreatedByTheSystemKeepsItsTitle() {
        val home = openTab()
        home.showGiveaways(ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.GIVEAWAYS, "Giveaways"), home.childFragmentManager)
        waitFor { home.sheet<ReferralLibBottomSheetGiveaway>() }
        // Recreation rebuilds the activity, its fragments and the open sheet from saved state,
        // without showGiveaways being called again.
        controller.recreate()
        val tab = controller.get().supportFragmentManager.fragments.filterIsInstance<InviteFriendFragment>().single()
        val sheet = tab.childFragmentManager.fragments.filterIsInstance<ReferralLibHomeFragment>().single().sheet<ReferralLibBottomSheetGiveaway>()!!
        // Flushes the data binding so the title text is set before it is read.
        sheet.mBinding.executePendingBindings()
        assertEquals("Giveaways", sheet.text(R.id.txtTitle))
    }

    @Test
    fun aFriendOpeningAnnsInviteLinkBecomesHerReferral() {
        val link = openTab().text(R.id.txtShareLink)
        // Bob, a returning user on another device, opens it.
        FirebaseApp.initializeApp(activity.application)
        Store.users["u2"] = mutableMapOf("id" to "u2", "name" to "Bob", "country" to "DE")
        // Mapping this device's serial number to u2 makes the landing flow treat the device as
        // u2's.
        Store.usersByDevice[DeviceInfo.getSerialNumber()] = "u2"
        // Opens the share link as a browsable VIEW intent; the intent the landing screen starts
        // next is then used to build HomeActivity.
        Robolectric.buildActivity(LandingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)).setup()
        val bob = Robolectric.buildActivity(HomeActivity::class.java, waitFor { shadowOf(activity.application).nextStartedActivity }).setup()
        // This is done once the backend lists u2 among u1's referrals.
        waitUntil { post("getMyReferrals", """{"userId":"u1"}""").contains("\"userId\":\"u2\"") }
        bob.pause().stop().destroy()
    }

    @Test
    fun aClaimedMilestoneRaisesTheBalanceTheHomeToolbarShows() {
        post("setReferralLink", """{"userId":"u2","referredFromUser":"u1"}""")
        FirebaseApp.initializeApp(activity.application)
        Store.users["u1"]!!["country"] = "DE"
        val main = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val navView = main.get().findViewById<View>(com.velvera.miner.R.id.navView)
        // Switches to the invite tab, whose InviteFriendFragment becomes the nav host's primary
        // navigation fragment with the library home as its child.
        navView.findViewById<View>(com.velvera.miner.R.id.navigation_leading_tab).performClick()
        val nav = main.get().supportFragmentManager.findFragmentById(com.velvera.miner.R.id.nav_host_fragment)!!
        val home = waitFor { (nav.childFragmentManager.primaryNavigationFragment as? InviteFriendFragment)?.sheet<ReferralLibHomeFragment>() }
        home.showMileStone(ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.MILESTONE, "Milestones"), home.childFragmentManager)
        val sheet = waitFor { home.sheet<ReferralLibBottomSheetMileStone>() }
        waitFor { sheet.sheet<ReferralLibBottomSheetMilestoneLevelCompletion>() }.requireView().requireViewById<View>(R.id.btnContinue).performClick()
        // The claim's 100 credits reach the session user's balance as 100.0, and the home tab's
        // tvTotal then shows them without decimals.
        waitUntil { UserSession.getUser()?.coinBalance == 100.0 }
        navView.findViewById<View>(com.velvera.miner.R.id.navigation_home).performClick()
        waitUntil { main.get().findViewById<TextView>(com.velvera.miner.R.id.tvTotal)?.text?.toString() == "100" }
        main.pause().stop().destroy()
    }

    @Test
    fun contentCreatorRefusesAnInvalidLinkAndTakesAValidOne() {
        val home = openTab()
        home.showContentCreatorSection(ReferralLibFeature(ReferralLibFeature.ReferralFeatureType.CONTENT_CREATOR, "Creators"), home.childFragmentManager)
        val sheet = waitFor { home.sheet<ReferralLibBottomSheetContentCreator>()?.takeIf { it.text(R.id.txtTitle).isNotEmpty() } }
        val edit = sheet.requireView().requireViewById<TextView>(R.id.edtContentLink)
        val submit = sheet.requireView().requireViewById<View>(R.id.btnSubmitContentLink)
        // Both an empty link and a malformed link set the invalid-link error on the field.
        for (link in listOf("", "not a link")) {
            edit.text = link
            submit.performClick()
            assertEquals(activity.getString(R.string.referral_lib_invalid_content_link), (edit as android.widget.EditText).error?.toString())
        }
        // The refused links sent nothing, so the backend still allows an entry.
        assertTrue(post("getContentCreatorState", """{"userId":"u1"}""").contains("CAN_SUBMIT_ENTRY"))
        edit.text = "https://video.example/watch/42"
        submit.performClick()
        waitUntil { sheet.text(R.id.btnContinue) == activity.getString(R.string.referral_lib_entry_button) }
        // A valid link moves the backend state to ENTRY_IN_PROCESS and the button to the entry
        // text.
        assertTrue(post("getContentCreatorState", """{"userId":"u1"}""").contains("ENTRY_IN_PROCESS"))
    }

    /** The reward updates the library sends to the host app while [home] is alive. */
    private fun earningUpdates(home: ReferralLibHomeFragment) = ArrayList<ReferralUiState.OnReferralEarningUpdates>().also { earnings ->
        home.lifecycleScope.launch { ReferralSdk.uiStateFlow.collect { if (it is ReferralUiState.OnReferralEarningUpdates) earnings += it } }
    }

    /**
     * commitNow attaches the tab at once. The wait ends when the library home has a view and a
     * non-empty share link, that is, once the user's data has loaded.
     */
    private fun openTab(): ReferralLibHomeFragment {
        val tab = InviteFriendFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return waitFor { tab.childFragmentManager.fragments.filterIsInstance<ReferralLibHomeFragment>().firstOrNull()?.takeIf { it.view != null && it.text(R.id.txtShareLink).isNotEmpty() } }
    }

    /**
     * Returns the first child fragment of type T whose view exists; fragments not yet created or
     * already destroyed give null.
     */
    private inline fun <reified T : Fragment> Fragment.sheet(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }

    /**
     * Gives an empty string when the fragment has no view or no TextView with that id.
     */
    private fun Fragment.text(id: Int): String = view?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * Sends a blocking POST of raw JSON to a backend endpoint on the test thread and returns the
     * body text, closing the response; the !! throws on a response with no body.
     */
    private fun post(endpoint: String, json: String): String =
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl() + "api.example/" + endpoint)
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * Advances the paused main looper's clock by ms, running every task that falls due.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitUntil(condition: () -> Boolean) {
        // Maps true to a non-null value so that waitFor stops.
        waitFor { if (condition()) true else null }
    }

    /**
     * Runs up to 400 rounds of 50 ms looper time plus a 10 ms real sleep, i.e. 20 s of looper
     * time, and returns the first non-null value.
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(400) {
            idle(50)
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out")
        // fail throws, so this line is never reached; it only gives the function its return type
        // for the compiler.
        throw AssertionError()
    }
}
