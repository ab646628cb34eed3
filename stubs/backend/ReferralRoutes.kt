// Stand-in for the referral program's server (api.example, the invitefriends library's host): base
// and home config, referral params and pairing, my referrals, leaderboard, milestones and their
// claims, giveaways, content-creator entries. Computed from the requests and the state kept here.
package backend

import com.google.gson.JsonObject

/**
 * Registers its handlers under the "api.example/" prefix, each run inside a lock on this object,
 * and answers through Backend.ok or Backend.fail. Its state sits in a "referral" map in
 * Store.area: referral records (user, referrer, time from clock()), pairing ids keyed by the old
 * or rent-app user id, claimed milestone levels per user, content-creator entries and paid
 * giveaway rounds. setReferralLink refuses a second referral for the same user. getMyReferrals,
 * getLeaderboard, milestones and giveaway all count these records by referrer. A milestone claim
 * or the first look at a finished giveaway round adds coins to that user in Store.users,
 * recomputing dollars from coins with MonetizationRoutes.COINS_PER_USD.
 */
object ReferralRoutes {
    private const val HOST = "api.example"
    private const val PAGE = 20

    /** Referrals needed per milestone level and the credits each level pays. */
    val LEVELS = listOf(1 to 100L, 3 to 300L, 5 to 500L, 10 to 1000L)

    /** Giveaway rounds last this long; a round's winner is the user who referred the most in it. */
    const val ROUND_MS = 7 * 24 * 3600 * 1000L
    const val GIVEAWAY_PRIZE = 2500L

    private class Referral(val userId: String, val referrerId: String, val at: Long)

    /** This area's state lives in Store.area, so Store.clear() resets it too. */
    private val state get() = Store.area.getOrPut("referral") { HashMap() }
    @Suppress("UNCHECKED_CAST") private val referrals get() = state.getOrPut("referrals") { ArrayList<Referral>() } as MutableList<Referral>
    @Suppress("UNCHECKED_CAST") private val pairs get() = state.getOrPut("pairs") { HashMap<String, String>() } as MutableMap<String, String>
    @Suppress("UNCHECKED_CAST") private val claimed get() = state.getOrPut("claimed") { HashMap<String, MutableSet<Int>>() } as MutableMap<String, MutableSet<Int>>
    @Suppress("UNCHECKED_CAST") private val entries get() = state.getOrPut("entries") { HashMap<String, Pair<String, String>>() } as MutableMap<String, Pair<String, String>>
    @Suppress("UNCHECKED_CAST") private val paidRounds get() = state.getOrPut("paidRounds") { HashSet<Long>() } as MutableSet<Long>

    /** This stand-in's clock; a test moves it on by setting state "clockOffsetMs" (e.g. to end a giveaway round). */
    private fun clock() = System.currentTimeMillis() + (state["clockOffsetMs"] as? Long ?: 0L)

    /** Program texts by the "language" header (language name); other languages get English. */
    private val TEXTS = mapOf(
        "English" to listOf("Invite friends, earn rewards", "Share your link: every friend who joins earns you credits."),
        "Spanish" to listOf("Invita amigos y gana recompensas", "Comparte tu enlace: cada amigo que se une te da créditos.")
    )

    fun register() {
        route("getBaseConfig") { call ->
            val texts = TEXTS[call.header("language")] ?: TEXTS.getValue("English")
            Backend.ok(mapOf(
                "moduleConfig" to mapOf("isLibUnderMaintenance" to false, "areGiveawaysEnabled" to true,
                    "isLeaderboardEnabled" to true, "areMilestonesEnabled" to true, "isContentCreatorSectionEnabled" to true),
                "generalReferralProgramInfo" to mapOf("referralProgramInfoTitle" to texts[0], "referralProgramInfoDescription" to texts[1])
            ))
        }
        route("getHomeConfig") { call ->
            val userId = call.str("userId").orEmpty()
            if (userId.isEmpty()) return@route Backend.fail(400, "userId missing")
            Backend.ok(mapOf(
                "userReferralConfig" to mapOf("shareLink" to "https://invites.example/invite/$userId",
                    "subject" to "Join me", "shareLinkMessage" to "${call.str("username") ?: userId} invites you. Use my link:"),
                "menuData" to mapOf("menuItems" to listOf("GIVEAWAYS", "LEADERBOARD", "MILESTONE", "CONTENT_CREATOR").map {
                    mapOf("menuType" to it, "title" to it.lowercase().replace('_', ' ').replaceFirstChar(Char::uppercase))
                })
            ))
        }
        route("getReferralParams") { call ->
            val code = call.str("code")
            val referrer = code?.takeIf { Store.users.containsKey(it) || referrals.any { r -> r.referrerId == it } }
            val params = JsonObject().apply { referrer?.let { addProperty("referralId", it) }; pairs[code]?.let { addProperty("pairingId", it) } }
            Backend.ok(mapOf("params" to params, "appName" to call.header("packagename")))
        }
        route("setReferralLink") { call ->
            val userId = call.str("userId").orEmpty()
            val referrer = call.str("referredFromUser").orEmpty()
            when {
                userId.isEmpty() || referrer.isEmpty() -> Backend.fail(400, "userId and referredFromUser are needed")
                userId == referrer -> Backend.fail(400, "A user cannot refer himself")
                referrals.any { it.userId == userId } -> Backend.fail(409, "This user was already referred")
                else -> {
                    referrals += Referral(userId, referrer, clock())
                    Backend.ok(null, "Referral set")
                }
            }
        }
        route("pairUserBetweenApps") { call ->
            val userId = call.str("userId").orEmpty()
            val oldUserId = call.str("oldUserId").orEmpty()
            if (userId.isEmpty() || oldUserId.isEmpty()) return@route Backend.fail(400, "userId and oldUserId are needed")
            pairs[oldUserId] = userId
            Backend.ok(null, "Users paired")
        }
        route("pairUserRentApp") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            call.str("userIdRentApp")?.takeIf { it.isNotEmpty() }?.let { pairs[it] = userId }
            Backend.ok(mapOf("userId" to userId, "userName" to name(userId)))
        }
        route("getMyReferrals") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            val mine = referrals.filter { it.referrerId == userId }
            val skip = call.body.get("skip")?.asInt ?: 0
            Backend.ok(mapOf(
                "users" to mine.drop(skip).take(PAGE).map {
                    mapOf("userId" to it.userId, "userName" to name(it.userId), "joinedAt" to it.at,
                        "rewardCreditStats" to if (credited(it)) "CREDITED" else "PENDING")
                },
                "myReferralPageDetails" to mapOf("pageTitle" to "My referrals (${mine.size})",
                    "noReferralSubTitle" to "No referrals yet", "noReferralErrorMessage" to "Share your link to invite friends",
                    "infoPageTitle" to "My referrals", "infoPageSubTitle" to "Friends who joined with your link",
                    "infoPageDescription" to "A referral is credited once a milestone it counts for is claimed.")
            ))
        }
        route("getLeaderboard") { call ->
            val skip = call.body.get("skip")?.asInt ?: 0
            val ranked = referrals.groupingBy { it.referrerId }.eachCount().entries
                .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key })
            Backend.ok(mapOf(
                "users" to ranked.mapIndexed { i, e -> mapOf("rank" to i + 1, "userId" to e.key, "userName" to name(e.key), "totalReferrals" to e.value) }
                    .drop(skip).take(PAGE),
                "leaderboardPageInfo" to mapOf("infoPageTitle" to "Leaderboard", "infoPageSubTitle" to "Top referrers",
                    "infoPageDescription" to "Users ranked by the friends they referred.")
            ))
        }
        route("getMilestoneInfo") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            Backend.ok(milestones(userId))
        }
        route("claimMilestoneReward") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            val level = call.body.get("milestoneIndex")?.asInt ?: 0
            val (needed, reward) = LEVELS.getOrNull(level - 1) ?: return@route Backend.fail(400, "Unknown milestone $level")
            val done = claimed.getOrPut(userId) { HashSet() }
            when {
                referrals.count { it.referrerId == userId } < needed -> Backend.fail(400, "Milestone $level not reached")
                !done.add(level) -> Backend.fail(409, "Milestone $level already claimed")
                else -> Backend.ok(mapOf("credits" to reward), "Reward claimed").also { credit(userId, reward) }
            }
        }
        route("getReferralGiveaways") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            val now = clock()
            val round = now / ROUND_MS
            val first = referrals.minOfOrNull { it.at / ROUND_MS } ?: round
            Backend.ok(mapOf(
                "current" to giveaway(round, userId, now),
                "finished" to (round - 1 downTo maxOf(first, round - 5)).map { giveaway(it, userId, now) },
                "pageDetails" to mapOf("pageTitle" to "Giveaways", "pageSubTitle" to "Each friend you refer this week is one entry",
                    "winnerTitle" to "You won the giveaway!", "loserTitle" to "Better luck next time")
            ))
        }
        route("getContentCreatorState") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            Backend.ok(creatorInfo(userId))
        }
        route("sendContentCreatorRequest") { call ->
            val userId = call.str("userId") ?: return@route Backend.fail(400, "userId missing")
            val url = call.str("url").orEmpty()
            if (!Regex("^https?://[^\\s/]+\\.[^\\s]+$").matches(url)) return@route Backend.fail(400, "Invalid content link")
            if (entries[userId]?.first == "ENTRY_IN_PROCESS") return@route Backend.fail(409, "An entry is already in review")
            entries[userId] = "ENTRY_IN_PROCESS" to url
            Backend.ok(creatorInfo(userId), "Entry received")
        }
    }

    private fun route(endpoint: String, handler: (Call) -> Reply) =
        Backend.route("$HOST/$endpoint") { call -> synchronized(this) { handler(call) } }

    private fun name(userId: String): String = Store.users[userId]?.get("name")?.toString()?.takeIf { it.isNotEmpty() } ?: userId

    /** Adds [coins] to the user's balance on the app's backend (Store.users), dollars recomputed from coins. */
    private fun credit(userId: String, coins: Long) {
        val user = Store.users[userId] ?: return
        user["coinBalance"] = ((user["coinBalance"] as? Number)?.toDouble() ?: 0.0) + coins
        user["userBalance"] = (user["coinBalance"] as Double) / MonetizationRoutes.COINS_PER_USD
        user["userBalanceDouble"] = user["userBalance"]
    }

    /** A referral is credited once its referrer claimed a milestone that it counts towards. */
    private fun credited(r: Referral): Boolean {
        val position = referrals.filter { it.referrerId == r.referrerId }.indexOf(r) + 1
        return claimed[r.referrerId].orEmpty().any { position <= LEVELS[it - 1].first }
    }

    private fun milestones(userId: String): Map<String, Any?> {
        val count = referrals.count { it.referrerId == userId }
        val levels = LEVELS.mapIndexed { i, (needed, reward) ->
            mapOf("milestoneLevel" to "${i + 1}", "totalReferrals" to needed, "rewardAmount" to reward,
                "hasCompleted" to (count >= needed), "isMilestoneReached" to (count >= needed),
                "hasClaimedReward" to (claimed[userId]?.contains(i + 1) == true))
        }
        return mapOf("pageTitle" to "Milestones", "pageSubTitle" to "$count friends referred",
            "infoPageTitle" to "Milestones", "infoPageDescription" to "Reach a number of referrals to unlock each level's reward.",
            "usersCurrentMilestoneLevel" to LEVELS.count { count >= it.first }, "milestoneLevels" to levels)
    }

    private fun giveaway(round: Long, userId: String, now: Long): Map<String, Any?> {
        val inRound = referrals.filter { it.at / ROUND_MS == round }
        val finished = (round + 1) * ROUND_MS <= now
        val winner = if (finished) inRound.groupingBy { it.referrerId }.eachCount().entries
            .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key }).firstOrNull()?.key else null
        // A finished round pays its prize to the winner once, when the round is first looked at.
        if (winner != null && paidRounds.add(round)) credit(winner, GIVEAWAY_PRIZE)
        return mapOf("giveawayId" to "round-$round", "title" to "Weekly giveaway", "prizeAmount" to GIVEAWAY_PRIZE,
            "hasFinished" to finished, "userEntries" to inRound.count { it.referrerId == userId },
            "winnerId" to winner, "winnerName" to winner?.let { name(it) },
            "timeLeftInMilliseconds" to if (finished) 0L else (round + 1) * ROUND_MS - now)
    }

    private fun creatorInfo(userId: String): Map<String, Any?> = mapOf(
        "programStatus" to (entries[userId]?.first ?: "CAN_SUBMIT_ENTRY"), "submittedUrl" to entries[userId]?.second,
        "pageTitle" to "Content creator program", "pageSubTitle" to "Post about us and send the link to your content",
        "infoPageTitle" to "Content creator program", "infoPageDescription" to "Entries are reviewed by our team."
    )
}
