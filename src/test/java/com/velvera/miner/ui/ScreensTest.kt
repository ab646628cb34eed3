/*
 * Drives whole activities with Robolectric against Backend's in-process routes and Store, checking
 * both what a user sees and what reaches the server. Each test starts from an empty Store. Screens
 * that need a signed-in user get that user in Store and in UserSession, with the same id.
 * Asynchronous results are awaited through settle or settleUntil before anything is asserted.
 */
package com.velvera.miner.ui

import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import backend.SettingsRoutes
import backend.Store
import com.velvera.miner.R
import com.velvera.miner.databinding.RowSettingBinding
import com.velvera.miner.settle
import com.velvera.miner.settleUntil
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.leaderboard.LeaderBoardUserFragment
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState.Companion.LeaderBoardType
import com.velvera.miner.ui.notification.NotificationActivity
import com.velvera.miner.ui.settings.ContactUsActivity
import com.velvera.miner.ui.settings.EditProfileActivity
import com.velvera.miner.ui.user.SettingsActivity
import com.velvera.miner.ui.user.TutorialActivity
import app.prefs.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The home shell (toolbar, back, leaderboard tab), contact, settings and edit-profile screens against the backend stand-in (real Controller). */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    // The stand-in stays up between the tests: RetroClient keeps the URL it was first built with.
    @Before fun setUp() { Backend.start(); Store.clear() }

    @Test
    fun contactFormRejectsABadEmailThenSends() {
        // The first send uses an email with nothing after the @. The toast, together with the
        // empty SettingsRoutes.messages, shows that the form stopped before sending anything.
        val a = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val b = a.binding!!
        b.edtUserName.setText("Ann"); b.edtEmail.setText("ann@"); b.edtMessage.setText("Hello")
        b.btnSend.performClick()
        assertEquals(a.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
        assertEquals(0, SettingsRoutes.messages.size)
        b.edtEmail.setText("ann@example.com")
        b.btnSend.performClick()
        // The second send goes over the network, so the test waits for the server to record the
        // message instead of asserting at once.
        settleUntil { SettingsRoutes.messages.isNotEmpty() }
        assertEquals("Hello", SettingsRoutes.messages.single()["message"])
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val rv = a.binding!!.rvSettings
        // Tall enough for every row to be laid out, not only those the default screen shows.
        val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        // Measuring and laying out the list by hand at 1080 by 10000 pixels makes it bind a child
        // view for every row, so open() can search the children.
        rv.measure(spec(1080), spec(10_000))
        rv.layout(0, 0, 1080, 10_000)
        // Finds the laid-out row whose bound setting title equals the given string, clicks it and
        // returns the intent the activity started. first() throws if no row has that title.
        fun open(title: Int): Intent {
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .first { DataBindingUtil.getBinding<RowSettingBinding>(it)!!.setting!!.title == a.getString(title) }.performClick()
            return shadowOf(a).nextStartedActivity
        }
        assertEquals(EditProfileActivity::class.java.name, open(R.string.x).component!!.className)
        val tutorial = open(R.string.K0)
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        // The tutorial must receive intent_type 2. The -1 default makes a missing extra fail here.
        assertEquals(2, tutorial.getIntExtra("intent_type", -1))
    }

    @Test
    fun editProfileSavesTheNameAndAvatarAndCloses() {
        // The server reads the user from Store and the screens read it from UserSession, so both
        // hold the same id, name and photo.
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann", "photo" to "avatar_1")
        UserSession.saveUser(com.velvera.miner.ui.user.model.User().apply { id = "u1"; name = "Ann"; photo = "avatar_1" })
        // Home (its toolbar in the home tab) is left for the edit and returned to after it.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val name = home.get().findViewById<TextView>(R.id.tvName)
        settleUntil { name.text.toString() == "Ann" }
        // Home is paused and stopped but not destroyed, so bringing it back later shows whether it
        // refreshes from the edited user.
        home.pause().stop()
        // Settings (its toolbar in the activity) opens the edit and is returned to after it.
        val settingsScreen = Robolectric.buildActivity(SettingsActivity::class.java).setup().pause().stop()
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        a.binding!!.edtName.setText("Bo")
        // Adapter position 4 is the fifth avatar, which Store is then expected to hold as
        // avatar_5.
        settle { a.binding!!.rvAvatars.findViewHolderForAdapterPosition(4) }.itemView.performClick()
        a.binding!!.btnSave.performClick()
        // The Store and session checks below run only after the edit screen has closed itself
        // following Save.
        settleUntil { a.isFinishing }
        assertEquals("Bo", Store.users["u1"]!!["name"])
        assertEquals("avatar_5", Store.users["u1"]!!["photo"])
        assertEquals("Bo", UserSession.getUser()!!.name)
        // Each screen is brought back through restart, start and resume, the calls a return to a
        // stopped activity makes, and must then show the new name.
        settingsScreen.restart().start().resume()
        settleUntil { settingsScreen.get().findViewById<TextView>(R.id.tvName).text.toString() == "Bo" }
        home.restart().start().resume()
        settleUntil { name.text.toString() == "Bo" }
        val image = home.get().findViewById<ImageView>(R.id.userImage)
        // Comparing constantState checks that the image view holds the avatar_5 drawable, not
        // merely some drawable.
        assertEquals(home.get().getDrawable(R.drawable.avatar_5)!!.constantState, image.drawable.constantState)
    }

    /** A returning user on the home screen (its toolbar in the home tab). */
    private fun home(): HomeActivity {
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann", "country" to "DE")
        UserSession.saveUser(com.velvera.miner.ui.user.model.User().apply { id = "u1"; name = "Ann"; country = "DE" })
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** The next screen [a] opens (the permission prompt it may ask for names no screen). */
    private fun nextScreen(a: HomeActivity) = settle { generateSequence { shadowOf(a).nextStartedActivity }.firstOrNull { it.component != null } }

    /**
     * The id of the destination the home NavHostFragment currently shows, or null before its graph
     * has one.
     */
    private fun HomeActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun theHomeToolbarsGearOpensSettingsAndItsBellNotificationsWhoseSwitchShowsTheStoredSetting() {
        val a = home()
        // A user taps only what is shown.
        fun tap(id: Int) = a.findViewById<View>(id).apply { assertTrue(isShown) }.performClick()
        tap(R.id.ivSettings)
        assertEquals(SettingsActivity::class.java.name, nextScreen(a).component!!.className)
        tap(R.id.btnNotification)
        val notifications = nextScreen(a)
        assertEquals(NotificationActivity::class.java.name, notifications.component!!.className)
        // Notifications are on unless the user turned them off.
        val switch = Robolectric.buildActivity(NotificationActivity::class.java, notifications).setup().get().findViewById<Switch>(R.id.btnSwitch)
        // This test stores no notification setting, so the checked switch shows the default.
        assertTrue(switch.isShown && switch.isChecked)
    }

    @Test
    fun backOnTheLeaderboardTabGoesHomeAndBackOnHomeAsksToLeave() {
        val a = home()
        // Opening the tab goes through the click, as a user would, and the destination is then
        // awaited because navigation completes asynchronously.
        a.findViewById<View>(R.id.navigation_trailing_tab).performClick()
        settleUntil { a.destination() == R.id.navigation_trailing_tab }
        // The first back press only returns from the tab to home. The null check below confirms
        // that no dialog opened on the way.
        a.onBackPressedDispatcher.onBackPressed()
        settleUntil { a.destination() == R.id.navigation_home }
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        // A second back press, on home itself, is what opens the exit dialog, recognised by its
        // exit_title.
        a.onBackPressedDispatcher.onBackPressed()
        val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(a.getString(R.string.exit_title), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    // A phone's height: on the default 470dp screen the toolbar, titles and tabs alone fill the tab.
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun theLeaderboardTabShowsItsRankedRowsBelowTheTabsOnceThePodiumIsSwipedAway() {
        (2..6).forEach { Store.users["u$it"] = mutableMapOf("id" to "u$it", "name" to "n$it", "minedSeconds" to it * 60) }
        // Five users mined 2 to 6 minutes each, so the board has ranked rows besides Ann.
        val a = home()
        // The tab's pages are created after this click. The board is then awaited until its
        // adapter holds 3 items, so its rows are bound before any positions are measured.
        a.findViewById<View>(R.id.navigation_trailing_tab).performClick()
        // The tab's pages are the activity's fragments (ViewPagerAdapter), the first one is the mining board.
        val board = settle { (a.supportFragmentManager.findFragmentByTag("f0") as? LeaderBoardUserFragment)?.takeIf { it.mAdapterLeaderboard.itemCount == 3 } }
        // tabsBottom is the screen y at which the tab row ends. The podium, and later the first
        // row, must start at or below it, otherwise they would be drawn under the tabs.
        val tabsBottom = Rect().also { a.findViewById<View>(R.id.tabLayout).getGlobalVisibleRect(it) }.bottom
        // getGlobalVisibleRect returns false when no part of the podium is on screen, which fails
        // the assert.
        val podium = Rect().also { assertTrue(board.mBinding!!.appBarLayout.getGlobalVisibleRect(it)) }
        assertTrue("podium at ${podium.top}, tabs end at $tabsBottom", podium.top >= tabsBottom)
        // A finger drawn up over the podium's visible part scrolls it away.
        val t = SystemClock.uptimeMillis()
        // One DOWN, ten MOVEs and one UP. Step k puts the finger k tenths of the podium's height
        // above its bottom edge, so with a 300 px podium step 5 sits 151 px up, and step 10
        // reaches just above the top.
        val steps = listOf(MotionEvent.ACTION_DOWN to 0) + (1..10).map { MotionEvent.ACTION_MOVE to it } + (MotionEvent.ACTION_UP to 10)
        steps.forEachIndexed { i, (action, step) ->
            a.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, action, podium.exactCenterX(), podium.bottom - 1f - podium.height() * step / 10f, 0))
        }
        val rows = board.mBinding!!.rvItems
        // A row counts only once it has a visible, non-empty rect, so the assert below measures a
        // row that is actually on screen.
        val row = settle { Rect().takeIf { rows.childCount > 0 && rows.getChildAt(0).getGlobalVisibleRect(it) && it.height() > 0 } }
        assertTrue("row at ${row.top}, tabs end at $tabsBottom", row.top >= tabsBottom)
    }
}
