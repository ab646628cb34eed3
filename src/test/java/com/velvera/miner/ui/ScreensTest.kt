package com.velvera.miner.ui

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import backend.Backend
import backend.SettingsRoutes
import backend.Store
import com.velvera.miner.R
import com.velvera.miner.databinding.RowSettingBinding
import com.velvera.miner.settle
import com.velvera.miner.settleUntil
import com.velvera.miner.ui.home.HomeActivity
import com.velvera.miner.ui.settings.ContactUsActivity
import com.velvera.miner.ui.settings.EditProfileActivity
import com.velvera.miner.ui.user.SettingsActivity
import com.velvera.miner.ui.user.TutorialActivity
import app.prefs.UserSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The contact, settings and edit-profile screens against the backend stand-in (real Controller). */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    // The stand-in stays up between the tests: RetroClient keeps the URL it was first built with.
    @Before fun setUp() { Backend.start(); Store.clear() }

    @Test
    fun contactFormRejectsABadEmailThenSends() {
        val a = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val b = a.binding!!
        b.edtUserName.setText("Ann"); b.edtEmail.setText("ann@"); b.edtMessage.setText("Hello")
        b.btnSend.performClick()
        assertEquals(a.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
        assertEquals(0, SettingsRoutes.messages.size)
        b.edtEmail.setText("ann@example.com")
        b.btnSend.performClick()
        settleUntil { SettingsRoutes.messages.isNotEmpty() }
        assertEquals("Hello", SettingsRoutes.messages.single()["message"])
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val a = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val rv = a.binding!!.rvSettings
        // Tall enough for every row to be laid out, not only those the default screen shows.
        val spec = { size: Int -> android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY) }
        rv.measure(spec(1080), spec(10_000))
        rv.layout(0, 0, 1080, 10_000)
        fun open(title: Int): Intent {
            (0 until rv.childCount).map { rv.getChildAt(it) }
                .first { DataBindingUtil.getBinding<RowSettingBinding>(it)!!.setting!!.title == a.getString(title) }.performClick()
            return shadowOf(a).nextStartedActivity
        }
        assertEquals(EditProfileActivity::class.java.name, open(R.string.x).component!!.className)
        val tutorial = open(R.string.K0)
        assertEquals(TutorialActivity::class.java.name, tutorial.component!!.className)
        assertEquals(2, tutorial.getIntExtra("intent_type", -1))
    }

    @Test
    fun editProfileSavesTheNameAndAvatarAndCloses() {
        Store.users["u1"] = mutableMapOf("id" to "u1", "name" to "Ann", "photo" to "avatar_1")
        UserSession.saveUser(com.velvera.miner.ui.user.model.User().apply { id = "u1"; name = "Ann"; photo = "avatar_1" })
        // Home (its toolbar in the home tab) is left for the edit and returned to after it.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val name = home.get().findViewById<TextView>(R.id.tvName)
        settleUntil { name.text.toString() == "Ann" }
        home.pause().stop()
        // Settings (its toolbar in the activity) opens the edit and is returned to after it.
        val settingsScreen = Robolectric.buildActivity(SettingsActivity::class.java).setup().pause().stop()
        val a = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        a.binding!!.edtName.setText("Bo")
        settle { a.binding!!.rvAvatars.findViewHolderForAdapterPosition(4) }.itemView.performClick()
        a.binding!!.btnSave.performClick()
        settleUntil { a.isFinishing }
        assertEquals("Bo", Store.users["u1"]!!["name"])
        assertEquals("avatar_5", Store.users["u1"]!!["photo"])
        assertEquals("Bo", UserSession.getUser()!!.name)
        settingsScreen.restart().start().resume()
        settleUntil { settingsScreen.get().findViewById<TextView>(R.id.tvName).text.toString() == "Bo" }
        home.restart().start().resume()
        settleUntil { name.text.toString() == "Bo" }
        val image = home.get().findViewById<ImageView>(R.id.userImage)
        assertEquals(home.get().getDrawable(R.drawable.avatar_5)!!.constantState, image.drawable.constantState)
    }
}
