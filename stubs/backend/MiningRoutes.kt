// Stand-in for the backend's mining endpoints (home.mining.flow.MiningApi, CommonPagingSource):
// rooms with join codes (also found from their share links), one session per user (pause/resume/end),
// pool users, home menu and the cycle-ad rewards. State lives in Store.area["mining"]; focused time
// is counted from the clock, the session's coins from it at the room's speed (more players, more bonus).
package backend

import com.google.gson.JsonObject

object MiningRoutes {
    /** Coins a session mines a minute alone; each other active player of the room adds this bonus (percent, up to 100). */
    const val COINS_PER_MIN = 1.0
    const val BONUS_PER_PLAYER = 10

    private fun pools() = Store.area.getOrPut("miningPools") { LinkedHashMap() } as MutableMap<String, MutableMap<String, Any?>>
    private fun sessions() = Store.area.getOrPut("miningSessions") { LinkedHashMap() } as MutableMap<String, MutableMap<String, Any?>>
    private fun activePool(code: String?) = pools()[code?.uppercase()]?.takeIf { it["status"] == "active" }
    private fun active(userId: String?) = sessions()[userId]?.takeIf { it["status"] != "completed" }

    /** Adds the time since the last resume to the session's focused seconds. */
    private fun settle(s: MutableMap<String, Any?>) {
        val since = s.remove("resumedAt") as Long? ?: return
        val sec = (System.currentTimeMillis() - since) / 1000
        s["focusedTimeInSec"] = (s["focusedTimeInSec"] as Long) + sec
        s["totalFocusedTimeInSec"] = (s["totalFocusedTimeInSec"] as Long) + sec
        s["coins"] = (s["coins"] as Double) + sec * speed(s) / 60
        s["currentEarningsData"] = earnings(s)
    }

    private fun bonus(s: Map<String, Any?>) = (BONUS_PER_PLAYER * (((s["poolId"] as Map<*, *>)["activeUsers"] as List<*>).size - 1)).coerceIn(0, 100)
    private fun speed(s: Map<String, Any?>) = COINS_PER_MIN * (100 + bonus(s)) / 100

    /** The session's earnings as the app reads them (EstimatedEarningModel): coins mined, in dollars, progress to the next whole coin, room bonus and speed. */
    private fun earnings(s: Map<String, Any?>): Map<String, Any?> {
        val coins = s["coins"] as Double
        return mapOf("earningInVelveraCoins" to String.format(java.util.Locale.US, "%.3f", coins),
            "earningInUSD" to (coins / MonetizationRoutes.COINS_PER_USD).toString(), "earningInCredits" to coins.toLong(),
            "earningPercentage" to (coins % 1 * 100).toInt(), "bonusEarningPercent" to bonus(s), "GCminingSpeedPerMin" to speed(s))
    }

    private fun newSession(userId: String, pool: Map<String, Any?>, paused: Boolean): MutableMap<String, Any?> =
        linkedMapOf<String, Any?>("_id" to Store.newId("m"), "userId" to userId, "poolId" to pool, "focusedTimeInSec" to 0L,
            "totalFocusedTimeInSec" to 0L, "isPaused" to paused, "status" to if (paused) "WAITING" else "in_progress",
            "createdDate" to System.currentTimeMillis().toString(), "coins" to 0.0
        ).also { it["currentEarningsData"] = earnings(it); if (!paused) it["resumedAt"] = System.currentTimeMillis(); sessions()[userId] = it }

    private fun withUser(handler: (Call, String) -> Reply): (Call) -> Reply =
        { call -> call.user()?.let { handler(call, it["id"].toString()) } ?: UserRoutes.noUser() }

    fun register() {
        Backend.route("getActiveSession", withUser { _, id -> Backend.ok(active(id)?.also { settle(it); if (it["isPaused"] == false) it["resumedAt"] = System.currentTimeMillis() }) })
        Backend.route("createNewSession", withUser { _, id ->
            active(id)?.let { return@withUser Backend.fail(400, "A session is already active") }
            var code: String
            do code = (1..6).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("") while (code in pools())
            val pool = linkedMapOf<String, Any?>("_id" to Store.newId("p"), "poolCode" to code,
                "sharableLink" to "https://invites.example/join/$code", "status" to "active", "users" to mutableListOf(id),
                "activeUsers" to mutableListOf(id), "activeUsersCount" to 1, "maxUserCapacity" to 10)
            pools()[code] = pool
            Backend.ok(newSession(id, pool, true))
        })
        Backend.route("joinActivePool", withUser { call, id ->
            val pool = activePool(call.str("poolCode")) ?: return@withUser Backend.fail(400, "Invalid room code")
            active(id)?.let { return@withUser Backend.fail(400, "A session is already active") }
            (pool["users"] as MutableList<String>).apply { if (id !in this) add(id) }
            (pool["activeUsers"] as MutableList<String>).apply { if (id !in this) add(id); pool["activeUsersCount"] = size }
            Backend.ok(newSession(id, pool, false))
        })
        Backend.route("pauseResumeActiveSession", withUser { call, id ->
            val s = active(id) ?: return@withUser Backend.fail(400, "No active session")
            settle(s)
            when (call.str("updateType")) {
                "resume" -> { s["isPaused"] = false; s["status"] = "in_progress"; s["resumedAt"] = System.currentTimeMillis() }
                "pause" -> { s["isPaused"] = true; s["status"] = "WAITING" }
                else -> end(s, id)
            }
            Backend.ok(s)
        })
        Backend.route("endActiveSession", withUser { _, id ->
            val s = active(id) ?: return@withUser Backend.fail(400, "No active session")
            settle(s); end(s, id)
            Backend.ok(s)
        })
        Backend.route("getPoolUsersList", withUser { call, _ ->
            val pool = pools().values.firstOrNull { it["_id"] == call.str("poolId") } ?: return@withUser Backend.fail(400, "Pool not found")
            val page = call.body.get("page")?.asInt ?: 1
            val limit = call.body.get("limit")?.asInt ?: 20
            val users = (pool["activeUsers"] as List<String>).map { uid ->
                val s = sessions()[uid]
                mapOf("_id" to (s?.get("_id") ?: uid), "focusedTimeInSec" to s?.get("focusedTimeInSec"),
                    "totalFocusedTimeInSec" to s?.get("totalFocusedTimeInSec"),
                    "userId" to mapOf("_id" to uid, "name" to Store.users[uid]?.get("name"), "photo" to Store.users[uid]?.get("photo")))
            }
            val total = (users.size + limit - 1) / limit
            (Backend.ok(users.drop((page - 1) * limit).take(limit)).json as MutableMap<String, Any?>).let {
                Reply(200, it + mapOf("current_page" to page, "total_page" to total))
            }
        })
        // An app installed from an offered ad (sendNewAppInstalled) counts on the user, who is answered.
        Backend.route("newAppIsDownloadedCycleAds") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            user["currentAppInstalled"] = ((user["currentAppInstalled"] as? Number)?.toInt() ?: 0) + 1
            Backend.ok(user)
        }
        Backend.route("getMyPreviousSessionList", withUser { _, id -> Backend.ok(sessions().values.filter { it["userId"] == id && it["status"] == "completed" }) })
        // The app's getReferralParams (ReferralLinkHandler, on the main host): the referral program's
        // params for the link's code, plus the room's code when it is an active room's share link.
        Backend.route("getReferralParams") { call ->
            Backend.routes.getValue("api.example/getReferralParams")(call).also { reply ->
                val params = ((reply.json as Map<*, *>)["result"] as Map<*, *>)["params"] as JsonObject
                activePool(call.str("code"))?.let { params.addProperty("poolCode", it["poolCode"] as String) }
            }
        }
        Backend.route("getGlobalPoolList", withUser { _, _ -> Backend.ok(pools().values.filter { it["status"] == "active" }) })
        Backend.route("menuListing", withUser { _, _ ->
            Backend.ok(listOf("solo_room" to "Solo room", "create_room" to "Create room", "join_room" to "Join room", "leaderboard" to "Leaderboard",
                "offer_wall" to "Offer wall").mapIndexed { i, (type, name) -> mapOf("menuType" to type, "menuName" to name, "menuOrder" to i) })
        })
    }

    /** Ends the user's session; the room closes when its last active user leaves. */
    private fun end(s: MutableMap<String, Any?>, userId: String) {
        s["status"] = "completed"; s["isPaused"] = true
        val pool = s["poolId"] as MutableMap<String, Any?>
        (pool["activeUsers"] as MutableList<String>).apply { remove(userId); pool["activeUsersCount"] = size }
        if ((pool["activeUsers"] as List<*>).isEmpty()) pool["status"] = "closed"
    }
}
