/*
 * Activity extensions check whether an activity is the app's current foreground one, launch
 * another installed app, and open this app's system settings page. An object also fetches the FCM
 * registration token and shows toasts. The token result always comes back through one callback, as
 * the token with true or as an error message with false.
 */
package com.velvera.miner.shared.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.velvera.miner.controller.Controller
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging


fun Activity.isForegroundActivity(): Boolean {
    // Logs at error level on every call, whatever the result.
    Log.e("ADTYPE",
        Controller.foregroundActivity?.localClassName.toString()+"--"+localClassName.toString())
    // Identity comparison with the activity Controller holds as foreground; false when that is
    // null.
    return Controller.foregroundActivity == this
}

fun Activity.openPackage(packageNameToOpen: String?) {
    if (packageNameToOpen == null) return
    // Does nothing if the package is not installed or has no launcher activity.
    packageManager.getLaunchIntentForPackage(packageNameToOpen)?.let {
        startActivity(it)
    }
}

fun Activity.openAppSettings() {
    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val uri: Uri = Uri.fromParts("package", packageName, null)
    i.data = uri
    startActivity(i)
}

/** FCM token and toast helpers, called through the object. */
object AppUtils {
    fun fetchFcmToken(callBack: (message: String, success: Boolean) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            handleFcmTokenResult(callBack, it)
        }
    }

    private fun handleFcmTokenResult(
        callBack: (message: String, success: Boolean) -> Unit,
        task: Task<String>
    ) {
        if (!task.isSuccessful) {
            callBack(task.exception?.localizedMessage ?: "Fetching FCM registration token failed", false)
            return
        }
        // Get new FCM registration token
        val token = task.result
        // A null or empty token counts as a failure.
        if (token == null || token.isEmpty()) {
            callBack(task.exception?.localizedMessage ?: "Fetching FCM registration token failed", false)
            return
        }
        callBack(token, true)
    }

    fun showToast(activity: Activity, message: String?) {
        // Skips toasts for an activity that is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
