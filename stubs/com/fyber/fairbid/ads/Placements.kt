// Stand-in for the FairBid interstitial and rewarded placements (com.fyber.fairbid.ads): a request
// answers on the main looper, available once the SDK has started and the placement id is not
// blank, unavailable otherwise. Ads are shown through AppLovin MAX in this app.
package com.fyber.fairbid.ads

import android.os.Handler
import android.os.Looper
import com.fyber.FairBid

interface PlacementListener {
    fun onAvailable(placementId: String)
    fun onUnavailable(placementId: String)
}

open class Placement internal constructor() {
    private val available = mutableSetOf<String>()
    private var listener: PlacementListener? = null

    fun setListener(listener: PlacementListener?) { this.listener = listener }
    fun isAvailable(placementId: String) = placementId in available

    fun request(placementId: String) {
        Handler(Looper.getMainLooper()).post {
            if (FairBid.hasStarted() && placementId.isNotBlank()) {
                available += placementId; listener?.onAvailable(placementId)
            } else listener?.onUnavailable(placementId)
        }
    }
}

object Interstitial : Placement()
object Rewarded : Placement()
