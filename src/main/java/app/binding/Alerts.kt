package app.binding

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import android.util.Log
import android.widget.Toast
import com.velvera.miner.shared.views.BlurView
import java.util.Locale

/** The app's small UI helpers: room-code copy/share, time text, dialog backdrop, screen size, alerts, links, log. */
class Alerts {

    fun copyRoomCode(context: Context, code: String, url: String, message: String) {
        context.getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(code, "$code\n$url"))
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun shareRoomCode(context: Context, code: String, url: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$code\n$url")
        context.startActivity(Intent.createChooser(send, code).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        val instance = Alerts()

        /** Milliseconds as hours:minutes:seconds, e.g. 90_000 -> "00:01:30". */
        @JvmStatic
        fun formatTime(millis: Long): String {
            val s = millis / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        }

        @JvmStatic
        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

        fun applyBlur(activity: Activity, blurView: BlurView, radius: Int) {
            blurView.setBlurRadius(radius.toFloat())
        }

        fun setupBlur(activity: Activity, blurView: BlurView) = applyBlur(activity, blurView, 25)
    
        /** Window and system bar heights, in pixels, as Controller records them at the first activity. */
        fun getWindowHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

        fun getStatusBarHeight(activity: Activity): Int = dimen(activity, "status_bar_height")

        fun getNavigationBarHeight(activity: Activity): Int = dimen(activity, "navigation_bar_height")

        private fun dimen(activity: Activity, name: String): Int {
            val id = activity.resources.getIdentifier(name, "dimen", "android")
            return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        }

        /** Five characters of [text], rotated left by [shift] places: ("defgh", 4) -> "hdefg". */
        fun scramble(text: String, shift: Int): String {
            val n = shift % text.length
            return text.substring(n) + text.substring(0, n)
        }

        private val shown = mutableListOf<Pair<Activity, AlertDialog>>()

        /** Shows a message over the activity in front; callers outside the screens have no activity of their own. */
        /** A null [desc], such as the message of an error that has none, shows the app's default error text. */
        fun show(title: String, desc: String?) {
            val activity = Controller.foregroundActivity ?: return
            if (activity.isFinishing) return
            shown += activity to AlertDialog.Builder(activity).setTitle(title).setMessage(desc ?: activity.getString(R.string.error_default))
                .setPositiveButton(android.R.string.ok, null).show()
        }

        /** The session was paused to close the app: tells so, and closes it on OK. */
        fun showAlerts(activity: Activity) {
            shown += activity to AlertDialog.Builder(activity).setMessage(R.string.alert_session_paused).setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> activity.finishAffinity() }.show()
        }

        fun dismissAlerts(activity: Activity) {
            shown.filter { it.first == activity }.forEach { it.second.dismiss(); shown.remove(it) }
        }

        fun openUrl(context: Context, url: String) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(context, url, Toast.LENGTH_SHORT).show()
            }
        }

        fun openStore(activity: Activity) = openUrl(activity, "market://details?id=${activity.packageName}")
    }
}
