/*
 * Runs an action only when more than intervalMs has passed since the last accepted run; one
 * timestamp is shared by every caller.
 */
package com.velvera.invitefriends.shared.extension

import android.os.SystemClock

object ClickThrottle {
    private var lastClickTime: Long = 0L
    fun runThrottled(intervalMs: Long = 600L, action: () -> Unit) {
        val nowMs = SystemClock.elapsedRealtime()
        if (nowMs - lastClickTime > intervalMs) {
            lastClickTime = nowMs
            action()
        }
    }
}
