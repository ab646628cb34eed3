/*
 * Checks that the app's messaging service is the one a MESSAGING_EVENT intent resolves to, then
 * hands it a data-only RemoteMessage built from a Bundle and inspects the notification manager.
 * The single posted notification must carry the title with its HTML tags stripped, and a content
 * intent that opens HomeActivity with the message's notificationType extra.
 */
package com.velvera.miner.shared.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.velvera.miner.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The manifest's FirebaseMessagingService handed a data message as Firebase hands it. */
@RunWith(RobolectricTestRunner::class)
class FirebaseServiceTest {
    @Test
    fun aDataMessagePostsANotificationThatOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase finds the app's messaging service by this action in the manifest.
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(FirebaseService::class.java.name, declared.single().serviceInfo.name)
        val message = RemoteMessage(Bundle().apply {
            // The title holds bold tags, and the posted title is expected as the plain text "Pool
            // done".
            putString("title", "<b>Pool</b> done"); putString("body", "Come back"); putString("notificationType", "session")
        })
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(message)
        // single() fails if the service posts no notification or more than one.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Pool done", shadowOf(posted).contentTitle)
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opens.component!!.className)
        assertEquals("session", opens.getStringExtra("notificationType"))
    }
}
