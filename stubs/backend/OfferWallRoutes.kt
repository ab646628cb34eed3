// Stand-in for the offer-wall server (offerwall.example, the maker's offer-wall library): the
// user's offers and starting one, which this stand-in credits at once (a real offer wall credits
// on the partner's completion notice). Plain JSON answers; state in Store.
package backend

object OfferWallRoutes {
    /** The offers every new user gets: id, title, reward in coins, type. */
    val CATALOGUE = listOf(
        listOf("o1", "Install and open", 500.0, "OFFER"),
        listOf("o2", "Short survey", 300.0, "SURVEY"),
        listOf("o3", "More offers", 0.0, "OFFER_WALL"),
    )

    @Suppress("UNCHECKED_CAST")
    private fun offers(user: MutableMap<String, Any?>) = user.getOrPut("offers") {
        CATALOGUE.map { (id, title, reward, type) ->
            linkedMapOf("id" to id, "title" to title, "reward" to reward, "offerType" to type,
                "link" to "https://offerwall.example/offer/$id", "isCompleted" to false)
        }
    } as List<MutableMap<String, Any?>>

    private fun coins(user: Map<String, Any?>) = (user["coinBalance"] as? Number)?.toDouble() ?: 0.0

    fun register() {
        Backend.route("offerWallInfo") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            Reply(200, mapOf("credits" to coins(user), "hotOffers" to offers(user)))
        }
        Backend.route("startOffer") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            val offer = offers(user).firstOrNull { it["id"] == call.str("offerId") } ?: return@route Backend.fail(404, "Unknown offer")
            if (offer["isCompleted"] != true) {
                offer["isCompleted"] = true
                user["coinBalance"] = coins(user) + (offer["reward"] as Double)
                user["userBalance"] = coins(user) / MonetizationRoutes.COINS_PER_USD
            }
            Reply(200, mapOf("credits" to coins(user), "userBalance" to user["userBalance"], "userBalanceDouble" to user["userBalance"]))
        }
    }
}
