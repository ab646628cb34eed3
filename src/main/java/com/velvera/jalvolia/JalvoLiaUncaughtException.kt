package com.velvera.jalvolia

import android.app.Activity
import app.jalvolia.JalvoLiaManager

/**
 * Reports a crash with JalvoLia's log to the JalvoLia server, then hands it on to the handler that
 * was installed before.
 */
class JalvoLiaUncaughtException(private val activity: Activity) : Thread.UncaughtExceptionHandler {
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        JalvoLiaManager.appendLog("\n Uncaught exception in ${thread.name}: ${throwable.stackTraceToString()}")
        JalvoLiaManager.sendErrorMessage(activity, JalvoLiaManager.logBuffer.toString())
        previous?.uncaughtException(thread, throwable)
    }
}
