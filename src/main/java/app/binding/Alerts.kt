package app.binding

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.velvera.miner.shared.views.BlurView
import java.util.Locale

/** The app's small UI helpers: room-code copy/share, time text, dialog backdrop, screen size, log. */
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
    }
}
