// Stand-in for the backend's leaderboard endpoint (LeaderBoardApiService.fetchLeaderboard): ranks the
// users in Store by the value of the requested board, highest first, and answers one page of them.
package backend

object LeaderBoardRoutes {
    /** filterType -> the user field it ranks by (seconds mined, friends referred, largest room). */
    val FIELDS = mapOf("mostHourSpend" to "minedSeconds", "mostReferrals" to "referralCount", "biggestRoomCreators" to "biggestRoom")

    fun register() {
        Backend.route("getTypeBasedLeaderBoard") { call ->
            val field = FIELDS[call.str("filterType")] ?: return@route Backend.fail(400, "Unknown filterType")
            val limit = call.body.get("limit")?.asInt ?: 20
            val page = maxOf(call.body.get("page")?.asInt ?: 1, 1)
            val value = { u: Map<String, Any?> -> (u[field] as? Number)?.toInt() ?: 0 }
            val ranked = Store.users.values.sortedByDescending(value)
            Backend.ok(ranked.withIndex().drop((page - 1) * limit).take(limit).map { (i, u) ->
                mapOf("_id" to u["id"], "name" to u["name"], "username" to u["username"], "email" to u["email"],
                    "photo" to u["photo"], "displayValue" to value(u), "rank" to i + 1)
            })
        }
    }
}
