package ads.reward

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenrinix.data.ads.fairbid.FairBidAdController
import com.fenrinix.data.attributes.model.MonetizationConfig
import ironsource.IronSourceLoader

/**
 * Starts loading the FairBid ad for the placement, then starts loading the
 * IronSource ad with the IronSource part of the config.
 */
fun FairBidIronSourceLoader(
    activity: FragmentActivity,
    placementId: String,
    config: MonetizationConfig,
    container: ViewGroup?,
    onOutcome: (Boolean) -> Unit,
) {
    // If getInstance returns null the FairBid load is skipped, but the IronSource load below still
    // runs; neither waits for the other.
    FairBidAdController.getInstance(activity)
        ?.load(activity, placementId, config.fairBidAdConfig, container, onOutcome)
    IronSourceLoader.load(activity, config.ironSourceAdConfig)
}
