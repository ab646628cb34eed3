// Stand-in for the JalvoLia face-verification SDK (camera capture and on-device liveness check),
// which can't be had. Initialization needs the device key and the face-scan key; a session's face
// scan is the face the stand-in's setting puts in front of the camera.
package com.jalvolia.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64

object JalvoLiaSDK {
    /** The stand-in's setting: the face a session sees; null = no live face (the session fails). */
    @JvmStatic var face: String? = "face-of-the-user"

    private var status = "NEVER_INITIALIZED"
    private var customization: JalvoLiaCustomization? = null
    private var sessions = 0

    /** The look of the session screens. */
    class JalvoLiaCustomization

    /** status SESSION_COMPLETED with a faceScan, or why there is none. */
    class SessionResult(val status: String, val sessionId: String, val faceScan: String?)

    fun preload(context: Context) {}

    fun setCustomization(customization: JalvoLiaCustomization) {
        this.customization = customization
    }

    /** Production mode when productionKeyText is given; the result arrives on the main thread. */
    fun initialize(context: Context, productionKeyText: String?, deviceKey: String?, faceScanKey: String?, callback: (Boolean) -> Unit) {
        status = when {
            deviceKey.isNullOrEmpty() -> "KEY_EXPIRED_OR_INVALID"
            faceScanKey.isNullOrEmpty() -> "ENCRYPTION_KEY_INVALID"
            productionKeyText != null && productionKeyText.isBlank() -> "KEY_EXPIRED_OR_INVALID"
            else -> "INITIALIZED"
        }
        Handler(Looper.getMainLooper()).post { callback(status == "INITIALIZED") }
    }

    fun getStatus(context: Context): String = status

    fun createJalvoLiaAPIUserAgentString(sessionId: String): String = "JalvoLiaSDK/stand-in (session $sessionId)"

    /** Runs one face session for sessionToken; the result arrives on the main thread. */
    fun startSession(context: Context, sessionToken: String, onResult: (SessionResult) -> Unit) {
        val id = "session-${++sessions}"
        val seen = face
        val result = when {
            status != "INITIALIZED" -> SessionResult("NOT_INITIALIZED", id, null)
            seen == null -> SessionResult("LIVENESS_CHECK_FAILED", id, null)
            else -> SessionResult("SESSION_COMPLETED", id,
                Base64.encodeToString("$sessionToken|$seen".toByteArray(), Base64.NO_WRAP))
        }
        Handler(Looper.getMainLooper()).post { onResult(result) }
    }
}
