// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): one instance per
// process; initialization completes on the main looper; the mediation debugger (the SDK's own
// screen) is not rebuilt: opening it does nothing.
package com.applovin.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper

class AppLovinSdk private constructor(val context: Context) {
    var isInitialized = false
        private set

    fun initializeSdk(listener: () -> Unit) {
        Handler(Looper.getMainLooper()).post { isInitialized = true; listener() }
    }

    fun showMediationDebugger() {}

    companion object {
        private var instance: AppLovinSdk? = null
        @JvmStatic
        fun getInstance(context: Context): AppLovinSdk =
            instance ?: AppLovinSdk(context.applicationContext ?: context).also { instance = it }
    }
}
