// Stand-in for the backend's start-up and user endpoints (GeneralApiService, user.UserApiService):
// version check, device login, user and profile updates. Computed from the requests and Store.
package backend

object UserRoutes {
    /** The newest app version this stand-in knows; an older "version" header gets an update offer. */
    const val LATEST_VERSION = "4.8"

    /** The tutorial's pages (image URLs on this stand-in, which serves no image: each shows the placeholder), sent in every login's userConfig. */
    val tutorial get() = (1..3).map { Backend.baseUrl() + "tutorial/page_$it.png" }

    fun register() {
        Backend.route("checkVersionEstablished") { call ->
            val version = call.header("version") ?: call.str("version") ?: "0"
            val hasUpdate = compare(version, LATEST_VERSION) < 0
            Backend.ok(mapOf(
                "hasUpdate" to hasUpdate,
                "isForceUpdate" to (hasUpdate && version.substringBefore('.') != LATEST_VERSION.substringBefore('.')),
                "appUrl" to "https://play.google.com/store/apps/details?id=" + (call.header("packagename") ?: "")
            ))
        }
        Backend.route("loginEstablished") { call ->
            val device = call.str("deviceId") ?: return@route Backend.fail(400, "deviceId missing")
            val id = Store.usersByDevice.getOrPut(device) { Store.newId("u") }
            val user = Store.users.getOrPut(id) { newUser(id, call) }
            user["language"] = call.header("language") ?: user["language"]
            Backend.ok(sessionInfo(user))
        }
        // FCM token of a device: kept on the device's user.
        Backend.route("registerForNotificationEstablished") { call ->
            val user = Store.usersByDevice[call.str("deviceId")]?.let { Store.users[it] } ?: return@route noUser()
            user["notificationToken"] = call.str("notificationToken")
            Backend.ok(mapOf("statusCode" to 200))
        }
        // The app's own referral and pairing calls (ReferralLinkHandler): the referral library's
        // setReferralLink / pairUserBetweenApps with the app's field names.
        Backend.route("setMyReferralEstablished") { call -> delegate(call, "setReferralLink", "referredFromUser" to "referralId") }
        Backend.route("pairUsersBetweenApps") { call -> delegate(call, "pairUserBetweenApps", "oldUserId" to "pairingId") }
        Backend.route("getUser") { call -> call.user()?.let { Backend.ok(it) } ?: noUser() }
        // populateUser and changeUserFieldEstablished: every field sent (but userId) replaces the stored one.
        val update: (Call) -> Reply = { call ->
            call.user()?.let { user ->
                call.body.entrySet().filter { it.key != "userId" && it.key != "verts" }
                    .forEach { (k, v) -> user[k] = if (v.isJsonPrimitive) v.asJsonPrimitive.let { p -> if (p.isNumber) p.asDouble else if (p.isBoolean) p.asBoolean else p.asString } else null }
                Backend.ok(user)
            } ?: noUser()
        }
        Backend.route("populateUser", update)
        Backend.route("changeUserFieldEstablished", update)
    }

    private fun delegate(call: Call, endpoint: String, field: Pair<String, String>): Reply =
        Backend.routes.getValue("api.example/$endpoint")(Call(call.host, endpoint, call.body.deepCopy().apply { add(field.first, get(field.second)) }, call.headers))

    fun noUser() = Backend.fail(400, "User not found")

    fun newUser(id: String, call: Call): MutableMap<String, Any?> = linkedMapOf(
        "id" to id, "name" to (call.str("name") ?: ""), "email" to call.str("email"), "photo" to null,
        "country" to call.str("country"), "externalUserID" to call.str("externalUserID"),
        "needToMakeSocialLogin" to false, "coinBalance" to 0.0, "userBalance" to 0f, "userBalanceDouble" to 0f,
        "cashOutPercent" to 0f, "earnedCoins" to 0, "shouldShowCycleAds" to false,
        "isOnProduction" to false, "deviceId" to call.str("deviceId")
    )

    fun sessionInfo(user: Map<String, Any?>): Map<String, Any?> = mapOf(
        "user" to user,
        "sessionId" to Store.newId("s"),
        "userConfig" to mapOf(
            "downloadsNeededForCyclicAds" to 3, "downloadBonusForMiningSession" to 10,
            "noOfVideoForSecureReward" to 5, "tutorial" to tutorial,
            "privacyPolicyUrl" to "https://backend.example/privacy", "termsAndConditionUrl" to "https://backend.example/terms"
        )
    )

    /** Compares dotted version strings number by number. */
    fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }
}
