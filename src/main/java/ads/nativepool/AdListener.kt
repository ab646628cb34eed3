package ads.nativepool

/** The ad network an event comes from. */
enum class AdProvider { APPLOVIN }

/** Receives the full-screen ad events of MonetizationManager. */
interface AdListener {
    fun onAdLoaded()
    fun onAdFailed(adProvider: AdProvider)
    fun onAdLoad()
    fun onRewarded()
}
