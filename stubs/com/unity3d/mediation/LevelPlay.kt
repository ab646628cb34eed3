// Stand-in for the IronSource / LevelPlay mediation SDK (com.unity3d.mediation.LevelPlay): init
// answers on the main looper, success for a non-blank app key, failure otherwise; the test suite
// only records that it was opened.
package com.unity3d.mediation

import android.content.Context
import android.os.Handler
import android.os.Looper

class LevelPlayInitRequest(val appKey: String)

interface LevelPlayInitListener {
    fun onInitSuccess()
    fun onInitFailed(error: String)
}

object LevelPlay {
    var isInitialized = false
        private set
    var testSuiteShown = false
        private set

    @JvmStatic
    fun init(context: Context, request: LevelPlayInitRequest, listener: LevelPlayInitListener) {
        Handler(Looper.getMainLooper()).post {
            isInitialized = request.appKey.isNotBlank()
            if (isInitialized) listener.onInitSuccess() else listener.onInitFailed("Invalid app key")
        }
    }

    @JvmStatic
    fun launchTestSuite(context: Context) { testSuiteShown = true }
}
