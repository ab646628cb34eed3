/*
 * Plays through mining rooms as users do, on HomeActivity's screens and the FloatingViewService
 * widget, while Backend's routes keep users, pools and sessions in Store. A test signs in a new
 * user with home(), taps a row of the home menu, starts or joins a room, and then runs the widget
 * from the service intent the app started. Every activity and service controller is kept in homes
 * or widgets so tearDown can destroy it. Tests that play a second device first remove and destroy
 * the first user's controllers. Assertions compare what the screens show with the session records
 * in Store.
 */
package com.velvera.miner.ui.home.mining

import ads.reward.MonetizationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.binding.Alerts
import app.binding.DeviceInfo
import app.prefs.UserSession
import backend.Backend
import backend.MonetizationRoutes
import backend.Store
import com.fenrinix.data.ads.MaxRewardedAdsLoader
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.velvera.miner.R
import com.velvera.miner.databinding.FragmentHomeBinding
import com.velvera.miner.controller.Controller
import com.velvera.miner.service.FloatingViewService
import com.velvera.miner.settle
import com.velvera.miner.settleUntil
import com.velvera.miner.shared.base.MinerBaseActivity
import com.velvera.miner.ui.home.DialogDoubleMiningReward
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter
import com.velvera.miner.ui.home.mining.model.MenuType
import com.velvera.miner.ui.limitreach.BottomSheetOtherEarningApps
import com.velvera.miner.ui.user.LandingActivity
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.model.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

/**
 * Mining rooms through the home tab's own screens (menu, solo and join screens, the session card)
 * and the mining widget the app starts, against the backend stand-in, with the manifest
 * application (Controller).
 */
@RunWith(RobolectricTestRunner::class)
class MiningSessionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each widget service a test runs, in start order. Index 0 is the first one started, which
     * joinAsBob and pausedSoloRoomCard remove and destroy themselves.
     */
    private val widgets = mutableListOf<ServiceController<FloatingViewService>>()
    /**
     * Each HomeActivity controller a test builds, so that tearDown can pause, stop and destroy it.
     */
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(app)
        // One server for the run: RetroClient takes its base URL once per process.
        Backend.start()
        Store.clear()
        // floatingViewState's replay cache is cleared so that a new collector does not receive a
        // widget state emitted in an earlier test.
        Controller.floatingViewState.resetReplayCache()
    }

    @After
    fun tearDown() {
        widgets.forEach { it.destroy() }
        // Activities go through pause and stop before destroy, in lifecycle order. Widgets are
        // destroyed first.
        homes.forEach { it.pause().stop().destroy() }
    }

    /** A signed-in user with a country, as a returning launch leaves it, on the home screen. */
    private fun home(name: String): HomeActivity {
        // Store.newId gives each call a fresh id, so a second home() in the same test, as
        // joinAsBob makes, adds a distinct user.
        val id = Store.newId("u")
        Store.users[id] = mutableMapOf("id" to id, "name" to name, "country" to "DE")
        UserSession.saveUser(User().apply { this.id = id; this.name = name; country = "DE" })
        // The controller is added to homes before setup, so it is torn down even if setup throws.
        return Robolectric.buildActivity(HomeActivity::class.java).also { homes += it }.setup().get()
    }

    /**
     * Returns the nav host's primary fragment once it is an F. The safe cast yields null for any
     * other fragment, which keeps settle waiting.
     */
    private inline fun <reified F : Fragment> HomeActivity.screen(): F = settle {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? F
    }

    /** Taps the home tab's menu row of [type] once the server's menu is listed. */
    private fun HomeActivity.openMenu(type: MenuType) {
        val b = screen<HomeFragment>().mBinding!!
        // indexOfFirst gives -1 until the server's menu lists a row of this type. takeIf turns
        // that into null, so the wait goes on.
        val i = settle { b.adapter!!.currentList.indexOfFirst { it.menuType == type }.takeIf { it >= 0 } }
        // Scrolling first makes the list bind a holder at that position, since
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        b.listMenu.scrollToPosition(i)
        settle { b.listMenu.findViewHolderForAdapterPosition(i) }.itemView.performClick()
    }

    /** Runs the mining widget the app asked for (Robolectric records started services, it runs none). */
    private fun widget(): FloatingViewService {
        // Each call takes the next recorded service start, so each widget() consumes one intent.
        val intent = settle<Intent> { shadowOf(app).nextStartedService }
        // Replays what the system does with the intent: create, then onStartCommand with flags 0
        // and startId 1.
        return Robolectric.buildService(FloatingViewService::class.java, intent).also { widgets += it }.create().startCommand(0, 1).get()
    }

    /** Solo room from the menu: its code as the solo screen shows it, then started; returns the code and the widget. */
    private fun HomeActivity.startSoloRoom(): Pair<String, FloatingViewService> {
        openMenu(MenuType.MENU_SOLO_ROOM)
        val solo = screen<SoloMiningFragment>().mBinding!!
        // The room code arrives asynchronously, so it is awaited as non-empty before Start is
        // tapped.
        val code = settle { solo.txtRoomName.text.toString().takeIf { it.isNotEmpty() } }
        solo.btnStartSession.performClick()
        return code to widget()
    }

    /** Bob on another device (Ann's widget is not running there) joins the room by its code; returns his widget. */
    private fun joinAsBob(code: String): FloatingViewService {
        // Ann's widget is destroyed because Bob's device does not run it. Removing it from widgets
        // keeps tearDown from destroying it a second time.
        widgets.removeAt(0).destroy()
        val bob = home("Bob")
        bob.openMenu(MenuType.MENU_JOIN_ROOM)
        val join = bob.screen<JoinMiningFragment>().mBinding!!
        // The code is typed in lower case, so the join must accept codes regardless of case.
        join.edtRoomCode.setText(code.lowercase())
        join.btnJoinRoom.performClick()
        return widget()
    }

    /**
     * The one session in Store whose user has this name. single() throws if that user has no
     * session or more than one.
     */
    private fun session(name: String) = (Store.area["miningSessions"] as Map<*, *>).values.map { it as Map<*, *> }
        .single { Store.users[it["userId"]]!!["name"] == name }

    @Test
    fun aStartedSoloRoomRunsInTheWidgetWithItsCodeAndAPlayerJoiningByTheCodeIsListed() {
        val ann = home("Ann")
        val (code, annWidget) = ann.startSoloRoom()
        // Back on the home tab, the session runs on the server and in the widget, which copies its code.
        ann.screen<HomeFragment>()
        // Store's record is the server's view of the session, and the widget's poolInfo is the
        // app's view of the same session.
        assertEquals("in_progress", session("Ann")["status"])
        assertEquals(false, annWidget.mBinding!!.poolInfo!!.isPaused)
        annWidget.mBinding!!.btnCopy.performClick()
        // Only the clip's first line must equal the code, so more text may follow it.
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.lines().first())

        // Tapping btnMultiPlayer on Bob's widget shows its player list.
        val players = joinAsBob(code).mBinding!!.apply { btnMultiPlayer.performClick() }.layoutMiningPeopleInfo.rvListing
        // Awaited until two rows are bound, one per player.
        val names = settle {
            (0 until players.childCount).map { players.getChildAt(it).findViewById<TextView>(R.id.txtUserName).text.toString() }.takeIf { it.size == 2 }
        }
        // Names are shown with an @ prefix, Ann's first.
        assertEquals(listOf("@Ann", "@Bob"), names)
        assertEquals("in_progress", session("Bob")["status"])
    }

    @Test
    fun theRoomsShareLinkOpensTheAppOnAnotherDeviceAndJoinsTheRoom() {
        home("Ann").startSoloRoom()
        // The session's poolId holds the pool's map, including its sharableLink.
        val pool = session("Ann")["poolId"] as Map<*, *>
        // Bob, a returning user on another device (Ann's screen and widget are not there), opens the room's link.
        widgets.removeAt(0).destroy()
        homes.removeAt(0).pause().stop().destroy()
        val bob = Store.newId("u").also { Store.users[it] = mutableMapOf("id" to it, "name" to "Bob", "country" to "DE") }
        // Store links this device's serial number to Bob's id, so Bob's account belongs to the
        // device that follows the link.
        Store.usersByDevice[DeviceInfo.getSerialNumber()] = bob
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(pool["sharableLink"].toString())).addCategory(Intent.CATEGORY_BROWSABLE)
        // A browsable VIEW of the share link must resolve to LandingActivity, as when a browser
        // opens it.
        assertEquals(LandingActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(LandingActivity::class.java, link).setup()
        // LandingActivity starts HomeActivity. That recorded intent is built and set up, and its
        // controller is kept for tearDown.
        homes += Robolectric.buildActivity(HomeActivity::class.java, settle { shadowOf(app).nextStartedActivity }).setup()
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Bob")["status"])
        // assertSame shows that Bob's session refers to the very pool map Ann's session holds, so
        // he joined her room.
        assertSame(pool, session("Bob")["poolId"])
    }

    @Test
    fun aWrongCodeGetsItsErrorOnTheJoinScreen() {
        val bob = home("Bob")
        bob.openMenu(MenuType.MENU_JOIN_ROOM)
        val join = bob.screen<JoinMiningFragment>()
        join.mBinding!!.edtRoomCode.setText("ZZZZZZ")
        join.mBinding!!.btnJoinRoom.performClick()
        val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.error_bad_request), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        // After the error, the join screen is still the one shown, and no widget was started.
        assertSame(join, bob.screen<JoinMiningFragment>())
        assertNull(shadowOf(app).nextStartedService)
    }

    /** A solo room started, then paused in its widget: returns the home card that shows the paused session. */
    private fun HomeActivity.pausedSoloRoomCard(): FragmentHomeBinding {
        val (_, annWidget) = startSoloRoom()
        Thread.sleep(1_100) // a second mined
        // Tapping btnPlay on a running widget pauses the session.
        annWidget.mBinding!!.btnPlay.performClick()
        // The widget stops itself once paused; the system destroys it before the main thread goes on.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // Runs main-looper tasks one at a time, sleeping while the looper is idle so background
        // work can post more. The loop ends once the widget has stopped itself, and fails after 10
        // s.
        while (!shadowOf(annWidget).isStoppedBySelf) {
            if (System.currentTimeMillis() > deadline) fail("timed out")
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        // Its controller is then removed and destroyed, as the system would do after the service
        // stops itself.
        widgets.removeAt(0).destroy()
        // The card is awaited until currentSession is set, which is when it shows the paused
        // session.
        return settle { screen<HomeFragment>().mBinding?.takeIf { it.currentSession != null } }
    }

    @Test
    fun pausingInTheWidgetPutsTheSessionOnTheHomeCardWhereItIsEnded() {
        val ann = home("Ann")
        val card = ann.pausedSoloRoomCard()
        // The server holds the paused session as WAITING, in capitals, unlike in_progress and
        // completed.
        assertEquals("WAITING", session("Ann")["status"])
        assertEquals(true, card.currentSession!!.isPaused)
        assertEquals(View.VISIBLE, card.layoutMiningOverlay.root.visibility)

        card.layoutMiningOverlay.btnEndSession.performClick()
        // The card's end button opens a DialogEndSession. Its view is awaited before its own
        // btnEndSession is tapped.
        val confirm = settle { ann.supportFragmentManager.fragments.filterIsInstance<DialogEndSession>().firstOrNull()?.view }
        confirm.findViewById<View>(R.id.btnEndSession).performClick()
        // currentSession becomes null once the end completes. The overlay is then hidden and the
        // menu is shown again.
        settle { card.takeIf { it.currentSession == null } }
        assertEquals("completed", session("Ann")["status"])
        assertEquals(View.GONE, card.layoutMiningOverlay.root.visibility)
        assertEquals(View.VISIBLE, card.listMenu.visibility)
    }

    @Test
    fun resumingOnTheHomeCardRunsTheSessionInTheWidgetAgain() {
        val card = home("Ann").pausedSoloRoomCard()
        card.layoutMiningOverlay.btnResumeSession.performClick()
        // Resume starts the widget service anew, and widget() runs the new intent.
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Ann")["status"])
    }

    /** The shown dialog holding [viewId] (and [title] in its title view, if given). */
    private fun shownDialog(viewId: Int, title: String? = null) = settle {
        // The last dialog that is showing and holds viewId, and, when title is given, has that
        // title. settle waits until one exists.
        ShadowDialog.getShownDialogs().lastOrNull { d ->
            d.isShowing && d.findViewById<View>(viewId) != null && (title == null || d.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title)
        }
    }

    @Test
    fun theDoubleRewardsAdOpensTheOfferedAppAndItsInstallsCountUntilTheSessionStarts() {
        val ann = home("Ann")
        // A production user who needs two installs; the stand-in's offered apps are on the device.
        val user = Store.users[UserSession.getUser()!!.id]!!.apply { put("isOnProduction", true) }
        // The server's map, with isOnProduction set, is copied into UserSession through a Gson
        // round trip, so the app and the server agree on the user.
        UserSession.saveUser(Gson().fromJson(Gson().toJson(user), User::class.java))
        // Two installs are needed, which the two-round loop below matches.
        UserSession.saveUserConfig(UserConfig().apply { downloadsNeededForCyclicAds = 2 })
        // Makes Settings.canDrawOverlays return true for the app.
        ShadowSettings.setCanDrawOverlays(true)
        (MonetizationRoutes.settings()["offeredApps"] as List<*>).map { ComponentName(it as String, "$it.Main") }.forEach {
            // Each offered package gets a launcher activity named <package>.Main, so the package
            // manager reports it as installed and launchable.
            shadowOf(app.packageManager).addActivityIfNotPresent(it)
            shadowOf(app.packageManager).addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        ann.openMenu(MenuType.MENU_SOLO_ROOM)
        val solo = ann.screen<SoloMiningFragment>().mBinding!!
        // The solo screen's session is awaited before Start is tapped.
        settle { solo.currentSession }
        solo.btnStartSession.performClick()
        // One round per needed install. Round n expects n installs counted on the offer, showing
        // 0/2 and then 1/2.
        for (installs in 0..1) {
            val offer = settle { ann.supportFragmentManager.fragments.filterIsInstance<DialogDoubleMiningReward>().firstOrNull()?.view }
            assertEquals("$installs/2", offer.findViewById<TextView>(R.id.txt_steps).text.split(" ").first())
            // Waits until a rewarded ad has loaded before PLAY is tapped.
            settleUntil { MaxRewardedAdsLoader.getInstance().hasLoadedAd() }
            // Reset to 0 so the assert below shows that an ad was shown in this round.
            MinerBaseActivity.lastOnAdShownTimeCalledMS = 0
            offer.findViewById<View>(R.id.btnPlayAds).performClick()
            // PLAY shows the rewarded ad; the reward the stand-in credits is redeemed.
            shownDialog(R.id.I0).findViewById<View>(R.id.I0).performClick()
            assertTrue(MinerBaseActivity.lastOnAdShownTimeCalledMS > 0)
            // Coins accumulate: after round n the balance is NEXT_AD_CREDITS times (n + 1), twice
            // the credit after the second round.
            assertEquals(MonetizationRoutes.NEXT_AD_CREDITS * (installs + 1), UserSession.getUser()!!.coinBalance, 0.0)
            // "Open app" starts the app the stand-in offered; an app is installed and the user comes back.
            shadowOf(app).clearNextStartedActivities()
            shownDialog(R.id.buttonPositive, app.getString(R.string.bonus_app_title)).findViewById<View>(R.id.buttonPositive).performClick()
            assertEquals(user["offeredApp"], shadowOf(app).nextStartedActivity.component!!.packageName)
            // A PACKAGE_ADDED broadcast for the offered package announces the install, and idling
            // the looper delivers it.
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:${user["offeredApp"]}")))
            shadowOf(Looper.getMainLooper()).idle()
            // Home is left and returned to, as the user does after the install, before the
            // server's count is awaited.
            homes[0].pause().stop().restart().resume()
            // Store's currentAppInstalled must reach installs + 1 before the next round begins.
            settleUntil { user["currentAppInstalled"] == installs + 1 }
        }
        // The second install completes the check: the session starts.
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Ann")["status"])
    }

    @Test
    fun theHomeCardShowsTheTimeTheServerCountedBeforeThePause() {
        val card = home("Ann").pausedSoloRoomCard()
        // Store holds totalFocusedTimeInSec as a Long, and it must be positive after the mined
        // second.
        val seconds = session("Ann")["totalFocusedTimeInSec"] as Long
        assertTrue(seconds > 0)
        // The card must show the server's seconds, converted to milliseconds and passed through
        // Alerts.formatTime.
        assertEquals(Alerts.formatTime(seconds * 1000), card.layoutMiningOverlay.txtTime.text.toString())
    }

    @Test
    fun theWidgetCountsTheSessionsTime() {
        val (_, annWidget) = home("Ann").startSoloRoom()
        // A freshly started widget shows zero before its first tick.
        assertEquals("00:00:00", annWidget.mBinding!!.txtTime.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Each tick shows the count before it, as in MiningActivity.
        assertEquals("00:00:03", annWidget.mBinding!!.txtTime.text.toString())
    }

    @Test
    fun theWidgetCountsThePlayersInTheRoom() {
        val (code, annWidget) = home("Ann").startSoloRoom()
        // Each count is awaited until non-empty: 1 while Ann is alone, then 2 on Bob's widget once
        // he joins.
        assertEquals("1", settle { annWidget.mBinding!!.txtPlayerCount.text.toString().takeIf { it.isNotEmpty() } })
        val bobWidget = joinAsBob(code)
        assertEquals("2", settle { bobWidget.mBinding!!.txtPlayerCount.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theWidgetRefreshesToTheCoinsTheServerComputed() {
        val (_, annWidget) = home("Ann").startSoloRoom()
        Thread.sleep(1_100) // a second mined
        // Twenty seconds of main-looper time are run so the widget refreshes from the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val coins = settle { annWidget.mBinding!!.txtEarning.text.toString().takeIf { it != "0.000" } }
        // The shown text must equal the server's earningInVelveraCoins exactly, not a figure the
        // widget counts itself.
        assertEquals((session("Ann")["currentEarningsData"] as Map<*, *>)["earningInVelveraCoins"], coins)
    }

    @Test
    fun theMiningScreenStaysOpenClaimsTheCycleAdsCoinsAndListsThePlayers() {
        val ann = home("Ann")
        val (_, annWidget) = ann.startSoloRoom()
        Store.users[UserSession.getUser()!!.id]!!["impressions"] = 3 // reported by the ads library
        // openMiningActivity, given the widget's poolInfo, records an intent for MiningActivity,
        // which is then built from that intent.
        ann.openMiningActivity(annWidget.mBinding!!.poolInfo)
        val mining = Robolectric.buildActivity(MiningActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // After 20 ticks the screen re-checks the session and claims the cycle ads' coins (3 impressions).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(22))
        // The earning text must reach 30.0. Text that is not a number counts as 0.0 and keeps the
        // wait going.
        settleUntil { (mining.binding!!.txtEarning.text.toString().toDoubleOrNull() ?: 0.0) >= 30.0 }
        // The screen must still be open after its session re-check.
        assertFalse(mining.isFinishing)
        mining.binding!!.btnMultiPlayer.performClick()
        val players = mining.binding!!.layoutMiningPeopleInfo.rvListing
        assertEquals("@Ann", settle { players.getChildAt(0)?.findViewById<TextView>(R.id.txtUserName)?.text?.toString() })
        mining.finish()
    }

    @Test
    fun theSoloScreensStartAndTheWidgetsEndPanelHaveTheirTexts() {
        val ann = home("Ann")
        ann.openMenu(MenuType.MENU_SOLO_ROOM)
        val solo = ann.screen<SoloMiningFragment>().mBinding!!
        // The Start label is checked before the room code has loaded.
        assertEquals(app.getString(R.string.start_session), solo.btnStartSession.text.toString())
        settleUntil { solo.txtRoomName.text.isNotEmpty() }
        solo.btnStartSession.performClick()
        // Tapping btnEndSession on the widget shows its end panel, whose four texts are compared
        // in order.
        val end = widget().mBinding!!.apply { btnEndSession.performClick() }.layoutEndSession
        assertEquals(View.VISIBLE, end.root.visibility)
        assertEquals(listOf(R.string.end_session_title, R.string.end_session_sub_title, R.string.end_session_message, R.string.end_session_confirm).map(app::getString),
            listOf(end.tvTitle, end.tvSubTitle, end.tvMessage, end.btnEndSession).map { it.text.toString() })
    }

    @Test
    fun aMenuRowTappedWhileAnUpdateRemovesItIsIgnored() {
        val ann = home("Ann")
        val b = ann.screen<HomeFragment>().mBinding!!
        val menu = settle { b.adapter!!.currentList.takeIf { it.isNotEmpty() } }
        b.listMenu.scrollToPosition(0)
        // A holder for row 0 is kept before the list changes.
        val row = settle { b.listMenu.findViewHolderForAdapterPosition(0) as? HomeMenuAdapter.ViewHolder }
        // The list is replaced without its first row, so the kept holder no longer matches an item
        // in the list.
        b.adapter!!.submitList(menu.drop(1))
        settleUntil { b.adapter!!.currentList.size == menu.size - 1 }
        row.mBinding.cardBackground.performClick()
        // Clicking the stale holder must not navigate anywhere: home stays on HomeFragment.
        assertTrue(ann.screen<Fragment>() is HomeFragment)
    }

    @Test
    fun theDailyLimitSheetShowsItsTextsCloseAndTheStandInsApps() {
        // A daily ad limit of 0 means the limit is reached from the start.
        MonetizationRoutes.settings()["dailyAdLimit"] = 0
        // A fresh process: no other test's screens listen to the ads, the sheet has not been shown yet.
        MonetizationManager.getRegisteredListeners().toList().forEach(MonetizationManager::unregisterListener)
        Controller.wasShownOncePerSessionEarningLimit = false
        val ann = home("Ann")
        // Waits for the monetization config with its limit data and for a ready rewarded ad before
        // the room menu is opened.
        settleUntil { MonetizationManager.monetizationConfig?.rewardLimitationDataConfig != null && MonetizationManager.isRewardedAdReady() }
        ann.openMenu(MenuType.MENU_CREATE_ROOM)
        // The sheet is awaited until its view exists, so its binding can be read.
        val sheet = settle { ann.supportFragmentManager.fragments.filterIsInstance<BottomSheetOtherEarningApps>().firstOrNull()?.takeIf { it.view != null } }.binding
        assertEquals(View.VISIBLE, sheet.root.visibility)
        assertEquals("Daily limit reached", sheet.txtTitle.text.toString())
        assertEquals(View.VISIBLE, sheet.btnClose.visibility)
        // The app list fills in asynchronously and is awaited until both rows are added.
        val apps = settle { sheet.otherApps.takeIf { it.childCount == 2 } }
        assertEquals(listOf("Quiz", "Steps"), (0..1).map { apps.getChildAt(it).findViewById<TextView>(R.id.txtTitle).text.toString() })
        // Recreated by the system (a rotation): the sheet still shows its texts and Close closes it.
        val again = homes.last().recreate().get()
        val restored = settle { again.supportFragmentManager.fragments.filterIsInstance<BottomSheetOtherEarningApps>().firstOrNull()?.takeIf { it.view != null } }
        settleUntil { restored.binding.txtTitle.text.toString() == "Daily limit reached" }
        restored.binding.btnClose.performClick()
        // After Close, no BottomSheetOtherEarningApps remains in the recreated activity.
        settleUntil { again.supportFragmentManager.fragments.none { it is BottomSheetOtherEarningApps } }
    }
}
