/*
 * Runs MAX startup in two steps. initAndLoad marks the debugger's mediator state Initializing and
 * starts the AppLovin SDK; its completion callback marks it Loaded and calls load. load starts the
 * rewarded and interstitial loaders and reports whether the SDK is initialized.
 */
package com.fenrinix.data.ads

import ads.reward.MonetizationManager
import androidx.fragment.app.FragmentActivity
import com.applovin.sdk.AppLovinSdk
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState

/** The AppLovin MAX side: starts the SDK, then loads the interstitial and rewarded ads. */
class AdSdkController private constructor() {

    fun initAndLoad(activity: FragmentActivity, adId: String, onAdInitialized: (Boolean) -> Unit, adNetworkIds: ArrayList<String>) {
        MonetizationManager.adLoaderDebugger.wasAppLovinMediatorInitialized = InitializationState.Initializing
        AppLovinSdk.getInstance(activity).initializeSdk {
            MonetizationManager.adLoaderDebugger.wasAppLovinMediatorInitialized = InitializationState.Loaded
            load(activity, adId, onAdInitialized, adNetworkIds)
        }
    }

    fun load(activity: FragmentActivity, adUnitId: String, onAdInitialized: (Boolean) -> Unit, adNetworkIds: ArrayList<String>) {
        MaxInterstitialAdsLoader.getInstance().initialize(activity)
        MaxRewardedAdsLoader.getInstance().initialize(activity)
        // The flag is read after both loaders start; load called directly, before the SDK
        // finishes, can report false.
        onAdInitialized(AppLovinSdk.getInstance(activity).isInitialized)
    }

    companion object {
        /**
         * One shared instance; getInstance only gates it on the activity not finishing.
         */
        private val instance = AdSdkController()

        /** Null for an activity that is finishing. */
        fun getInstance(activity: FragmentActivity): AdSdkController? = instance.takeUnless { activity.isFinishing }
    }
}
