package ads.reward

import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.ads.AdSdkController
import com.fenrinix.data.ads.ImpressionTracker

/**
 * Marks the ad session as active and starts loading through the ad SDK
 * controller for the allowed networks.
 */
fun NetworkLoader(
    activity: FragmentActivity,
    placementId: String,
    onAdsLoaded: (Boolean) -> Unit,
    allowedAdNetworks: ArrayList<String>
) {
    ImpressionTracker.AdSessionState.setActive(true)
    // The session is marked active even if getInstance returns null; then no load starts and
    // onAdsLoaded is never called.
    AdSdkController.getInstance(activity)?.load(activity, placementId, onAdsLoaded, allowedAdNetworks)
}
