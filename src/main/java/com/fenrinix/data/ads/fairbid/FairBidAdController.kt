/*
 * Brings up the FairBid mediator. FairBidAdController.load starts the SDK with the config's app id
 * and records in the ad-loader debugger whether it started. It then requests the interstitial and
 * rewarded placements through the two companion loaders and reports the start result. Each
 * companion is a FairBidPlacementLoader bound to one placement type and one debugger field, which
 * moves from Initializing to Loaded or Failed.
 */
package com.fenrinix.data.ads.fairbid

import ads.reward.MonetizationManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.attributes.model.FairBidAdConfig
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger.InitializationState
import com.fyber.FairBid
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.Placement
import com.fyber.fairbid.ads.PlacementListener
import com.fyber.fairbid.ads.Rewarded

/** Starts FairBid with the config's app id and requests its interstitial and rewarded placements. */
class FairBidAdController private constructor() {

    fun load(activity: FragmentActivity, placementId: String, config: FairBidAdConfig?, container: ViewGroup?, onResult: (Boolean) -> Unit) {
        val appId = config?.appId
        // A missing or blank app id returns before anything starts, and onResult is not called.
        if (appId.isNullOrBlank()) return
        FairBid.configureForAppId(appId).start(activity)
        // hasStarted is read right after start; the same value goes to the debugger and to
        // onResult.
        val started = FairBid.hasStarted()
        MonetizationManager.adLoaderDebugger.wasFairBidMediatorInitialized = if (started) InitializationState.Loaded else InitializationState.Failed
        FairBidInterstitialAdsLoader.load(config.interstitialPlacement)
        FairBidVideoAdsLoader.load(config.rewardedPlacement)
        onResult(started)
    }

    companion object {
        private val instance = FairBidAdController()

        /** Null for an activity that is finishing. */
        fun getInstance(activity: FragmentActivity): FairBidAdController? = instance.takeUnless { activity.isFinishing }
    }
}

/** Requests [placement] and reports its state to the ad-loader debugger through [state]. */
abstract class FairBidPlacementLoader(private val placement: Placement, private val state: (InitializationState) -> Unit) : PlacementListener {
    fun load(placementId: String?) {
        // A blank placement id leaves the debugger field untouched.
        if (placementId.isNullOrBlank()) return
        state(InitializationState.Initializing)
        // The listener is set before the request, so the availability callback reaches this
        // loader.
        placement.setListener(this)
        placement.request(placementId)
    }

    override fun onAvailable(placementId: String) = state(InitializationState.Loaded)
    override fun onUnavailable(placementId: String) = state(InitializationState.Failed)
}

class FairBidInterstitialAdsLoader {
    companion object : FairBidPlacementLoader(Interstitial, { MonetizationManager.adLoaderDebugger.hasFairBidInterAds = it }) {
        override fun toString() = "FairBidInterstitialAdsLoader"
    }
}

class FairBidVideoAdsLoader {
    companion object : FairBidPlacementLoader(Rewarded, { MonetizationManager.adLoaderDebugger.hasFairBidRewardAds = it }) {
        override fun toString() = "FairBidVideoAdsLoader"
    }
}
