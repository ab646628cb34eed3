package com.fenrinix.data.ads

/** The further MAX ad units named in the ad-loader debugger (top-bid and waterfall ad units). */
class MaxInterstitialTopBidAdsLoader {
    companion object { override fun toString() = "MaxInterstitialTopBidAdsLoader" }
}

class MaxWaterfallInterstitialAdsLoader {
    companion object { override fun toString() = "MaxWaterfallInterstitialAdsLoader" }
}

class MaxWaterfallRewardedAdsLoader {
    companion object { override fun toString() = "MaxWaterfallRewardedAdsLoader" }
}
