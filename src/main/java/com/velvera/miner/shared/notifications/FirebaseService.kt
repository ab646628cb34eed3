/*
 * Handles Firebase Cloud Messaging data messages and token refreshes. Each incoming message stores
 * its "code" in a process-wide state flow. A session-completed message also sets the rating-flow
 * flag. A message of type resetAdId opens the ads privacy settings screen; every other type
 * becomes a system notification that opens HomeActivity. New tokens are posted to the backend with
 * device id and language, and the reply is logged through a private collector.
 */
package com.velvera.miner.shared.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import api.ApiService
import app.binding.DeviceInfo
import app.prefs.LanguageManager
import app.prefs.UserSession
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.shared.extension.toJson
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.ui.home.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FirebaseService : FirebaseMessagingService() {

    companion object {
        /**
         * Lives in the companion object, so every service instance writes to the same flow.
         */
        private val notificationState =
                MutableStateFlow(NotificationEventStateFlow(eventType = NotificationType.DEFAULT.code))
    }

    /**
     * Each constant's code is matched against the string values in the message data.
     */
    enum class NotificationType(val code: String) {
        UPDATE_BALANCE("5"),
        SESSION_UPDATE("session"),
        RESET_AD_ID("resetAdId"),
        COMPLETED("completed"),
        DEFAULT("none")
    }

    /**
     * This is a compare-and-set retry loop: if another thread changes the value between the read
     * and the write, compareAndSet fails and the copy is rebuilt. Because
     * NotificationEventStateFlow is a data class, storing the same code twice yields an equal
     * value, and the StateFlow does not emit again.
     */
    private fun updateState(notificationCode: String) {
        while (true) {
            val currentState = notificationState.value
            val updatedState = currentState.copy(eventType = notificationCode)
            val newState = notificationState.compareAndSet(currentState, updatedState)

            if (newState) {
                break
            }
        }
    }

    /**
     * The id "Velvera" must match the channel id given to NotificationCompat.Builder below.
     * Creating a channel that already exists does not reset user-changed settings such as
     * importance.
     */
    private fun createChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel =
                NotificationChannel("Velvera", name, importance)
            channel.description = "NOTIFICATION"
            // Add the channel
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * A fixed notification id of 1 means each new notification replaces the one shown before.
     * Request code 0 with FLAG_UPDATE_CURRENT means the pending intent's notificationType extra is
     * overwritten by the latest message. FLAG_IMMUTABLE is required when targeting API 31 and
     * above.
     */
    private fun showNotification(title: String, body: String, context: Context, notificationType: String) {
        if (!UserSession.instance.isNotificationOn()) return
        createChannel()

        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("notificationType", notificationType)
        val pendingIntent = PendingIntent.getActivity(
            context, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val bigTextStyle = NotificationCompat.BigTextStyle()
        // Only the exact lowercase <b> and </b> strings are removed; any other markup stays in the
        // text.
        val updatedTitle = title.replace("<b>", "").replace("</b>", "")
        bigTextStyle.setBigContentTitle(updatedTitle)
        val updatedBody = body.replace("<b>", "").replace("</b>", "")
        bigTextStyle.bigText(updatedBody)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_large)
        val notificationBuilder = NotificationCompat.Builder(context, "Velvera")
            .setStyle(bigTextStyle)
            .setContentTitle(updatedTitle)
            .setContentText(updatedBody)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(largeIcon)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(
            1 /* ID of notification */,
            notificationBuilder.build()
        )
    }

    /**
     * Only the data payload is read, and a message with empty data is ignored. Missing title or
     * body fall back to the app name, and missing type fields fall back to "none". For example,
     * notificationType "session" with deepLinkType "completed" sets the rating flag and also shows
     * a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("OnNotificationReceived", remoteMessage.data.toJson())
        if (remoteMessage.data.isNotEmpty()) {
            val notificationData = remoteMessage.data
            val title = notificationData["title"] ?: getString(R.string.app_name)
            val body = notificationData["body"] ?: getString(R.string.app_name)
            val notificationType =
                    notificationData["notificationType"] ?: NotificationType.DEFAULT.code
            val deepLinkType =
                    notificationData["deepLinkType"]
                            ?: NotificationType.DEFAULT.code
            val code =
                    notificationData["code"]
                            ?: NotificationType.DEFAULT.code

            // The state is updated before any branching, so even resetAdId messages record their
            // code.
            updateState(code)

            if (notificationType == NotificationType.SESSION_UPDATE.code &&
                            deepLinkType == NotificationType.COMPLETED.code
            ) {
                Controller.needToShowRatingFlow = true
            }

            if (notificationType == NotificationType.RESET_AD_ID.code) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // application context rather than from an Activity.
                val intent = Intent("com.google.android.gms.settings.ADS_PRIVACY")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                application.startActivity(intent)
            } else {
                showNotification(title, body, Controller.instance, notificationType)
            }
        }
    }

    /**
     * GlobalScope is not tied to the service's lifecycle, so the registration call can outlive the
     * service.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("FCM_TOKEN", token)
        GlobalScope.launch {
            val params =
                    java.util.HashMap<String, String>().apply {
                        put(
                                "deviceId",
                                DeviceInfo.getSerialNumber(),
                        )
                        put("language", LanguageManager.instance.getLanguage().name)
                        put("deviceType", "Android")
                        put("notificationToken", token)
                    }
            ApiService.instance.registerNotificationToken(params).collect(ResponseCollector)
        }
    }

    /**
     * Data-class equality is what compareAndSet and StateFlow use to compare states.
     */
    data class NotificationEventStateFlow(val eventType: String = NotificationType.DEFAULT.code)

    /**
     * Logs the message on code 200. Null responses and all other codes are silently dropped.
     */
    private object ResponseCollector : FlowCollector<BaseModel?> {
        override suspend fun emit(value: BaseModel?) {
            handleResponse(value)
        }

        private suspend fun handleResponse(baseModel: BaseModel?) {
            baseModel?.let {
                when (it.code) {
                    200 -> {
                        Log.e("Was success", it.message)
                    }
                }
            }
        }
    }
}
