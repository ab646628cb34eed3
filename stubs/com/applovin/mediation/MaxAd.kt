// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk): the ad, error, reward and listener
// types the app's ad loaders use. No ad network is reached; see ads/MaxAds.kt for the ad objects.
package com.applovin.mediation

interface MaxAdWaterfallInfo { val latencyMillis: Long }

interface MaxAd {
    val adUnitId: String
    val format: String
    val revenue: Double
    val networkName: String
    val waterfall: MaxAdWaterfallInfo?
}

interface MaxError {
    val code: Int
    val message: String?
}

interface MaxReward {
    val label: String
    val amount: Int
}

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
