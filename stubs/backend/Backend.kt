// Stand-in for the app's backend servers (backend.example, invites.example, settings.example,
// clicks.example, api.example and the library hosts), which can't be had. A small HTTP server on
// 127.0.0.1 (JDK HttpServer) with in-memory state. The app reaches it through the system property
// read by com.velvera.miner.shared.network.BackendHost: each host is mapped to
// http://127.0.0.1:PORT/<host>/, so a request arrives as /<host>/<endpoint>.
// Each area registers its endpoints in a file of its own (see AREAS and UserRoutes.kt).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** One request as the routes see it: decoded JSON body, headers, the shared store. */
class Call(val host: String, val endpoint: String, val body: JsonObject, val headers: Map<String, String>) {
    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
    fun header(name: String): String? = headers[name.lowercase()]
    /** The user named by the body's userId, or null. */
    fun user(): MutableMap<String, Any?>? = str("userId")?.let { Store.users[it] }
}

/** A route's answer: HTTP status and the JSON object written back. */
class Reply(val status: Int, val json: Any?)

/** Shared in-memory state of all areas: users keyed by id, plus a free map per area. */
object Store {
    val users = LinkedHashMap<String, MutableMap<String, Any?>>()
    val usersByDevice = HashMap<String, String>()
    val area = HashMap<String, MutableMap<String, Any?>>()
    private var next = 1000
    /** Ids as long as the server's (the app reads fixed ranges of them, e.g. UserSession.getSessionCode). */
    @Synchronized fun newId(prefix: String): String = prefix + (next++).toString().padStart(12, '0')
    @Synchronized fun clear() { users.clear(); usersByDevice.clear(); area.clear() }
}

object Backend {
    /** Endpoint name (or "host/endpoint" for one host only) -> handler. */
    val routes = HashMap<String, (Call) -> Reply>()

    /** Each area adds its register function here (one line each). */
    private val AREAS: List<() -> Unit> = listOf(
        UserRoutes::register,
        JalvoLiaRoutes::register,
        MonetizationRoutes::register,
        OfferWallRoutes::register,
        ReferralRoutes::register,
        WithdrawRoutes::register,
        LeaderBoardRoutes::register,
        SettingsRoutes::register,
        SharedRoutes::register,
        MiningRoutes::register,
    )

    /** Must equal the key of the app's EncryptionInterceptor (RequestBodyEncryptor). */
    const val BODY_KEY = "ENCRYPTION_KEY_PLACEHOLDER"
    /** Must equal the key of the app's RequestSigner (referral client's RequestInterceptor). */
    const val SIGNER_KEY = "PLACEHOLDER_AES_KEY"
    /** Largest accepted difference between a request's "verts" and this server's clock. */
    const val VERTS_WINDOW_MS = 5 * 60 * 1000L

    private var server: HttpServer? = null
    private val gson = Gson()

    fun route(endpoint: String, handler: (Call) -> Reply) { routes[endpoint] = handler }

    /** The BaseModel / ObjectBaseModel / ListBaseModel envelope the app parses. */
    fun ok(result: Any?, text: String = "Success"): Reply =
        Reply(200, mapOf("statusCode" to 200, "statusDesc" to "", "statusText" to text, "status" to true, "result" to result))

    fun fail(code: Int, text: String, result: Any? = null): Reply =
        Reply(code, mapOf("statusCode" to code, "statusDesc" to "error", "statusText" to text, "status" to false, "result" to result))

    /** The port of the first start: a restart in the same run reuses it, as the app's clients keep their base URL. */
    private var lastPort = 0

    /** Starts the server (port 0 = the last port, else any free one), sets the app's setting and returns its base URL. */
    @Synchronized fun start(port: Int = 0): String {
        // Set again on every start: a test class in another Robolectric sandbox runs a server of its own.
        server?.let { System.setProperty("backend.url", baseUrl()); return baseUrl() }
        if (routes.isEmpty()) AREAS.forEach { it() }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", if (port == 0) lastPort else port), 0)
        lastPort = s.address.port
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        System.setProperty("backend.url", baseUrl())
        return baseUrl()
    }

    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}/"

    @Synchronized fun stop() { server?.stop(0); server = null; System.clearProperty("backend.url") }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val parts = ex.requestURI.path.trim('/').split('/')
            val host = if (parts.size > 1) parts[0] else ""
            val endpoint = parts.last()
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            val body = decode(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val verts = body.get("verts")?.asLong ?: -1L
            val handler = routes["$host/$endpoint"] ?: routes[endpoint]
            when {
                handler == null -> fail(404, "Unknown endpoint $endpoint")
                verts != -1L && Math.abs(verts - System.currentTimeMillis()) > VERTS_WINDOW_MS ->
                    fail(444, "Request time out of sync", System.currentTimeMillis())
                else -> handler(Call(host, endpoint, body, headers))
            }
        } catch (e: Exception) {
            fail(500, e.toString())
        }
        val bytes = gson.toJson(reply.json).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Plain JSON as is; hex text: AES/ECB with the MD5 of BODY_KEY, as the app's AesHexCipher
     * writes it; else Base64 with the MD5 of SIGNER_KEY, as AesHelper (RequestSigner) writes it.
     * (PKCS5 and PKCS7 padding are the same for AES's 16-byte blocks.)
     */
    fun decode(text: String): JsonObject {
        val t = text.trim()
        if (t.isEmpty()) return JsonObject()
        if (t.startsWith("{")) return JsonParser.parseString(t).asJsonObject
        val hex = t.length % 32 == 0 && t.all { it in '0'..'9' || it in 'a'..'f' }
        val bytes = if (hex) ByteArray(t.length / 2) { t.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
            else java.util.Base64.getDecoder().decode(t)
        val key = SecretKeySpec(MessageDigest.getInstance("MD5").digest((if (hex) BODY_KEY else SIGNER_KEY).toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.DECRYPT_MODE, key) }
        return JsonParser.parseString(String(cipher.doFinal(bytes), Charsets.UTF_8)).asJsonObject
    }

    @JvmStatic fun main(args: Array<String>) {
        println(start(args.firstOrNull()?.toInt() ?: 8085))
    }
}
