/*
 * Keeps one MAX banner at a time: each load detaches and destroys the previous view, then creates,
 * attaches and loads a new one.
 */
package banner

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.mediation.ads.MaxAdView

/** Loads a MAX banner for an ad unit into a container. */
object BannerLoader {
    var adLoader: MaxAdView? = null
        private set
    val bannerView get() = adLoader

    fun load(unitId: String, container: ConstraintLayout?, context: Context) {
        adLoader?.let { (it.parent as? ViewGroup)?.removeView(it) }
        adLoader?.destroy()
        adLoader = MaxAdView(unitId, context).also {
            // With a null container the banner still loads but is not shown anywhere.
            container?.addView(it)
            it.loadAd()
        }
    }
}
