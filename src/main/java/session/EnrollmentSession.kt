/*
 * Creating the object starts the SDK face session, and a returned scan is posted as JSON to
 * apiBaseUrl/path: enrollment-3d here, match-3d-3d in AuthenticationSession. OkHttp answers on a
 * background thread, so finish logs the outcome and posts onSuccess or onFailure to the main
 * looper.
 */
package session

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.jalvolia.JalvoLiaManager
import com.jalvolia.sdk.JalvoLiaSDK
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Runs the face session for sessionToken and sends its face scan to the JalvoLia server under the
 * user's clientKey: enrollment stores the face. onSuccess or onFailure(reason) then runs on the
 * main thread.
 */
open class EnrollmentSession(
    sessionToken: String,
    context: Context,
    private val onSuccess: () -> Unit,
    private val onFailure: (String) -> Unit,
    private val path: String = "enrollment-3d"
) {
    init {
        // Without a face scan, the SDK status string goes to onFailure straight from this
        // callback, bypassing the server call and finish's log and main-thread post.
        JalvoLiaSDK.startSession(context, sessionToken) { result ->
            if (result.faceScan == null) onFailure(result.status) else send(result)
        }
    }

    private fun send(result: JalvoLiaSDK.SessionResult) {
        val body = JSONObject().put("faceScan", result.faceScan)
            .put("externalDatabaseRefID", JalvoLiaManager.clientKey)
        val request = Request.Builder()
            .header("X-Device-Key", JalvoLiaManager.deviceKey ?: "")
            .header("X-User-Agent", JalvoLiaSDK.createJalvoLiaAPIUserAgentString(result.sessionId))
            .url(JalvoLiaManager.apiBaseUrl + "/" + path)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        ApiClientProvider.client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A call whose exception message equals cancelMessage ends silently, and neither
                // callback runs.
                if (e.message != ApiClientProvider.cancelMessage) finish(false, e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                // A missing body (the !! throws) and non-JSON text both become null here rather
                // than an exception.
                val answer = runCatching { JSONObject(response.body!!.string()) }.getOrNull()
                // Success needs a JSON success flag of true, whatever the HTTP code. The reason is
                // the errorMessage field, which is empty when absent; when there is no JSON at all
                // it is e.g. HTTP 502.
                finish(answer?.optBoolean("success") == true, answer?.optString("errorMessage") ?: "HTTP ${response.code}")
            }
        })
    }

    private fun finish(success: Boolean, reason: String) {
        JalvoLiaManager.log("$path success = $success $reason")
        Handler(Looper.getMainLooper()).post { if (success) onSuccess() else onFailure(reason) }
    }
}
