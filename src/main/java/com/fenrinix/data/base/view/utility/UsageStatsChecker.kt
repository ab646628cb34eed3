/*
 * Measures how long a chosen package was in the foreground over the last 15 minutes, and reports
 * the result to a callback as a (time, error) pair. Callers set the target with withPackageName
 * and then call getUsageTime. That call first confirms through AppOpsManager that this app holds
 * usage access. Without access it can show a dialog that leads to the usage-access settings
 * screen. With access it reads UsageStatsManager events and pairs resume and background stamps
 * into spans. The dialog field is shared by the show and click methods, so only one dialog exists
 * at a time.
 */
package com.fenrinix.data.base.view.utility

import android.app.AppOpsManager
import android.app.Dialog
import android.app.usage.UsageEvents.Event
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.fenrinix.data.R
import com.fenrinix.data.base.extensions.DateFormatter
import com.fenrinix.data.base.extensions.UrlOpener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ads.reward.MonetizationManager

class UsageStatsChecker(val activity: FragmentActivity) {

    private var dialog: Dialog? = null
    private var appOps: AppOpsManager? = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    private val packageManager = activity.packageManager
    /**
     * Stays null until withPackageName sets it; getUsageTime and computeUsageTime both reject a
     * missing package.
     */
    private var targetPackage: String? = null

    /**
     * Returns this, so the setter can be chained straight into getUsageTime.
     */
    fun withPackageName(packageName: String?) = this.apply {
        targetPackage = packageName
    }

    fun getUsageTime(
        showDialog: Boolean, result: (Long?, String?) -> Unit
    ) {
        if (targetPackage == null) result(null, "Package not found")
        else {
            // This relies on checkUsageAccess running its callback synchronously, before the next
            // check reads the flag.
            var queried = false
            checkUsageAccess(showDialog) { queried = true; runUsageQuery(result) }
            // The result callback runs once: either from the query or with this error, including
            // when the dialog has just been scheduled.
            if (!queried) result(null, "Usage access not granted")
        }
    }

    fun checkUsageAccess(showDialog: Boolean, canQueryRequest: () -> Unit) {
        if (!isUsageAccessGranted()) {
            // Without access neither callback runs; getUsageTime then reports the missing access.
            if (showDialog) showUsageAccessDialog(::openUsageAccessSettings)
        } else {
            canQueryRequest()
        }
    }

    private fun openUsageAccessSettings() {
        // The URI names the package from MonetizationManager.getAppPackageName(), the same package
        // whose access isUsageAccessGranted checks, not targetPackage.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS,
            Uri.parse("package:${MonetizationManager.getAppPackageName()}"))
        activity.startActivity(intent)
    }

    private fun isUsageAccessGranted(): Boolean {
        // From Android Q the platform uses unsafeCheckOpNoThrow in place of the deprecated
        // checkOpNoThrow. If appOps were null, mode is null and access reads as not granted.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps?.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                MonetizationManager.getAppPackageName()
            )
        } else {
            appOps?.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                MonetizationManager.getAppPackageName()
            )
        }
        return mode == AppOpsManager.MODE_ALLOWED
    }

    private fun runUsageQuery(result: (Long?, String?) -> Unit) {
        computeUsageTime { usageTime, error -> forwardResult(result, usageTime, error) }
    }

    private fun forwardResult(
        result: (Long?, String?) -> Unit, usageTime: Long?, error: String?
    ) {
        result(usageTime, error)
    }

    // Sums the foreground time of the target package over the last 15 minutes.
    private fun computeUsageTime(function: (Long?, String?) -> Unit) {

        when {
            targetPackage.isNullOrEmpty() -> return function(null, "Package not found")
            // The package must be non-empty and installed before any events are read; each failure
            // sends a null time with an error string.
            !UrlOpener.run { targetPackage!!.isPackageInstalled(activity) } -> {
                function(null, "App not installed")
                return
            }
        }

        val events = mutableListOf<Event>()

        val usage = activity.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val begin = System.currentTimeMillis()
        // The window is 15 * 60 * 1000 = 900000 ms, ending now.
        val startTime = begin - (15 * 60 * 1000)
        val endTime = begin

        val eventLogs = usage.queryEvents(startTime, endTime)

        while (eventLogs.hasNextEvent()) {
            // A fresh Event is needed on each pass because getNextEvent fills the given object and
            // the list keeps references; reusing one would leave every entry identical.
            val event = Event()
            eventLogs.getNextEvent(event)

            // Only events whose package name equals the target's name are counted.
            if (event.packageName != targetPackage) continue
            // Only resume, move-to-background and type 23 events are kept.
            if (
                event.eventType == Event.ACTIVITY_RESUMED || event.eventType == Event.MOVE_TO_BACKGROUND ||
                event.eventType == 23
            ) events.add(event)

        }

        if (events.isNotEmpty()) {
            // Zero means no stamp is held, so a background event that comes before any resume is
            // ignored.
            var previousForegroundEvent = 0L

            var previousBackgroundEvent = 0L
            var totalUsageTime: Long = 0

            for (index in events.indices) {

                val stamp = events[index]
                when (stamp.eventType) {

                    // Example: R@1000, B@4000, R@6000, B@9000. The first R holds 1000 and B holds
                    // 4000. The second R adds durationBetween(4000, 1000) and starts over at 6000.
                    // A second resume with no background in between keeps the earlier stamp.
                    Event.ACTIVITY_RESUMED -> {
                        if (previousForegroundEvent == 0L) {
                            previousForegroundEvent = stamp.timeStamp
                        } else {
                            if (previousBackgroundEvent != 0L) {
                                val time = DateFormatter.durationBetween(
                                    previousBackgroundEvent,
                                    previousForegroundEvent
                                )
                                totalUsageTime += time
                                previousForegroundEvent = stamp.timeStamp
                                previousBackgroundEvent = 0L
                            }
                        }
                    }

                    // Two background-type events in a row keep only the later timestamp. A span is
                    // added here only when that repeat is the last event; otherwise it waits for
                    // the next resume or the end of the list.
                    Event.MOVE_TO_BACKGROUND, 23 -> {

                        // The first background after a resume closes the open span.
                        if ((previousForegroundEvent != 0L) && (previousBackgroundEvent == 0L)) {
                            previousBackgroundEvent = stamp.timeStamp
                        } else if ((previousForegroundEvent != 0L) && (previousBackgroundEvent != 0L)) {
                            previousBackgroundEvent = stamp.timeStamp
                            if (index == events.size - 1) {
                                totalUsageTime += DateFormatter.durationBetween(
                                    previousBackgroundEvent, previousForegroundEvent
                                )
                                // Clearing the background stamp here stops the check after the
                                // loop from adding the same span twice.
                                previousForegroundEvent = stamp.timeStamp
                                previousBackgroundEvent = 0L
                            }

                        }
                    }
                }
            }
            // Adds the final span when the list ends on a background event that was not itself a
            // repeat.
            if (previousForegroundEvent != 0L && previousBackgroundEvent != 0L) {
                totalUsageTime += DateFormatter.durationBetween(
                    previousBackgroundEvent, previousForegroundEvent
                )
            }
            Log.e("UsageTime", totalUsageTime.toString())
            function(totalUsageTime, null)
        } else function(0L, null)
    }

    private fun showUsageAccessDialog(config: () -> Unit) {
        // Runs on the main thread after 400 ms. The null check stops a second dialog from
        // stacking, and since the dialog can't be cancelled, only its button dismisses it.
        MainScope().launch {
            delay(400)
            if (dialog == null) {
                dialog = MaterialAlertDialogBuilder(activity)
                    .setIcon(R.drawable.ic_usage_access)
                    .setTitle(R.string.usage_access_title)
                    .setCancelable(false)
                    .setMessage(activity.getString(R.string.usage_access_message))
                    .setPositiveButton(activity.getString(R.string.usage_access_button)) { _, _ ->
                        onPositiveDialogButtonClicked(config)
                    }.show()
            }
        }
    }

    private fun onPositiveDialogButtonClicked(config: () -> Unit) {
        // Cleared before opening settings, so a later check can show the dialog again.
        dialog = null
        config()
    }

}
