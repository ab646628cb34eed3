/*
 * Shows the app's alert dialog twice on a set-up ContactUsActivity and drives it like a user. The
 * first dialog has its title and message views checked and then its positive button tapped; the
 * second has its negative button tapped. Each callback records which button fired together with
 * the dialog's isShowing at that moment, so the expected list shows that each button dismisses the
 * dialog before its callback runs.
 */
package com.velvera.miner.shared.extension

import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.velvera.miner.R
import com.velvera.miner.ui.settings.ContactUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's generic alert (showAlertDialog) on one of its screens. */
@RunWith(RobolectricTestRunner::class)
class AlertDialogTest {
    @Test
    fun alertShowsItsTextsAndEachButtonDismissesThenCallsBack() {
        Backend.start()
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        val clicks = mutableListOf<String>()
        fun show() = screen.showAlertDialog(
            title = "Title", message = "Message",
            positiveRes = R.string.dialog_positive, positiveClick = { clicks += "positive:" + (it as android.app.Dialog).isShowing },
            negativeRes = R.string.j, negativeClick = { clicks += "negative:" + (it as android.app.Dialog).isShowing }
        // A second passes before each click: the app's buttons ignore clicks in their first 500 ms of uptime.
        ).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        val first = show()
        assertTrue(first.isShowing)
        assertEquals("Title", first.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals("Message", first.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        first.findViewById<TextView>(R.id.buttonPositive)!!.performClick()
        val second = show()
        second.findViewById<TextView>(R.id.buttonNegative)!!.performClick()
        // Both entries end in false: a callback run before the dismissal would have recorded true.
        assertEquals(listOf("positive:false", "negative:false"), clicks)
        assertFalse(second.isShowing)
    }
}
