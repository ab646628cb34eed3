/*
 * Keeps one AppLovin MAX interstitial ad for the whole process, through a single shared loader
 * that callers get from getInstance. initialize builds the ad on MonetizationManager's current
 * activity, registers this loader and a revenue listener, and starts a load. From then on the MAX
 * callbacks drive the state: onAdLoaded records revenue and network, onAdLoadFailed schedules a
 * retry, and onAdHidden preloads the next ad. showAd displays only a ready ad and returns a
 * VelveraAd saying whether the caller should process it. An ad that is missing or fails to display
 * in certain ways is destroyed and rebuilt through initialize, which needs a current activity.
 */
package com.fenrinix.data.ads

import ads.format.AdType
import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.annotation.Keep
import timber.log.Timber
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.fenrinix.data.ads.model.VelveraAd
import com.fenrinix.data.ads.model.ImpressionDataObject
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import ads.reward.MonetizationManager
import ads.nativepool.AdNetwork
import ads.nativepool.AdNetworkTracker

@Keep
class MaxInterstitialAdsLoader : MaxAdListener {

    /**
     * Null until initialize finds an activity, and again for a short time whenever the ad is
     * destroyed and rebuilt.
     */
    private var interstitialAd: MaxInterstitialAd? = null

    /**
     * Taken from the last loaded ad and set back to 0.0 when the ad is displayed, fails to
     * display, or is rebuilt.
     */
    var adRevenue = 0.0
        private set
    var networkName = "unknown"
        private set
    /**
     * Set true only in onAdLoaded and cleared when a load starts or fails; unlike hasLoadedAd, it
     * does not ask the SDK whether the ad is still ready.
     */
    private var hasLoadedAdInternal = false

    /**
     * Reading this has a side effect: a present but not-ready ad is destroyed and may be rebuilt,
     * so the value returned can be null or a fresh instance that has not loaded yet.
     */
    val loadedAd : MaxInterstitialAd?
        get(){
            if (interstitialAd != null && !interstitialAd!!.isReady) {
                onAdLoadedButNotReady()
            }
            return interstitialAd
        }


    /**
     * Counts displays over the life of the singleton and is never reset, so load time is measured
     * and reported only until the first ad is shown.
     */
    private var adsShown = 0

    private var retryAttempt = 0

    fun hasLoadedAd(): Boolean {
        return interstitialAd != null && interstitialAd!!.isReady
    }

    fun hasLoadedAdAndNotShowedAny(): Boolean {
        return interstitialAd != null && interstitialAd!!.isReady && adsShown == 0
    }

    fun hasLoadedAdInternal(): Boolean {
        return hasLoadedAdInternal
    }

    fun initialize(context: Context) {
        // A ready ad is left alone, so repeated calls do not throw away a loaded ad; a present but
        // not-ready ad is replaced by a new instance.
        if (interstitialAd == null || !interstitialAd!!.isReady) {
            Timber.tag("MaxInterstitialAdsLoader").d("Load State: %s", "Initializing")

            MonetizationManager.logDebug("MaxInterstitialAdsLoader initialize method is called successfully")

            MonetizationManager.adLoaderDebugger.hasMaxAdInterAds = AdLoaderDebugger.InitializationState.Initializing

            // The ad is built on the manager's current activity, not on the given context
            val activity = MonetizationManager.getCurrentContext() as Activity?
            if (activity != null) {
                interstitialAd =
                    MaxInterstitialAd(
                        MonetizationManager.getAdConfig()?.interstitialAdUnit,
                        AppLovinSdk.getInstance(activity),
                        activity
                    ).apply {
                        setListener(this@MaxInterstitialAdsLoader)
                    }
                interstitialAd?.setRevenueListener(ImpressionTracker.createRevenueListener(activity))

                loadAd()
            } else {
                MonetizationManager.logDebug("MaxInterstitialAdsLoader Activity is Null SHOULD INIT LATER $activity")
            }
        }
    }

    fun isFacebookAd(): Boolean {

        // Case-insensitive substring match, so a name such as "Meta Audience Network" gives true,
        // and the reset value "unknown" gives false.
        return networkName.contains("meta", true) || networkName.contains(
            "facebook",
            true
        )
    }

    fun loadAd() {
        // Start timestamp for the load-time report in onAdLoaded.
        if (adsShown == 0) {
            timeToLoad = Date().time
        }
        hasLoadedAdInternal = false
        interstitialAd?.loadAd()
        MonetizationManager.logDebug("MaxInterstitialAdsLoader loadAd method is called successfully with interstitialAd == $interstitialAd")
        Timber.tag("MaxInterstitialAdsLoader").d("Load State: %s", "Loading")
    }

    /**
     * Holds the load start timestamp until the first onAdLoaded, which overwrites it with the
     * elapsed milliseconds.
     */
    private var timeToLoad: Long = 0
    override fun onAdDisplayed(ad: MaxAd) {
        ImpressionTracker.setAdShowing(true)
        MonetizationManager.onAdDisplayed()
        adsShown++
        adRevenue = 0.0
    }

    override fun onAdHidden(ad: MaxAd) {
        ImpressionTracker.setAdShowing(false)
        // Cleared here and filled again by the onAdLoaded that follows the reload below.
        networkName = "unknown"
        // Interstitial ad is hidden. Pre-load the next ad
        loadAd()
        MonetizationManager.onAdHidden()
    }

    fun adDismissed() {
    }

    fun showAd(): VelveraAd {
        MonetizationManager.logDebug("MaxInterstitialAdsLoader showAd method is called successfully with interstitialAd = $interstitialAd interstitialAd?.isReady == ${interstitialAd?.isReady == true}")

        return if (interstitialAd?.isReady == true) {
            AdNetworkTracker.setCurrentNetwork(AdNetwork.APPLOVIN)
            interstitialAd?.showAd()
            VelveraAd(
                networkName = networkName,
                shouldProcess = true,
                adType = AdType.Interstitial
            )
        } else {
            // Only a missing ad triggers a rebuild here; a present but not-ready ad is not
            // reloaded by this call.
            if (interstitialAd == null) {
                onAdLoadedButNotReady()
            }
            VelveraAd(
                networkName = networkName,
                shouldProcess = false,
                adType = AdType.Interstitial
            )
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

        MonetizationManager.logDebug("MaxInterstitialAdsLoader onAdLoadFailed method is called successfully with error == $error")
        MonetizationManager.adLoaderDebugger.hasMaxAdInterAds = AdLoaderDebugger.InitializationState.Failed
        Timber.tag("MaxInterstitialAdsLoader").d("Load State: %s \n ErrorReason: %s", "Error", error.message)
        hasLoadedAdInternal = false
        // The delay below grows from this count: attempt 1 waits 2 s, attempt 3 waits 8 s, and
        // attempt 6 or later waits 64 s.
        retryAttempt++
        // Exponential backoff, capped at 64 seconds
        val delayMillis = TimeUnit.SECONDS.toMillis(
            2.0.pow(min(6, retryAttempt).toDouble()).toLong()
        )

        // The retry calls the ad's loadAd directly rather than this class's loadAd, so it neither
        // clears hasLoadedAdInternal nor restarts timeToLoad, and it does nothing if the ad has
        // been set to null by then.
        Handler().postDelayed({ interstitialAd?.loadAd() }, delayMillis)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        MonetizationManager.logDebug("MaxInterstitialAdsLoader onAdDisplayFailed method is called successfully with error == $error and ad = $ad")
        MonetizationManager.reportAdDisplayError(error.toString(),error.code)
        Timber.tag("MaxInterstitialAdsLoader").d("Load State: %s \n ErrorReason: %s", "DisplayError", error.message)
        MonetizationManager.logEvent("MaxInterstitialAdsLoader onAdDisplayFailed method is called successfully with error == $error and ad = $ad")
        adRevenue = 0.0
        networkName = "unknown"
        // Code -23 or a fullscreen-related message recreates the ad, anything else only reloads it
        if (error.code == -23 || error.message?.contains("fullscreen", true) == true) {
            // The old ad is destroyed and the field cleared first, so the initialize below passes
            // its readiness check and builds a new instance.
            interstitialAd?.destroy()
            interstitialAd = null
            MonetizationManager.logEvent("MaxInterstitialAdsLoader onAdDisplayFailed reinit")
            MonetizationManager.getCurrentContext()?.let {
                initialize(
                    it
                )
            }
        }else{
            MonetizationManager.logEvent("MaxInterstitialAdsLoader onAdDisplayFailed reload ad")
            loadAd()
        }
        // The config chooses between forcing every impression out and sending only the pending
        // ones.
        if (MonetizationManager.monetizationConfig?.shouldForceSentImpressions == true) {
            MonetizationManager.forceSendImpressions()
        } else {
            MonetizationManager.sendPendingImpressions()
        }
    }

    override fun onAdClicked(ad: MaxAd) {
        val shownBannerImpressionData : ImpressionDataObject? =
            ImpressionTracker.getImpressionDataList().findLast { it.adUnitFormat?.lowercase() == "interstitial" }
        shownBannerImpressionData?.let {
            it.hasBeenClicked = true
            ImpressionTracker.setAdShowing(false)
            MonetizationManager.logDebug("sendImpressionData MaxInterstitialAdsLoader onAdClicked")
            ImpressionTracker.sendImpressionData()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {

        ImpressionTracker.trackAdLoaded(ad,false)
        adRevenue = ad.revenue
        networkName = ad.networkName
        MonetizationManager.logDebug("MaxInterstitialAdsLoader onAdLoaded method is called successfully with interstitialAd == $interstitialAd with adRevenue = $adRevenue and AD = $ad, networkName = $networkName")
        MonetizationManager.adLoaderDebugger.hasMaxAdInterAds = AdLoaderDebugger.InitializationState.Loaded
        Timber.tag("MaxInterstitialAdsLoader").d("Load State: %s", "Loaded")
        hasLoadedAdInternal = true
        if (adsShown == 0) {

            // Turns the start timestamp into elapsed time: a load started at 1000 ms and finished
            // at 3500 ms reports 2500, with -1 sent when the waterfall has no latency.
            timeToLoad = Date().time - timeToLoad
            MonetizationManager.reportLoadTime(
                timeToLoad,
                ad.waterfall?.latencyMillis ?: -1L
            )
        }
        // A successful load resets the backoff, so the next failure waits 2 s again.
        retryAttempt = 0
        // A private no-op by default, and nothing in this class assigns it.
        successCallback.invoke()
    }

    fun onAdLoadedButNotReady() {
        MonetizationManager.logDebug("MaxInterstitialAdsLoader onAdLoadedButNotReady called with interstitialAd?.isReady = ${interstitialAd?.isReady} && interstitialAd = $interstitialAd")
        // Checked again because callers reach this without checking readiness, and a ready ad must
        // not be destroyed.
        if (interstitialAd?.isReady != true) {
            MonetizationManager.logDebug("MaxInterstitialAdsLoader onAdLoadedButNotReady")
            interstitialAd?.destroy()
            interstitialAd = null
            this.adRevenue = 0.0
            this.networkName = "unknown"
            MonetizationManager.getCurrentContext()?.let { initialize(it) }
        }
    }

    companion object {
        private var instance: MaxInterstitialAdsLoader? = null

        fun getInstance(): MaxInterstitialAdsLoader =
            instance ?: synchronized(MaxInterstitialAdsLoader::class.java) {
                instance ?: MaxInterstitialAdsLoader().also { instance = it }
            }

        private var successCallback: () -> Unit = {}

        override fun toString(): String {
            return "MaxInterstitialAdsLoader"
        }
    }

    override fun toString(): String {
        return "MaxInterstitialAdsLoader"
    }
}
