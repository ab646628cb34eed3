package com.velvera.miner.ui.home.mining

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
import com.velvera.miner.ui.home.mining.model.MenuType
import com.velvera.miner.ui.user.LandingActivity
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.model.UserConfig
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Mining rooms through the home tab's own screens (menu, solo and join screens, the session card)
 * and the mining widget the app starts, against the backend stand-in, with the manifest
 * application (Controller).
 */
@RunWith(RobolectricTestRunner::class)
class MiningSessionTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets = mutableListOf<ServiceController<FloatingViewService>>()
    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    @Before
    fun setUp() {
        FirebaseApp.initializeApp(app)
        // One server for the run: RetroClient takes its base URL once per process.
        Backend.start()
        Store.clear()
        Controller.floatingViewState.resetReplayCache()
    }

    @After
    fun tearDown() {
        widgets.forEach { it.destroy() }
        homes.forEach { it.pause().stop().destroy() }
    }

    /** A signed-in user with a country, as a returning launch leaves it, on the home screen. */
    private fun home(name: String): HomeActivity {
        val id = Store.newId("u")
        Store.users[id] = mutableMapOf("id" to id, "name" to name, "country" to "DE")
        UserSession.saveUser(User().apply { this.id = id; this.name = name; country = "DE" })
        return Robolectric.buildActivity(HomeActivity::class.java).also { homes += it }.setup().get()
    }

    private inline fun <reified F : Fragment> HomeActivity.screen(): F = settle {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as? F
    }

    /** Taps the home tab's menu row of [type] once the server's menu is listed. */
    private fun HomeActivity.openMenu(type: MenuType) {
        val b = screen<HomeFragment>().mBinding!!
        val i = settle { b.adapter!!.currentList.indexOfFirst { it.menuType == type }.takeIf { it >= 0 } }
        b.listMenu.scrollToPosition(i)
        settle { b.listMenu.findViewHolderForAdapterPosition(i) }.itemView.performClick()
    }

    /** Runs the mining widget the app asked for (Robolectric records started services, it runs none). */
    private fun widget(): FloatingViewService {
        val intent = settle<Intent> { shadowOf(app).nextStartedService }
        return Robolectric.buildService(FloatingViewService::class.java, intent).also { widgets += it }.create().startCommand(0, 1).get()
    }

    /** Solo room from the menu: its code as the solo screen shows it, then started; returns the code and the widget. */
    private fun HomeActivity.startSoloRoom(): Pair<String, FloatingViewService> {
        openMenu(MenuType.MENU_SOLO_ROOM)
        val solo = screen<SoloMiningFragment>().mBinding!!
        val code = settle { solo.txtRoomName.text.toString().takeIf { it.isNotEmpty() } }
        solo.btnStartSession.performClick()
        return code to widget()
    }

    private fun session(name: String) = (Store.area["miningSessions"] as Map<*, *>).values.map { it as Map<*, *> }
        .single { Store.users[it["userId"]]!!["name"] == name }

    @Test
    fun aStartedSoloRoomRunsInTheWidgetWithItsCodeAndAPlayerJoiningByTheCodeIsListed() {
        val ann = home("Ann")
        val (code, annWidget) = ann.startSoloRoom()
        // Back on the home tab, the session runs on the server and in the widget, which copies its code.
        ann.screen<HomeFragment>()
        assertEquals("in_progress", session("Ann")["status"])
        assertEquals(false, annWidget.mBinding!!.poolInfo!!.isPaused)
        annWidget.mBinding!!.btnCopy.performClick()
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.lines().first())

        // Bob plays on another device: Ann's widget is not running there.
        widgets.removeAt(0).destroy()
        val bob = home("Bob")
        bob.openMenu(MenuType.MENU_JOIN_ROOM)
        val join = bob.screen<JoinMiningFragment>().mBinding!!
        join.edtRoomCode.setText(code.lowercase())
        join.btnJoinRoom.performClick()
        val players = widget().mBinding!!.apply { btnMultiPlayer.performClick() }.layoutMiningPeopleInfo.rvListing
        val names = settle {
            (0 until players.childCount).map { players.getChildAt(it).findViewById<TextView>(R.id.txtUserName).text.toString() }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("@Ann", "@Bob"), names)
        assertEquals("in_progress", session("Bob")["status"])
    }

    @Test
    fun theRoomsShareLinkOpensTheAppOnAnotherDeviceAndJoinsTheRoom() {
        home("Ann").startSoloRoom()
        val pool = session("Ann")["poolId"] as Map<*, *>
        // Bob, a returning user on another device (Ann's screen and widget are not there), opens the room's link.
        widgets.removeAt(0).destroy()
        homes.removeAt(0).pause().stop().destroy()
        val bob = Store.newId("u").also { Store.users[it] = mutableMapOf("id" to it, "name" to "Bob", "country" to "DE") }
        Store.usersByDevice[DeviceInfo.getSerialNumber()] = bob
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(pool["sharableLink"].toString())).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(LandingActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        Robolectric.buildActivity(LandingActivity::class.java, link).setup()
        homes += Robolectric.buildActivity(HomeActivity::class.java, settle { shadowOf(app).nextStartedActivity }).setup()
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Bob")["status"])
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
        assertSame(join, bob.screen<JoinMiningFragment>())
        assertNull(shadowOf(app).nextStartedService)
    }

    /** A solo room started, then paused in its widget: returns the home card that shows the paused session. */
    private fun HomeActivity.pausedSoloRoomCard(): FragmentHomeBinding {
        val (_, annWidget) = startSoloRoom()
        annWidget.mBinding!!.btnPlay.performClick()
        // The widget stops itself once paused; the system destroys it before the main thread goes on.
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(annWidget).isStoppedBySelf) {
            if (System.currentTimeMillis() > deadline) fail("timed out")
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        widgets.removeAt(0).destroy()
        return settle { screen<HomeFragment>().mBinding?.takeIf { it.currentSession != null } }
    }

    @Test
    fun pausingInTheWidgetPutsTheSessionOnTheHomeCardWhereItIsEnded() {
        val ann = home("Ann")
        val card = ann.pausedSoloRoomCard()
        assertEquals("WAITING", session("Ann")["status"])
        assertEquals(true, card.currentSession!!.isPaused)
        assertEquals(View.VISIBLE, card.layoutMiningOverlay.root.visibility)

        card.layoutMiningOverlay.btnEndSession.performClick()
        val confirm = settle { ann.supportFragmentManager.fragments.filterIsInstance<DialogEndSession>().firstOrNull()?.view }
        confirm.findViewById<View>(R.id.btnEndSession).performClick()
        settle { card.takeIf { it.currentSession == null } }
        assertEquals("completed", session("Ann")["status"])
        assertEquals(View.GONE, card.layoutMiningOverlay.root.visibility)
        assertEquals(View.VISIBLE, card.listMenu.visibility)
    }

    @Test
    fun resumingOnTheHomeCardRunsTheSessionInTheWidgetAgain() {
        val card = home("Ann").pausedSoloRoomCard()
        card.layoutMiningOverlay.btnResumeSession.performClick()
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Ann")["status"])
    }

    /** The shown dialog holding [viewId] (and [title] in its title view, if given). */
    private fun shownDialog(viewId: Int, title: String? = null) = settle {
        ShadowDialog.getShownDialogs().lastOrNull { d ->
            d.isShowing && d.findViewById<View>(viewId) != null && (title == null || d.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == title)
        }
    }

    @Test
    fun theDoubleRewardsAdOpensTheOfferedAppAndItsInstallsCountUntilTheSessionStarts() {
        val ann = home("Ann")
        // A production user who needs two installs; the stand-in's offered apps are on the device.
        val user = Store.users[UserSession.getUser()!!.id]!!.apply { put("isOnProduction", true) }
        UserSession.saveUser(Gson().fromJson(Gson().toJson(user), User::class.java))
        UserSession.saveUserConfig(UserConfig().apply { downloadsNeededForCyclicAds = 2 })
        ShadowSettings.setCanDrawOverlays(true)
        (MonetizationRoutes.settings()["offeredApps"] as List<*>).map { ComponentName(it as String, "$it.Main") }.forEach {
            shadowOf(app.packageManager).addActivityIfNotPresent(it)
            shadowOf(app.packageManager).addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        ann.openMenu(MenuType.MENU_SOLO_ROOM)
        val solo = ann.screen<SoloMiningFragment>().mBinding!!
        settle { solo.currentSession }
        solo.btnStartSession.performClick()
        for (installs in 0..1) {
            val offer = settle { ann.supportFragmentManager.fragments.filterIsInstance<DialogDoubleMiningReward>().firstOrNull()?.view }
            assertEquals("$installs/2", offer.findViewById<TextView>(R.id.txt_steps).text.split(" ").first())
            settleUntil { MaxRewardedAdsLoader.getInstance().hasLoadedAd() }
            MinerBaseActivity.lastOnAdShownTimeCalledMS = 0
            offer.findViewById<View>(R.id.btnPlayAds).performClick()
            // PLAY shows the rewarded ad; the reward the stand-in credits is redeemed.
            shownDialog(R.id.I0).findViewById<View>(R.id.I0).performClick()
            assertTrue(MinerBaseActivity.lastOnAdShownTimeCalledMS > 0)
            assertEquals(MonetizationRoutes.NEXT_AD_CREDITS * (installs + 1), UserSession.getUser()!!.coinBalance, 0.0)
            // "Open app" starts the app the stand-in offered; an app is installed and the user comes back.
            shadowOf(app).clearNextStartedActivities()
            shownDialog(R.id.buttonPositive, app.getString(R.string.bonus_app_title)).findViewById<View>(R.id.buttonPositive).performClick()
            assertEquals(user["offeredApp"], shadowOf(app).nextStartedActivity.component!!.packageName)
            app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:${user["offeredApp"]}")))
            shadowOf(Looper.getMainLooper()).idle()
            homes[0].pause().stop().restart().resume()
            settleUntil { user["currentAppInstalled"] == installs + 1 }
        }
        // The second install completes the check: the session starts.
        assertEquals(false, widget().mBinding!!.poolInfo!!.isPaused)
        assertEquals("in_progress", session("Ann")["status"])
    }
}
