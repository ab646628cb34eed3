package ads.nativepool

enum class AdNetwork { APPLOVIN }

/** Remembers the network of the ad on screen. */
object AdNetworkTracker {
    var current: AdNetwork? = null

    fun setCurrentNetwork(network: AdNetwork) { current = network }
}
