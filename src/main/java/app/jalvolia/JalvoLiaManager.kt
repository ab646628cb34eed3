/*
 * Holds app settings and server-supplied keys in one process-wide object, initializes the face
 * scan SDK once, and starts enrollment or authentication sessions. The activity overload of
 * initialize stores the settings and calls observeUiState, which collects the view model's state
 * and requests the config. A completed config stores its keys and runs the Context overload, which
 * sets initialized through onInitializationComplete. startEnrollmentOrAuthenticateSession then
 * picks a flow from isEnrolled(), and once initialized, getSessionToken fetches a token that goes
 * to AuthenticateCallback or EnrollSessionCallback. Failures accumulate in logBuffer.
 */
package app.jalvolia

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalvolia.sdk.JalvoLiaSDK
import com.velvera.jalvolia.R
import com.velvera.jalvolia.network.base.AdvanceBaseViewModel.LoadState
import com.velvera.jalvolia.network.model.JalvoLiaData
import com.velvera.jalvolia.network.viewmodel.JalvoLiaViewModel
import dialog.MessageDialog
import events.FaceTecEvent
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import viewmodel.ViewModelLookup

@SuppressLint("StaticFieldLeak")
object JalvoLiaManager {
    /**
     * Here we added some useful keys
     */
    val clientKey
        get() = "${packageName}_${userId}"

    /**
     * appendLog only adds to this text, and every call to sendErrorMessage in this object passes
     * the whole accumulated text, not just the latest entry.
     */
    private val _logBuffer = StringBuilder("")

    val logBuffer: StringBuilder get() = _logBuffer

    /**
     * These three String getters turn an unset value into an empty string, while the key and
     * config getters below keep null.
     */
    val packageName: String
        get() = _packageName ?: ""

    val appVersion: String
        get() = _appVersion ?: ""

    val userId: String
        get() = _userId ?: ""

    val printLogs: Boolean
        get() = _printLogs

    val apiBaseUrl: String?
        get() = _apiBaseUrl

    val deviceKey: String?
        get() = _deviceKey

    val productionKey: String?
        get() = _productionKey

    val faceScanPublicKey: String?
        get() = _faceScanPublicKey

    val jalvoLiaData: JalvoLiaData?
        get() = _jalvoLiaData

    /**
     * The app fields are filled by the activity overload of initialize, and the keys and config by
     * observeUiState once the config request completes.
     */
    private var _userId: String? = null
    private var _packageName: String? = null
    private var _appVersion: String? = null
    private var _printLogs: Boolean = false
    /**
     * Starts as DEBUG until the activity overload of initialize stores the caller's mode, whose
     * own default is LIVE.
     */
    private var appMode: AppMode = AppMode.DEBUG
    private var appName: String? = null
    private var _deviceKey: String? = null
    private var _productionKey: String? = null
    private var _faceScanPublicKey: String? = null
    private var _apiBaseUrl: String? = null
    private var _jalvoLiaData: JalvoLiaData? = null

    private fun setUserId(userId: String?) {
        _userId = userId
    }

    private fun setPackageName(packageName: String?) {
        _packageName = packageName
    }

    private fun setAppVersion(appVersion: String?) {
        _appVersion = appVersion
    }

    private fun setPrintLogs(printLogs: Boolean): Boolean {
        _printLogs = printLogs
        return printLogs
    }

    private fun setAppName(appName: String?) {
        this.appName = appName
    }

    private fun setDeviceKey(getDeviceKeyIdentifier: String?) {
        _deviceKey = getDeviceKeyIdentifier
    }

    private fun setProductionKey(productionKeyText: String?) {
        _productionKey = productionKeyText
    }

    private fun setFaceScanPublicKey(publicFaceScanEncryptionKey: String?) {
        _faceScanPublicKey = publicFaceScanEncryptionKey
    }

    private fun setAppMode(appMode: AppMode) {
        this.appMode = appMode
    }

    private fun setApiBaseUrl(apiBaseUrl: String?) {
        _apiBaseUrl = apiBaseUrl
    }

    fun setJalvoLiaData(jalvoLiaData: JalvoLiaData) {
        this._jalvoLiaData = jalvoLiaData
    }

    /**
     * Nothing is written until the activity overload of initialize has stored printLogs as true.
     */
    fun log(eventName: String, tagName: String = "JalvoLiaSDK") {
        if (printLogs) {
            Log.wtf(tagName, eventName)
        }
    }

    /**
     * Forwards an error message to the JalvoLia view model of the given activity.
     */
    fun sendErrorMessage(context: Context, message: String) {
        // Any other Context, such as an application context, is ignored, so the message is lost.
        if (context is FragmentActivity) {
            val jalvoLiaViewModel = ViewModelLookup.getActivityViewModel(
                context, ViewModelProvider.AndroidViewModelFactory(), JalvoLiaViewModel::class
            )
            jalvoLiaViewModel.sendJalvoLiaErrorMessage(message)
        }
    }

    fun showDialog(context: Context, message: String) {
        // MainScope runs on the main dispatcher, so callers on OkHttp's background threads can use
        // this to show the dialog.
        MainScope().launch {
            MessageDialog(context, message).build().show()
        }
    }

    fun appendLog(message: String) {
        logBuffer?.append(message)
    }

    /**
     * Acts only on states whose status names the "getJalvoLiaConfig" request; status pairs that
     * request name with its LoadState.
     */
    private fun observeUiState(context: AppCompatActivity, initializationCallback: (Boolean) -> Unit) {
        val jalvoLiaViewModel = ViewModelLookup.getViewModel(
            context, ViewModelProvider.AndroidViewModelFactory(), JalvoLiaViewModel::class
        )
        context.lifecycleScope.launch {
            jalvoLiaViewModel.getUiState().collectLatest { state ->
                when (state.status.second) {
                    LoadState.PROCESSING -> {
                        if (state.status.first == "getJalvoLiaConfig") {
                            log("Processing")
                        }
                    }
                    LoadState.COMPLETED -> {
                        log("COMPLETED...")
                        if (state.status.first == "getJalvoLiaConfig") {
                            // A completed config with no data is only logged, so
                            // initializationCallback is not called on this path.
                            if (state.data != null) {
                                state.data?.let {
                                    // The config and keys are stored first so they are already in
                                    // place when initializeJalvoLiaSdk runs.
                                    setJalvoLiaData(it)
                                    setApiBaseUrl(it.apiBaseUrl)
                                    setFaceScanPublicKey(it.publicFaceScanEncryptionKey)
                                    setDeviceKey(it.deviceKeyIdentifier)
                                    setProductionKey(it.productionKeyText)
                                    // Two arguments select the Context overload, which hands
                                    // initializationCallback the SDK initialization result rather
                                    // than the config result.
                                    initialize(context, initializationCallback)
                                }
                            } else {
                                log(
                                    state.message ?: "COMPLETED but jalvoLiaConfig is null = ${state.data} && state = ${state}."
                                )

                            }
                        }
                    }

                    // On error the message is logged and, for the config request,
                    // initializationCallback is invoked with false.
                    LoadState.ERROR -> {
                        log(
                            state.message ?: "Something went wrong!!"
                        )
                        if (state.status.first == "getJalvoLiaConfig") {
                            initializationCallback(false)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        // Triggers the config request whose PROCESSING, COMPLETED and ERROR states reach the
        // collector above.
        jalvoLiaViewModel.getUiState().send(FaceTecEvent.RequestJalvoLia)
    }

    /**
     * Stores the given settings and requests the JalvoLia configuration.
     */

    fun initialize(
        appCompatActivity: AppCompatActivity?,
        printLogs: Boolean = false,
        appName: String? = null,
        appVersion: String? = null,
        userId: String? = null,
        packageName: String? = null,
        appMode: AppMode = AppMode.LIVE,
        initializationCallback: ((Boolean) -> Unit)
    ) {
        // With a null activity nothing is stored and initializationCallback is never called.
        appCompatActivity?.let {
            setUserId(userId)
            setPrintLogs(printLogs)
            setAppVersion(appVersion)
            setAppName(appName)
            setPackageName(packageName)
            setAppMode(appMode)
            observeUiState(it, initializationCallback)
        }
    }

    /**
     * Holds the latest SDK initialization result; authenticate and enroll refuse to start a
     * session while it is false.
     */
    private var initialized: Boolean = false

    private fun getSessionToken(sessionTokenCallback: SessionTokenCallback,
                               onJalvoLiaSDKInitFailCallback: () -> Unit = {}
    ) {
        // The request is only enqueued, so OkHttp runs it off the main thread and delivers the
        // reply to SessionTokenResponseHandler on its own callback thread.
        MainScope().launch {
            val request = Request.Builder()
                .header("X-Device-Key", JalvoLiaManager.deviceKey ?: "")
                .header("User-Agent", JalvoLiaSDK.createJalvoLiaAPIUserAgentString(""))
                .header("X-User-Agent", JalvoLiaSDK.createJalvoLiaAPIUserAgentString(""))
                .url(JalvoLiaManager.apiBaseUrl + "/session-token")
                .get()
                .build()
            ApiClientProvider.client().newCall(request).enqueue(SessionTokenResponseHandler(sessionTokenCallback))
        }
    }

    fun initialize(context: Context, callback: (Boolean) -> Unit) {
        // Returns at once, without calling callback, when an earlier initialization succeeded;
        // after a failure initialized is false, so a later call retries.
        if (initialized) return

        // The catch covers only exceptions thrown synchronously here; a later failure from
        // FaceTecInitializer arrives through onInitializationComplete with successful false.
        try {
            JalvoLiaSDK.preload(context)
            JalvoLiaManager.log("Initializing...")
            JalvoLiaManager.appendLog("Initializing JalvoLia")

            JalvoLiaSDK.setCustomization(FaceTecInitializer.getCustomization())

            FaceTecInitializer.initialize(context)  { successful : Boolean ->
                onInitializationComplete(context,callback,successful)
            }
        } catch(e: Exception) {
            // The whole log buffer, including this stack trace, goes to the view model before
            // callback(false).
            initialized = false
            JalvoLiaManager.appendLog("\n initializeFecTec catch block - message = ${e.message} and stackTrace = ${e.stackTraceToString()}")
            JalvoLiaManager.sendErrorMessage(context,JalvoLiaManager.logBuffer.toString())
            callback(false)
        }
    }

    private fun onInitializationComplete(context: Context, callback: (Boolean) -> Unit,successful : Boolean ) {
        JalvoLiaManager.appendLog("\n Initializing onCompletion successful = $successful")
        initialized = successful;
        if (initialized) {
            JalvoLiaManager.log("Initializing... successful")

        } else {
            // On failure the SDK status is only appended to the log buffer; nothing is sent to the
            // view model here.
            JalvoLiaManager.appendLog("\n Initializing... not successful and status = ${JalvoLiaSDK.getStatus(context)}")
            JalvoLiaManager.log("Initializing... not successful")
        }
        callback(successful)
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    private fun authenticate(context: Context, onEnrollmentSuccessCallback: () -> Unit,onEnrollmentFailCallback: () -> Unit
                             ,onSessionTokenFailCallback: () -> Unit) {

        // Checks initialized on the calling thread, unlike enroll, which checks inside a
        // main-scope coroutine; when false, a dialog and an error message replace the session and
        // none of the three callbacks runs.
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

        // The check, resource lookup and dialog run on the main thread, and exceptions thrown in
        // this coroutine do not reach the caller's try block.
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



    /**
     * Both flows receive the same three callbacks; the session-token callback runs only when the
     * token request fails, not when initialization is missing.
     */
    fun startEnrollmentOrAuthenticateSession(
        context: Context,
        onEnrollmentSuccessCallback: () -> Unit,
        onEnrollmentFailCallback: () -> Unit,
        onSessionTokenFailCallback: () -> Unit
    ) {
        // The try covers only the synchronous part; once enroll launches its coroutine or a token
        // request is enqueued, later exceptions are not caught here.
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

    /**
     * SessionTokenResponseHandler calls both methods on OkHttp's callback thread, not the main
     * thread.
     */
    interface SessionTokenCallback {
        fun onSuccess(sessionToken: String)
        fun onFailure(error: IOException)
    }

    /**
     * Adapts OkHttp's callback to SessionTokenCallback, turning network, parse and missing-token
     * errors into onFailure with an IOException.
     */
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
            // The outcome depends only on the body's JSON, whatever the HTTP status.
            val responseString = response.body!!.string()

            try {
                val responseJSON = JSONObject(responseString)
                // For example, a body of {"sessionToken":"abc"} calls onSuccess("abc"), while
                // {"error":"x"} takes the branch below.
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

    /**
     * Builds an AuthenticationSession with the token; the session's failure argument is discarded
     * and only onFailureCallback runs.
     */
    class AuthenticateCallback(private val context: Context, private val onSuccessCallback: () -> Unit,
                               private val onFailureCallback: () -> Unit,
                               private val onSessionTokenFailCallback: () -> Unit) : SessionTokenCallback {
        override fun onSuccess(sessionToken: String) {
            AuthenticationSession(sessionToken,context, { onSuccessCallback() }, { _ ->onFailureCallback()})
        }

        override fun onFailure(error : IOException) {
            JalvoLiaManager.appendLog("\n onAuthenticateUserPressed onSessionTokenFailed - onSessionTokenFailed error = $error")
            // Only the dialog moves to the main thread; onSessionTokenFailCallback runs right
            // after it is scheduled, on the calling thread, possibly before the dialog appears.
            MainScope().launch {
                MessageDialog(context,context.getString(R.string.session_token_failed)).build().show()
            }
            onSessionTokenFailCallback()
            JalvoLiaManager.log("onSessionTokenReceived onSessionTokenFailed error = $error")

        }
    }

    /**
     * Mirrors AuthenticateCallback but builds an EnrollmentSession, and its log entry names the
     * enrollment flow.
     */
    class EnrollSessionCallback(private val context: Context, private val onSuccessCallback: () -> Unit,
                               private val onFailureCallback: () -> Unit,
                               private val onSessionTokenFailCallback: () -> Unit) : SessionTokenCallback {
        override fun onSuccess(sessionToken: String) {
            EnrollmentSession(sessionToken,context, { onSuccessCallback() }, { _ ->onFailureCallback()})
        }

        override fun onFailure(error : IOException) {
            JalvoLiaManager.appendLog("\n startEnrollSession onSessionTokenFailed - onSessionTokenFailed error = $error")
            // As in AuthenticateCallback, only the dialog goes to the main thread.
            MainScope().launch {
                MessageDialog(context,context.getString(R.string.session_token_failed)).build().show()
            }
            onSessionTokenFailCallback()
            JalvoLiaManager.log("onSessionTokenReceived onSessionTokenFailed error = $error")

        }
    }
}
