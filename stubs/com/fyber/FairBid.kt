// Stand-in for the FairBid SDK entry point (com.fyber.FairBid): start() marks the SDK started for
// a non-blank app id; the test suite only records that it was opened.
package com.fyber

import android.app.Activity

class FairBid private constructor(private val appId: String) {
    fun start(activity: Activity) { started = appId.isNotBlank() }

    companion object {
        private var started = false
        var testSuiteShown = false
            private set

        @JvmStatic fun configureForAppId(appId: String) = FairBid(appId)
        @JvmStatic fun hasStarted() = started
        @JvmStatic fun showTestSuite(activity: Activity) { testSuiteShown = true }
    }
}
