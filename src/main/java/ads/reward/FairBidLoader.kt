/*
 * Hands loading of the FairBid ad to the shared controller, passing the FairBid part of the
 * config.
 */
package ads.reward

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.ads.fairbid.FairBidAdController
import com.fenrinix.data.attributes.model.MonetizationConfig

/**
 * Starts loading the FairBid ad for the ad unit.
 */
fun FairBidLoader(
    activity: FragmentActivity,
    adUnitId: String,
    config: MonetizationConfig,
    container: ViewGroup?,
    onResult: (Boolean) -> Unit
) {
    // When getInstance returns null, nothing loads and onResult is never called.
    FairBidAdController.getInstance(activity)
        ?.load(activity, adUnitId, config.fairBidAdConfig, container, onResult)
}
