package app.jalvolia

import android.content.Context
import com.jalvolia.sdk.JalvoLiaSDK
import com.velvera.jalvolia.R
import com.velvera.jalvolia.network.model.JalvoLiaData
import dialog.MessageDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import session.ApiClientProvider
import session.AuthenticationSession
import session.EnrollmentSession
import session.FaceTecInitializer
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.io.IOException

abstract class JalvoLiaManager2 {

    private var initialized: Boolean = false

    private fun getSessionToken(sessionTokenCallback: SessionTokenCallback,
                               onJalvoLiaSDKInitFailCallback: () -> Unit = {}
    ) {
        // The request is built on the main thread, but enqueue() runs the call in the background,
        // and OkHttp delivers the handler's callbacks on one of its worker threads.
        MainScope().launch {
            val request = Request.Builder()
                .header("X-Device-Key", JalvoLiaManager.deviceKey ?: "")
                .header("User-Agent", JalvoLiaSDK.createJalvoLiaAPIUserAgentString(""))
                .header("X-User-Agent", JalvoLiaSDK.createJalvoLiaAPIUserAgentString(""))
                .url(JalvoLiaManager.apiBaseUrl + "/session-token")
                .get()
                .build()
            // The handler decides which SessionTokenCallback method runs, and it may run neither.
            ApiClientProvider.client().newCall(request).enqueue(SessionTokenResponseHandler(sessionTokenCallback))
        }
    }

    fun initialize(context: Context, callback: (Boolean) -> Unit) {
        // Once a run has succeeded, later calls return without invoking callback. While a run is
        // still pending the flag is false, so a second call starts initialization again.
        if (initialized) return

        try {
            JalvoLiaSDK.preload(context)
            JalvoLiaManager.log("Initializing...")
            JalvoLiaManager.appendLog("Initializing JalvoLia")

            // The customization is applied before initialization begins.
            JalvoLiaSDK.setCustomization(FaceTecInitializer.getCustomization())

            FaceTecInitializer.initialize(context)  { successful : Boolean ->
                onInitializationComplete(context,callback,successful)
            }
        } catch(e: Exception) {
            initialized = false
            JalvoLiaManager.appendLog("\n initializeFecTec catch block - message = ${e.message} and stackTrace = ${e.stackTraceToString()}")
            JalvoLiaManager.sendErrorMessage(context,JalvoLiaManager.logBuffer.toString())
            callback(false)
        }
    }

    private fun onInitializationComplete(context: Context, callback: (Boolean) -> Unit,successful : Boolean ) {
        JalvoLiaManager.appendLog("\n Initializing onCompletion successful = $successful")
        // The flag holds the result of the most recent completion, so a failed run clears an
        // earlier success.
        initialized = successful;
        if (initialized) {
            JalvoLiaManager.log("Initializing... successful")

        } else {
            JalvoLiaManager.appendLog("\n Initializing... not successful and status = ${JalvoLiaSDK.getStatus(context)}")
            JalvoLiaManager.log("Initializing... not successful")
        }
        // The flag is updated first, so isInitialized() already matches successful inside
        // callback.
        callback(successful)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    private fun authenticate(context: Context, onEnrollmentSuccessCallback: () -> Unit,onEnrollmentFailCallback: () -> Unit
                             ,onSessionTokenFailCallback: () -> Unit) {

        if (initialized) {
            getSessionToken(AuthenticateCallback(context,onEnrollmentSuccessCallback,onEnrollmentFailCallback,onSessionTokenFailCallback))
        }
        else {
            val message = context.getString(R.string.not_initialized_properly)
            JalvoLiaManager.showDialog(context,message)
            JalvoLiaManager.appendLog("\n Matching - Something went wrong! Trying to start session, but the platform for verification is not initialized properly. ")
            JalvoLiaManager.sendErrorMessage(context,JalvoLiaManager.logBuffer.toString())
        }
    }

    private fun enroll(
        context: Context,
        onEnrollmentSuccessCallback: () -> Unit,
        onEnrollmentFailCallback: () -> Unit,
        onSessionTokenFailCallback: () -> Unit
    ) {

        // The flag check, the dialog and the error report all run on the main thread here.
        MainScope().launch {
            if (isInitialized()) {
                getSessionToken(EnrollSessionCallback(context,onEnrollmentSuccessCallback,onEnrollmentFailCallback,onSessionTokenFailCallback))
            } else {
                JalvoLiaManager.log("startEnrollSession isJalvoLiaInitialized = " + isInitialized() + " showNeutralDialog")
                val message = context.getString(R.string.not_initialized_properly)
                JalvoLiaManager.showDialog(context,message)
                JalvoLiaManager.appendLog("\n Enrollment - Something went wrong! Trying to start session, but the platform for verification is not initialized properly.")
                JalvoLiaManager.sendErrorMessage(context, JalvoLiaManager.logBuffer.toString())
            }
        }
    }



    fun startEnrollmentOrAuthenticateSession(
        context: Context,
        onEnrollmentSuccessCallback: () -> Unit,
        onEnrollmentFailCallback: () -> Unit,
        onSessionTokenFailCallback: () -> Unit
    ) {
        try {
            val data: JalvoLiaData? = JalvoLiaManager.jalvoLiaData
            // A null JalvoLiaData counts as not enrolled, so it leads to enrollment.
            if(data?.isEnrolled() == true) {
                authenticate(context,onEnrollmentSuccessCallback,onEnrollmentFailCallback,onSessionTokenFailCallback)
            }
            else {
                enroll(context,onEnrollmentSuccessCallback,onEnrollmentFailCallback,onSessionTokenFailCallback)
            }
        } catch (e: Exception) {
            JalvoLiaManager.appendLog("\n startEnrollmentOrAuthenticateSession - message = ${e.message} and stackTrace = ${e.stackTraceToString()}")
            JalvoLiaManager.sendErrorMessage(context, JalvoLiaManager.logBuffer.toString())
        }
    }

    interface SessionTokenCallback {
        fun onSuccess(sessionToken: String)
        fun onFailure(error: IOException)
    }

    private class SessionTokenResponseHandler (private val callback: SessionTokenCallback): Callback {

        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
            JalvoLiaManager.log("Exception raised while attempting HTTPS call.")

            // A cancelled request is not reported as a failure
            if (e.message != ApiClientProvider.cancelMessage) {
                callback.onFailure(e)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            // string() reads the whole body and closes it.
            val responseString = response.body!!.string()

            try {
                val responseJSON = JSONObject(responseString)
                // Only the presence of sessionToken decides success, whatever the HTTP status.
                if (responseJSON.has("sessionToken")) {
                    callback.onSuccess(responseJSON.getString("sessionToken"))
                }
                else {
                    // A response without a token is reported to the callback as a failure.
                    JalvoLiaManager.log("getSessionToken responseJSON has no sessionToken.")
                    callback.onFailure(IOException("getSessionToken responseJSON has no sessionToken."))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                // Malformed JSON is also reported to the callback as a failure.
                JalvoLiaManager.log("Exception raised while attempting to parse JSON result.")
                callback.onFailure(IOException(e))

            }
        }
    }

    class AuthenticateCallback(private val context: Context, private val onSuccessCallback: () -> Unit,
                               private val onFailureCallback: () -> Unit,
                               private val onSessionTokenFailCallback: () -> Unit) : SessionTokenCallback {
        override fun onSuccess(sessionToken: String) {
            // The failure argument is dropped, so callers only learn that the session failed.
            AuthenticationSession(sessionToken,context, { onSuccessCallback() }, { _ ->onFailureCallback()})
        }

        override fun onFailure(error : IOException) {
            JalvoLiaManager.appendLog("\n onAuthenticateUserPressed onSessionTokenFailed - onSessionTokenFailed error = $error")
            // This runs on the OkHttp worker thread, so the dialog is posted to the main thread.
            MainScope().launch {
                MessageDialog(context,context.getString(R.string.session_token_failed)).build().show()
            }
            // This runs on the worker thread, possibly before the dialog appears.
            onSessionTokenFailCallback()
            JalvoLiaManager.log("onSessionTokenReceived onSessionTokenFailed error = $error")

        }
    }

    class EnrollSessionCallback(private val context: Context, private val onSuccessCallback: () -> Unit,
                               private val onFailureCallback: () -> Unit,
                               private val onSessionTokenFailCallback: () -> Unit) : SessionTokenCallback {
        override fun onSuccess(sessionToken: String) {
            EnrollmentSession(sessionToken,context, { onSuccessCallback() }, { _ ->onFailureCallback()})
        }

        override fun onFailure(error : IOException) {
            JalvoLiaManager.appendLog("\n startEnrollSession onSessionTokenFailed - onSessionTokenFailed error = $error")
            MainScope().launch {
                MessageDialog(context,context.getString(R.string.session_token_failed)).build().show()
            }
            onSessionTokenFailCallback()
            JalvoLiaManager.log("onSessionTokenReceived onSessionTokenFailed error = $error")

        }
    }
}
