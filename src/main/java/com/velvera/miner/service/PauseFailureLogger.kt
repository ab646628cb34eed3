package com.velvera.miner.service

import android.util.Log

/**
 * Logs a pause failure to Logcat.
 */
object PauseFailureLogger : () -> Unit {
    override fun invoke() {
        // Error level under tag "Service", with no failure details attached.
        Log.e("Service", "PauseFailure")
    }
}
