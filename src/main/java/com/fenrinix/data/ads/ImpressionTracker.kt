/*
 * Buffers paid-impression records in a list locked on itself and ships them in batches to the
 * sendImpressions endpoint. The revenue listener records only while the ad session is active and
 * sends at once unless an ad is on screen. setAdShowing(false) flushes what waited, and a failed
 * send puts the batch back at the head.
 */
package com.fenrinix.data.ads

import ads.reward.MonetizationManager
import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.fenrinix.data.ads.model.ImpressionDataObject
import com.fenrinix.data.ads.model.ImpressionResponse
import com.fenrinix.data.base.model.networkLayer.ApiResult
import com.fenrinix.data.base.model.networkLayer.MonetizationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Collects the paid impressions of the session and sends them to the server; while an ad is on
 * screen they wait until it closes.
 */
object ImpressionTracker {
    private val impressions = mutableListOf<ImpressionDataObject>()
    private var adShowing = false

    object AdSessionState {
        private var active = false

        fun setActive(value: Boolean) { active = value }

        @JvmStatic
        fun getRevenueListener(): MaxAdRevenueListener = MaxAdRevenueListener { ad ->
            if (active) synchronized(impressions) { impressions += ImpressionDataObject(ad.adUnitId, ad.format, ad.networkName, ad.revenue) }
            // Tries a send even when nothing was recorded; sendImpressionData returns early on an
            // empty list.
            if (!adShowing) sendImpressionData()
        }
    }

    fun setSessionActive(active: Boolean) = AdSessionState.setActive(active)

    fun createRevenueListener(activity: Activity): MaxAdRevenueListener = AdSessionState.getRevenueListener()

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
        // Closing an ad flushes the impressions held back while it showed.
        if (!showing && getImpressionDataList().isNotEmpty()) sendImpressionData()
    }

    fun getImpressionDataList(): List<ImpressionDataObject> = synchronized(impressions) { impressions.toList() }

    fun trackAdLoaded(ad: MaxAd, isRewarded: Boolean) {
        MonetizationManager.logDebug("ad loaded ${ad.format} ${ad.networkName} rewarded=$isRewarded")
    }

    /** Sends the collected impressions; they leave the list now and go back if the server does not take them. */
    fun sendImpressionData() {
        // Taking and clearing happen under one lock, so a record added concurrently lands in this
        // batch or the next, never both.
        val batch = synchronized(impressions) { impressions.toList().also { impressions.clear() } }
        if (batch.isEmpty()) return
        CoroutineScope(Dispatchers.IO).launch {
            val result = MonetizationApi.post(
                "sendImpressions",
                mapOf("userId" to MonetizationManager.currentAdId, "impressions" to batch),
                ImpressionResponse::class.java,
            )
            // Re-inserting at index 0 keeps older records first: if a batch of 3 fails while 1 new
            // record arrived, the list becomes those 3 and then the new one.
            if (result !is ApiResult.ApiResultSuccess) synchronized(impressions) { impressions.addAll(0, batch) }
        }
    }
}
