package ads.reward

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.ads.AdSdkController
import com.fenrinix.data.ads.ImpressionTracker
import com.fenrinix.data.ads.fairbid.FairBidAdController
import com.fenrinix.data.attributes.model.MonetizationConfig

/**
 * Starts loading the FairBid ad for the ad unit, marks the ad session as active
 * and then starts loading through the ad SDK controller for the allowed networks.
 */
fun FairBidNetworkLoader(
    activity: FragmentActivity,
    adUnitId: String,
    config: MonetizationConfig,
    container: ViewGroup?,
    onResult: (Boolean) -> Unit,
    allowedNetworks: ArrayList<String>
) {
    // The same onResult goes to both loads, so it may be called once per controller.
    FairBidAdController.getInstance(activity)
        ?.load(activity, adUnitId, config.fairBidAdConfig, container, onResult)
    // This runs before the SDK controller load, and it runs even when either getInstance returns
    // null.
    ImpressionTracker.AdSessionState.setActive(true)
    AdSdkController.getInstance(activity)?.load(activity, adUnitId, onResult, allowedNetworks)
}
