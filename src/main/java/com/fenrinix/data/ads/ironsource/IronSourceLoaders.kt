package com.fenrinix.data.ads.ironsource

/** The IronSource ad loaders, named in the ad-loader debugger. */
class IronSourceInterstitialLoader {
    companion object { override fun toString() = "IronSourceInterstitialLoader" }
}

class IronSourceRewardedVideoLoader {
    companion object { override fun toString() = "IronSourceRewardedVideoLoader" }
}
