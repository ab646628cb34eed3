// Stand-in for the backend's settings-screen endpoints: contact messages (sendMessageEstablished),
// account deletion (deleteUserEstablished), push-token registration (registerForNotificationEstablished)
// and the user's notification list (getUserNotificationsEstablished), newest first.
package backend

/**
 * Keeps received messages, push tokens by device and notifications per user in a "settings" map in
 * Store.area. A message carrying a user id also appends a notification for that user, which
 * getUserNotificationsEstablished pages newest first.
 */
object SettingsRoutes {
    private val state get() = Store.area.getOrPut("settings") { HashMap() }
    /** Messages received, oldest first (name, email, message, userId). */
    @Suppress("UNCHECKED_CAST") val messages get() = state.getOrPut("messages") { ArrayList<Map<String, String?>>() } as MutableList<Map<String, String?>>
    /** Push token by device id. */
    @Suppress("UNCHECKED_CAST") val tokens get() = state.getOrPut("tokens") { HashMap<String, String>() } as MutableMap<String, String>

    /** Notifications by user id, oldest first. */
    @Suppress("UNCHECKED_CAST") val notifications get() = state.getOrPut("notifications") { HashMap<String, MutableList<Map<String, Any?>>>() } as MutableMap<String, MutableList<Map<String, Any?>>>

    fun notify(userId: String, title: String, coinValueOrTime: String) {
        notifications.getOrPut(userId) { ArrayList() } += mapOf("title" to title, "image" to null, "coinValueOrTime" to coinValueOrTime)
    }

    fun register() {
        Backend.route("sendMessageEstablished") { call ->
            val text = call.str("message")
            if (text.isNullOrBlank()) return@route Backend.fail(400, "Message is required")
            messages += mapOf("userId" to call.str("userId"), "name" to call.str("name"), "email" to call.str("email"), "message" to text)
            call.str("userId")?.let { notify(it, "We received your message", java.time.LocalTime.now().withNano(0).toString()) }
            Backend.ok(null, "Message sent")
        }
        Backend.route("deleteUserEstablished") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            Store.users.remove(user["id"])
            Store.usersByDevice.values.remove(user["id"])
            Backend.ok(null, "Account deleted")
        }
        Backend.route("registerForNotificationEstablished") { call ->
            val device = call.str("deviceId") ?: return@route Backend.fail(400, "deviceId missing")
            tokens[device] = call.str("notificationToken") ?: return@route Backend.fail(400, "notificationToken missing")
            Backend.ok(null)
        }
        Backend.route("getUserNotificationsEstablished") { call ->
            val user = call.user() ?: return@route UserRoutes.noUser()
            val limit = call.body.get("limit")?.asInt ?: 20
            val page = maxOf(call.body.get("page")?.asInt ?: 1, 1)
            Backend.ok(notifications[user["id"]].orEmpty().asReversed().drop((page - 1) * limit).take(limit))
        }
    }
}
