/*
 * Walks the app's start sequence. LandingActivity logs the device in and then starts
 * WelcomeActivity or HomeActivity; Welcome leads to TutorialActivity, whose start button opens
 * Home. Before each test, FirebaseApp is initialized, the Backend started and Store cleared.
 * Robolectric does not follow intents, so each test reads the next started activity from the
 * application's shadow and builds any later screen from that intent.
 */
package com.velvera.miner.ui.user

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.prefs.UserSession
import backend.Backend
import backend.Store
import backend.UserRoutes
import com.google.firebase.FirebaseApp
import com.velvera.miner.R
import com.velvera.miner.settle
import com.velvera.miner.settleUntil
import com.velvera.miner.ui.country.BottomSheetCountry
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The start path against the backend stand-in, with the manifest's Application (Controller), as StartApp runs it. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // What the manifest's FirebaseInitProvider does on a device (Robolectric runs no manifest
        // providers): LandingActivity asks FirebaseMessaging for the FCM token.
        FirebaseApp.initializeApp(app)
        // Started before each test; Store is emptied so each landing registers a fresh user.
        Backend.start()
        Store.clear()
    }

    @Test
    fun landingLogsTheDeviceInSavesTheSessionAndOpensWelcome() {
        // setup runs the activity through create, start and resume; the login that follows
        // completes asynchronously.
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        // nextStartedActivity removes the intent it returns, so later reads see only activities
        // started afterwards.
        val next = settle { shadowOf(app).nextStartedActivity }
        // The stand-in's new user has no country and is not on production: welcome comes next.
        assertEquals(WelcomeActivity::class.java.name, next?.component?.className)
        // single() also proves that exactly one user was registered.
        assertEquals(Store.users.keys.single(), UserSession.getUser()?.id)
        assertNotNull(UserSession.getUserConfig())
    }

    @Test
    fun aFailedVersionCheckShowsTheErrorDialogWithTheServersError() {
        // RetroClient keeps the stand-in's address once built, so the server stays up and only the check fails.
        val check = Backend.routes.getValue("checkVersionEstablished")
        // The route's handler is replaced by one that fails with status 500; the original is kept
        // in check and put back in finally.
        Backend.route("checkVersionEstablished") { Backend.fail(500, "Server down") }
        try {
            Robolectric.buildActivity(LandingActivity::class.java).setup()
            val dialog = settle { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // The dialog's title and message must come from these two string resources.
            assertEquals(app.getString(R.string.A), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(app.getString(R.string.error_internal_server), dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
            // No login follows a failed check.
            assertEquals(0, Store.users.size)
        } finally {
            // Restores the route even if an assertion failed, so later tests check the version
            // normally.
            Backend.route("checkVersionEstablished", check)
        }
    }

    @Test
    fun aSecondLaunchWithACountryGoesStraightToHomeWithTheUserInTheToolbar() {
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        // Drains the first launch's started activity, so the next read sees only the second
        // launch.
        settle { shadowOf(app).nextStartedActivity }
        // The first launch registered this device; its user has since picked a country and a name, and earned.
        Store.users.values.single().apply { put("country", "DE"); put("name", "Ann"); put("coinBalance", 25000.0); put("userBalanceDouble", 2.5) }
        // Now that the user has a country, the second launch is expected to go straight to Home.
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        val next = settle { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        // Builds Home from the recorded intent, as the system would.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        val name = home.findViewById<TextView>(R.id.tvName)
        assertEquals("Ann", settle { name.text?.toString()?.takeIf { it.isNotEmpty() } })
        // A userBalanceDouble of 2.5 is expected as "$2.50", and a coinBalance of 25000.0 as
        // "25000".
        assertEquals("$2.50", home.findViewById<TextView>(R.id.tvAmount).text.toString())
        assertEquals("25000", home.findViewById<TextView>(R.id.tvTotal).text.toString())
    }

    @Test
    fun aNewUsersTutorialShowsTheStandInsPagesThenStartGoesHome() {
        Robolectric.buildActivity(LandingActivity::class.java).setup()
        // Drains Welcome, which the first launch starts.
        settle { shadowOf(app).nextStartedActivity }
        // Welcome opens the tutorial once the first profile is stored.
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, Intent(app, TutorialActivity::class.java)).setup().get()
        val pager = tutorial.binding!!.viewPager
        // One pager page per tutorial entry the Backend serves.
        assertEquals(UserRoutes.tutorial.size, pager.adapter!!.itemCount)
        // No image host answers here: each page shows the placeholder.
        val placeholder = (app.getDrawable(R.drawable.ic_logo_placeholder) as BitmapDrawable).bitmap
        UserRoutes.tutorial.indices.forEach { page ->
            pager.setCurrentItem(page, false)
            // FragmentStateAdapter tags each page's fragment with "f" plus its item id, which is
            // the position by default. Bitmaps are compared with sameAs because each drawable is a
            // separate instance.
            settleUntil { ((tutorial.supportFragmentManager.findFragmentByTag("f$page") as? IntroFragment)?.mBinding?.ivIntro?.drawable as? BitmapDrawable)?.bitmap?.sameAs(placeholder) == true }
        }
        tutorial.binding!!.btnStart.performClick()
        // The start button is expected to open Home.
        assertEquals(HomeActivity::class.java.name, settle { shadowOf(app).nextStartedActivity }?.component?.className)
    }

    @Test
    fun welcomeStoresThePickedAvatarAndCountryThenTheTutorialOpensHomeWithTheAvatar() {
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann")
        // Store and the session hold the same user before Welcome opens.
        UserSession.saveUser(User().apply { id = "u1"; name = "Ann" })
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The avatar at position 2 is expected to be stored as "avatar_3" below.
        settle { welcome.binding!!.rvAvatars.findViewHolderForAdapterPosition(2) }.itemView.performClick()
        welcome.binding!!.btnCountry.performClick()
        val list = settle { welcome.supportFragmentManager.fragments.filterIsInstance<BottomSheetCountry>().firstOrNull()?.view?.findViewById<ListView>(R.id.listCountry) }
        // The row whose label equals Germany's display name in the default locale.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == java.util.Locale("", "DE").displayCountry }
        list.performItemClick(null, position, 0)
        val next = settle { shadowOf(app).nextStartedActivity }
        assertEquals(TutorialActivity::class.java.name, next?.component?.className)
        // The picked country is saved both in Store and in the session.
        assertEquals("DE", Store.users["u1"]!!["country"])
        assertEquals("DE", UserSession.getUser()?.country)
        assertEquals("avatar_3", Store.users["u1"]!!["photo"])
        // The tutorial's start button leads on to the home screen, whose toolbar shows the avatar.
        Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get().binding!!.btnStart.performClick()
        val home = settle { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        val image = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get().findViewById<ImageView>(R.id.userImage)
        // getDrawable returns a new Drawable each time, so the images are compared by
        // constantState.
        settleUntil { image.drawable?.constantState == app.getDrawable(R.drawable.avatar_3)!!.constantState }
    }
}
