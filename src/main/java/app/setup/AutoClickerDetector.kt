/*
 * Scans the installed accessibility services once per call and hands the answer to the callback
 * synchronously.
 */
package app.setup

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.pm.ApplicationInfo
import android.view.accessibility.AccessibilityManager
import com.velvera.miner.controller.Controller

/** Tells whether an auto-clicker is installed: a non-system accessibility service that can perform gestures. */
object AutoClickerDetector {
    fun observe(callback: (isInstalled: Boolean) -> Unit) {
        val manager = Controller.instance.getSystemService(AccessibilityManager::class.java)
        callback(manager?.installedAccessibilityServiceList.orEmpty().any {
            // Both tests must hold, so a gesture-capable service that belongs to a system app does
            // not count. With no AccessibilityManager the list is empty and the answer is false.
            it.capabilities and AccessibilityServiceInfo.CAPABILITY_CAN_PERFORM_GESTURES != 0 &&
                it.resolveInfo.serviceInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0
        })
    }
}
