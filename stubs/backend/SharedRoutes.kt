// Stand-in for the app backend's ad-reward endpoints of the shared layer (MonetizationViewModel,
// MinerBaseActivity): may the user watch an ad (canWatchVideo), the reward for a watched ad
// (getPresentReward), the claims of the cycle ads' earnings (getCycleAdsRewardForce, getCycleAdsReward,
// and getCycleAdsRewardInVisibleFlow while the mining screen shows).
package backend

object SharedRoutes {
    /** Coins for a rewarded and for an interstitial ad, ads a user may watch a day, coins per cycle-ad impression. */
    const val REWARDED_CREDITS = 100.0
    const val INTERSTITIAL_CREDITS = 50.0
    const val DAILY_VIDEO_LIMIT = 20
    const val CYCLE_IMPRESSION_CREDITS = 10.0

    private fun num(user: Map<String, Any?>, key: String) = (user[key] as? Number)?.toDouble() ?: 0.0

    private fun videosToday(user: MutableMap<String, Any?>): Int {
        val today = java.time.LocalDate.now().toString()
        if (user["videoDay"] != today) { user["videoDay"] = today; user["videosToday"] = 0 }
        return (user["videosToday"] as? Number)?.toInt() ?: 0
    }

    /** Credits [coins] and answers the balances as EarnCoins / CycleAdsEarnings read them. */
    private fun credit(user: MutableMap<String, Any?>, coins: Double): Map<String, Any?> {
        user["coinBalance"] = num(user, "coinBalance") + coins
        user["userBalance"] = num(user, "coinBalance") / MonetizationRoutes.COINS_PER_USD
        user["userBalanceDouble"] = user["userBalance"]
        return mapOf("earnCredits" to coins, "earnedCredits" to coins, "earnCreditsInUSD" to coins / MonetizationRoutes.COINS_PER_USD,
            "credits" to user["coinBalance"], "userBalance" to user["userBalance"], "userBalanceDouble" to user["userBalanceDouble"])
    }

    fun register() {
        Backend.route("canWatchVideo") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            if (videosToday(user) >= DAILY_VIDEO_LIMIT) Backend.fail(400, "You watched $DAILY_VIDEO_LIMIT ads today.")
            else Backend.ok(emptyMap<String, Any>())
        }
        Backend.route("getPresentReward") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            val count = videosToday(user)
            if (count >= DAILY_VIDEO_LIMIT) return@route Backend.fail(400, "You watched $DAILY_VIDEO_LIMIT ads today.")
            user["videosToday"] = count + 1
            Backend.ok(credit(user, if (call.str("adType") == "Interstitial") INTERSTITIAL_CREDITS else REWARDED_CREDITS))
        }
        // The impressions the ads library reported and not yet paid are paid now.
        for (claim in listOf("getCycleAdsRewardForce", "getCycleAdsReward", "getCycleAdsRewardInVisibleFlow")) Backend.route(claim) { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            val unpaid = num(user, "impressions") - num(user, "impressionsPaid")
            user["impressionsPaid"] = num(user, "impressions")
            Backend.ok(credit(user, unpaid * CYCLE_IMPRESSION_CREDITS))
        }
    }
}
