/*
 * Owns the single MAX rewarded ad. initialize builds it for the rewarded ad unit on
 * MonetizationManager's current activity, wires this object and the impression tracker's revenue
 * listener to it, and starts a load. The callbacks report each state to the ad-loader debugger and
 * MonetizationManager and reload after a hide or a display failure. Failed loads are retried with
 * growing delays. showAd shows only a ready ad and returns a VelveraAd whose shouldProcess tells
 * the caller whether it did.
 */
package com.fenrinix.data.ads

import ads.format.AdType
import ads.nativepool.AdNetwork
import ads.nativepool.AdNetworkTracker
import ads.reward.MonetizationManager
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.fenrinix.data.ads.model.VelveraAd
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow

/** The MAX rewarded ad, loaded on the manager's current activity, reloaded after each show. */
@Keep
class MaxRewardedAdsLoader : MaxRewardedAdListener {
    private var rewardedAd: MaxRewardedAd? = null
    private var retryAttempt = 0

    fun hasLoadedAd(): Boolean = rewardedAd?.isReady == true

    fun initialize(context: Context) {
        // A ready ad is kept as is; in any other state a call goes on to getInstance and a new
        // load.
        if (rewardedAd?.isReady == true) return
        MonetizationManager.adLoaderDebugger.hasMaxAdRewardAds = AdLoaderDebugger.InitializationState.Initializing
        // Without a current activity nothing is built or loaded.
        val activity = MonetizationManager.getCurrentContext() as Activity? ?: return
        rewardedAd = MaxRewardedAd.getInstance(MonetizationManager.getAdConfig()?.rewardedAdUnit, AppLovinSdk.getInstance(activity), activity).apply {
            setListener(this@MaxRewardedAdsLoader)
            setRevenueListener(ImpressionTracker.createRevenueListener(activity))
            loadAd()
        }
    }

    fun showAd(): VelveraAd {
        val ready = hasLoadedAd()
        if (ready) {
            AdNetworkTracker.setCurrentNetwork(AdNetwork.APPLOVIN)
            rewardedAd?.showAd()
        } else if (rewardedAd == null) {
            MonetizationManager.getCurrentContext()?.let { initialize(it) }
        }
        return VelveraAd(networkName = "AppLovin", shouldProcess = ready, adType = AdType.Video)
    }

    override fun onAdLoaded(ad: MaxAd) {
        ImpressionTracker.trackAdLoaded(ad, true)
        MonetizationManager.adLoaderDebugger.hasMaxAdRewardAds = AdLoaderDebugger.InitializationState.Loaded
        // The reset makes the next failure start the backoff again at 2 seconds.
        retryAttempt = 0
        MonetizationManager.onAdLoaded()
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        MonetizationManager.adLoaderDebugger.hasMaxAdRewardAds = AdLoaderDebugger.InitializationState.Failed
        MonetizationManager.onAdLoadFailed()
        // Exponential backoff, capped at 64 seconds, as for the interstitial.
        retryAttempt++
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(min(6, retryAttempt).toDouble()).toLong())
        Handler(Looper.getMainLooper()).postDelayed({ rewardedAd?.loadAd() }, delayMillis)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // Impressions recorded while the ad shows wait in ImpressionTracker until onAdHidden
        // clears the flag.
        ImpressionTracker.setAdShowing(true)
        MonetizationManager.onAdDisplayed()
    }

    override fun onAdHidden(ad: MaxAd) {
        ImpressionTracker.setAdShowing(false)
        rewardedAd?.loadAd()
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        MonetizationManager.reportAdDisplayError(error.toString(), error.code)
        rewardedAd?.loadAd()
    }

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        MonetizationManager.onUserRewarded()
    }

    companion object {
        private var instance: MaxRewardedAdsLoader? = null

        fun getInstance(): MaxRewardedAdsLoader =
            instance ?: synchronized(MaxRewardedAdsLoader::class.java) {
                instance ?: MaxRewardedAdsLoader().also { instance = it }
            }

        override fun toString(): String = "MaxRewardedAdsLoader"
    }

    override fun toString(): String = "MaxRewardedAdsLoader"
}
