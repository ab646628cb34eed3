// Stand-in for the AppLovin MAX full-screen and banner ads (MaxInterstitialAd, MaxRewardedAd,
// MaxAdView). A load completes on the main looper: it fails (code 204, no fill) when the ad unit id
// is blank, else the ad becomes ready. showAd() runs the listener's callbacks in the SDK's order:
// displayed, revenue paid, (rewarded: user rewarded), hidden. Showing an ad that is not ready
// reports a display failure.
package com.applovin.mediation.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.FrameLayout
import com.applovin.mediation.*
import com.applovin.sdk.AppLovinSdk

private class StubAd(override val adUnitId: String, override val format: String, latency: Long) : MaxAd {
    override val revenue = 0.0
    override val networkName = "AppLovin"
    override val waterfall = object : MaxAdWaterfallInfo { override val latencyMillis = latency }
}

private class StubError(override val code: Int, override val message: String?) : MaxError {
    override fun toString() = "MaxError(code=$code, message=$message)"
}

open class MaxFullscreenAd internal constructor(val adUnitId: String?, private val format: String) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: MaxAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    private var ad: MaxAd? = null
    val isReady: Boolean get() = ad != null

    fun setListener(listener: MaxAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }

    fun loadAd() {
        val start = SystemClock.uptimeMillis()
        main.post {
            if (adUnitId.isNullOrBlank()) listener?.onAdLoadFailed(adUnitId ?: "", StubError(204, "No fill"))
            else StubAd(adUnitId, format, SystemClock.uptimeMillis() - start).also { ad = it; listener?.onAdLoaded(it) }
        }
    }

    fun showAd() {
        val shown = ad
        if (shown == null) {
            main.post { listener?.onAdDisplayFailed(StubAd(adUnitId ?: "", format, 0), StubError(-24, "Ad not ready")) }
            return
        }
        ad = null
        main.post {
            listener?.onAdDisplayed(shown)
            revenueListener?.onAdRevenuePaid(shown)
            onShown(shown, listener)
            listener?.onAdHidden(shown)
        }
    }

    internal open fun onShown(ad: MaxAd, listener: MaxAdListener?) {}

    fun destroy() { ad = null; listener = null }
}

class MaxInterstitialAd(adUnitId: String?, sdk: AppLovinSdk, context: Context) : MaxFullscreenAd(adUnitId, "INTER")

class MaxRewardedAd private constructor(adUnitId: String?) : MaxFullscreenAd(adUnitId, "REWARDED") {
    override fun onShown(ad: MaxAd, listener: MaxAdListener?) {
        (listener as? MaxRewardedAdListener)?.onUserRewarded(ad, object : MaxReward {
            override val label = "coins"
            override val amount = 1
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(adUnitId: String?, sdk: AppLovinSdk, context: Context) = MaxRewardedAd(adUnitId)
    }
}

/** Banner: a plain view; loadAd() reports loaded (or failed for a blank unit id) to its listener. */
class MaxAdView(val adUnitId: String?, context: Context) : FrameLayout(context) {
    private var listener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    fun setListener(listener: MaxAdViewAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isNullOrBlank()) listener?.onAdLoadFailed(adUnitId ?: "", StubError(204, "No fill"))
            else StubAd(adUnitId, "BANNER", 0).let { listener?.onAdLoaded(it); revenueListener?.onAdRevenuePaid(it) }
        }
    }
    fun destroy() { listener = null }
}
