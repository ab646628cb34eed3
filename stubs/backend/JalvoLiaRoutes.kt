// Stand-in for the JalvoLia face-verification server (the config and error-report calls of
// FaceTecRepository, and the session-token / enrollment / match calls of the face sessions).
// Device keys, session tokens and enrolled faces are kept in Store.
package backend

import java.util.Base64

object JalvoLiaRoutes {
    private val state get() = Store.area.getOrPut("jalvolia") { HashMap() }
    @Suppress("UNCHECKED_CAST")
    private fun <T> map(name: String) = state.getOrPut(name) { HashMap<String, T>() } as MutableMap<String, T>
    private val deviceKeys get() = map<String>("deviceKeys")      // packageName -> device key
    private val tokens get() = map<String>("tokens")              // issued, unused session token -> device key
    private val faces get() = map<String>("faces")                // packageName_userId -> enrolled face
    const val FACE_SCAN_KEY = "jalvolia-face-scan-public-key"

    fun register() {
        Backend.route("getJalvoLiaConfig") { call ->
            val userId = call.str("userId").orEmpty()
            val packageName = call.str("packageName").orEmpty()
            if (userId.isBlank() || packageName.isBlank()) return@route Backend.fail(400, "userId and packageName are required")
            Backend.ok(mapOf(
                "apiBaseUrl" to Backend.baseUrl() + "facetec",
                "deviceKeyIdentifier" to deviceKeys.getOrPut(packageName) { Store.newId("dk") },
                "publicFaceScanEncryptionKey" to FACE_SCAN_KEY,
                "enrolled" to faces.containsKey("${packageName}_$userId")
            ))
        }
        Backend.route("sendJalvoLiaError") { call ->
            state.getOrPut("errors") { ArrayList<String>() }.let { (it as MutableList<String>).add(call.str("message").orEmpty()) }
            Backend.ok(null)
        }
        Backend.route("facetec/session-token") { call ->
            val key = call.header("X-Device-Key")
            if (key.isNullOrEmpty() || key !in deviceKeys.values) Reply(400, mapOf("errorMessage" to "Unknown device key"))
            else Reply(200, mapOf("sessionToken" to Store.newId("st").also { tokens[it] = key }))
        }
        Backend.route("facetec/enrollment-3d") { call -> faceScan(call) { ref, face -> faces[ref] = face; true } }
        Backend.route("facetec/match-3d-3d") { call -> faceScan(call) { ref, face -> faces[ref] == face } }
    }

    /** A face scan is "token|face" (Base64); its token must be one issued to this device and unused. */
    private fun faceScan(call: Call, check: (String, String) -> Boolean): Reply {
        val scan = runCatching { String(Base64.getDecoder().decode(call.str("faceScan").orEmpty())) }.getOrDefault("")
        val token = scan.substringBefore('|')
        val ref = call.str("externalDatabaseRefID").orEmpty()
        val key = call.header("X-Device-Key")
        val error = when {
            key.isNullOrEmpty() || tokens.remove(token) != key || !scan.contains('|') -> "Invalid session token"
            ref.isEmpty() -> "externalDatabaseRefID is required"
            !check(ref, scan.substringAfter('|')) -> "Face does not match the enrolled face"
            else -> null
        }
        return Reply(200, mapOf("wasProcessed" to true, "success" to (error == null), "errorMessage" to error))
    }
}
