// Stand-in for AppLovin MAX native ads (com.applovin.mediation.nativeAds): the ad view is the
// binder's layout inflated; a load answers on the main looper, failing (code 204, no fill) for a
// blank ad unit id, else filling the given view.
package com.applovin.mediation.nativeAds

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError

class MaxNativeAdViewBinder private constructor(val layoutId: Int) {
    class Builder(private val layoutId: Int) {
        fun build() = MaxNativeAdViewBinder(layoutId)
    }
}

class MaxNativeAdView(binder: MaxNativeAdViewBinder, context: Context) : FrameLayout(context) {
    init { LayoutInflater.from(context).inflate(binder.layoutId, this, true) }
}

abstract class MaxNativeAdListener {
    open fun onNativeAdLoaded(adView: MaxNativeAdView?, ad: MaxAd) {}
    open fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {}
    open fun onNativeAdClicked(ad: MaxAd) {}
}

class MaxNativeAdLoader(private val adUnitId: String, context: Context) {
    private var listener: MaxNativeAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null

    fun setNativeAdListener(listener: MaxNativeAdListener?) { this.listener = listener }
    fun setRevenueListener(listener: MaxAdRevenueListener?) { revenueListener = listener }

    fun loadAd(view: MaxNativeAdView) {
        Handler(Looper.getMainLooper()).post {
            if (adUnitId.isBlank()) listener?.onNativeAdLoadFailed(adUnitId, object : MaxError {
                override val code = 204
                override val message = "No fill"
            }) else {
                val ad = object : MaxAd {
                    override val adUnitId = this@MaxNativeAdLoader.adUnitId
                    override val format = "NATIVE"
                    // Revenue is always 0.0 and the network always "AppLovin" here, while the MAX
                    // SDK reports the serving network and its revenue.
                    override val revenue = 0.0
                    override val networkName = "AppLovin"
                    override val waterfall: MaxAdWaterfallInfo? = null
                }
                listener?.onNativeAdLoaded(view, ad)
                revenueListener?.onAdRevenuePaid(ad)
            }
        }
    }

    /**
     * This is empty in this stub, unlike the MAX SDK, where destroy(ad) releases the loaded native
     * ad.
     */
    fun destroy(ad: MaxAd) {}
}
