// Stand-in for the monetization server of the ads library (com.fenrinix.data: MonetizationApi):
// the user's monetization config (ad units, daily ad limit), foreground status, impressions,
// eligibility for the big reward, fast reward and fast withdraw, and the reward for the next ad (for the
// app-install reward also the app offered to install).
// Answers are wrapped as {statusCode, entity, message}; computed from the requests and Store.
package backend

object MonetizationRoutes {
    /** Coins credited for one rewarded ad (next-ad reward) and for one fast-reward ad. */
    const val NEXT_AD_CREDITS = 100.0
    const val FAST_REWARD_CREDITS = 50.0
    /** Coins per US dollar, and the balance in dollars a cash-out needs. */
    const val COINS_PER_USD = 10000.0
    const val MIN_CASH_OUT_USD = 5.0

    /**
     * Per-user settings a test or an operator may change in Store.area["monetization"]:
     * "interstitialAdUnit", "rewardedAdUnit" (blank = no fill), "dailyAdLimit", "adFlowFeature",
     * "fastRewardConfig" (the reward dialogs' texts), "offeredApps" (packages the app-install reward offers in turn),
     * "otherApps" (the earning apps offered once the limit is reached).
     */
    fun settings(): MutableMap<String, Any?> = Store.area.getOrPut("monetization") {
        linkedMapOf("interstitialAdUnit" to "max-interstitial", "rewardedAdUnit" to "max-rewarded", "dailyAdLimit" to 20, "adFlowFeature" to 0,
            "offeredApps" to listOf("com.example.offer.first", "com.example.offer.second"),
            "otherApps" to listOf("Quiz" to "quiz", "Steps" to "steps").map { (title, id) -> mapOf("title" to title, "link" to "https://apps.example/$id") })
    }

    private fun entity(value: Any?) = Reply(200, mapOf("statusCode" to 200, "entity" to value))
    private fun error(code: Int, message: String) = Reply(code, mapOf("statusCode" to code, "entity" to null, "message" to message))

    private fun num(user: Map<String, Any?>, key: String) = (user[key] as? Number)?.toDouble() ?: 0.0

    /** Today's rewarded ads of [user]: the count restarts on a new day. */
    private fun adsToday(user: MutableMap<String, Any?>): Int {
        val today = java.time.LocalDate.now().toString()
        if (user["adsDay"] != today) { user["adsDay"] = today; user["adsToday"] = 0 }
        return (user["adsToday"] as? Number)?.toInt() ?: 0
    }

    private fun credit(user: MutableMap<String, Any?>, coins: Double) {
        user["coinBalance"] = num(user, "coinBalance") + coins
        user["userBalance"] = num(user, "coinBalance") / COINS_PER_USD
        user["userBalanceDouble"] = user["userBalance"]
    }

    private fun withUser(handler: (Call, MutableMap<String, Any?>) -> Reply): (Call) -> Reply =
        { call -> call.user()?.let { handler(call, it) } ?: error(400, "User not found") }

    fun register() {
        Backend.route("monetizationConfig", withUser { call, user ->
            user["vpn"] = call.body.get("vpn")?.asBoolean
            val s = settings()
            val limit = (s["dailyAdLimit"] as Number).toInt()
            entity(mapOf(
                "adConfig" to mapOf("interstitialAdUnit" to s["interstitialAdUnit"], "rewardedAdUnit" to s["rewardedAdUnit"]),
                "adFlowFeature" to s["adFlowFeature"],
                "fastRewardConfig" to s["fastRewardConfig"],
                "pendingRewardData" to user["pendingReward"],
                "rewardLimitationDataConfig" to if (adsToday(user) >= limit)
                    mapOf("title" to "Daily limit reached", "description" to "You watched $limit ads today.",
                        "checkOutAppDesc" to "Keep earning in these apps", "redirectionAppList" to s["otherApps"]) else null,
            ))
        })
        Backend.route("foregroundStatus", withUser { call, user ->
            user["foreground"] = call.body.get("isForeground")?.asBoolean
            user["advertisingId"] = call.str("visibleAdId")
            // A user on a VPN or Tor gets a closing notice: ads can't be credited then.
            if (user["vpn"] == true) entity(mapOf("shouldShowInfoDialog" to true, "shouldForceClose" to true,
                "dialogText" to "Please turn off your VPN to keep earning."))
            else entity(mapOf("shouldShowInfoDialog" to false))
        })
        Backend.route("sendImpressions", withUser { call, user ->
            val list = call.body.getAsJsonArray("impressions")
            user["impressions"] = ((user["impressions"] as? Number)?.toInt() ?: 0) + list.size()
            user["adRevenue"] = num(user, "adRevenue") + list.sumOf { it.asJsonObject.get("revenue")?.asDouble ?: 0.0 }
            entity(mapOf("shouldShowInfoDialog" to false))
        })
        Backend.route("rewardForNextAd", withUser { call, user ->
            val limit = (settings()["dailyAdLimit"] as Number).toInt()
            val count = adsToday(user)
            if (count >= limit) return@withUser error(429, "Daily ad limit reached")
            user["adsToday"] = count + 1
            credit(user, NEXT_AD_CREDITS)
            // The app-install reward offers the app after the one offered last.
            val apps = settings()["offeredApps"] as List<*>
            val offered = if (call.body.get("appInstall")?.asBoolean == true)
                apps[(apps.indexOf(user["offeredApp"]) + 1) % apps.size].also { user["offeredApp"] = it } else null
            entity(mapOf("packageName" to offered,
                "percentOfMinCashOut" to num(user, "userBalance") / MIN_CASH_OUT_USD,
                "userBalance" to num(user, "userBalance"), "credits" to num(user, "coinBalance"), "earnCredits" to NEXT_AD_CREDITS,
            ))
        })
        // The big reward is offered until the user has cashed out: the coins still missing to the minimum cash-out.
        Backend.route("eligibleForReward", withUser { _, user ->
            val missing = MIN_CASH_OUT_USD * COINS_PER_USD - num(user, "coinBalance")
            entity(mapOf(
                "expectedRewardInCredits" to if (user["fastWithdraw"] == null) maxOf(missing, 0.0) else 0.0,
                "canCashoutWithPayeer" to (num(user, "coinBalance") > 0),
            ))
        })
        Backend.route("fastReward", withUser { _, user ->
            credit(user, FAST_REWARD_CREDITS)
            user["fastRewardAds"] = ((user["fastRewardAds"] as? Number)?.toInt() ?: 0) + 1
            entity(mapOf("credits" to num(user, "coinBalance"), "userBalance" to num(user, "userBalance"), "watchedAds" to user["fastRewardAds"]))
        })
        Backend.route("fastWithdraw", withUser { call, user ->
            val account = call.str("accountEmail")
            if (account.isNullOrBlank() || call.str("provider").isNullOrBlank()) return@withUser error(400, "Account missing")
            user["fastWithdraw"] = mapOf("provider" to call.str("provider"), "account" to account)
            entity(mapOf("saved" to true))
        })
    }
}
