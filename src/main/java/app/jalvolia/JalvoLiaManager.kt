package app.jalvolia

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvera.jalvolia.network.base.AdvanceBaseViewModel.LoadState
import com.velvera.jalvolia.network.model.JalvoLiaData
import com.velvera.jalvolia.network.viewmodel.JalvoLiaViewModel
import dialog.MessageDialog
import events.FaceTecEvent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import viewmodel.ViewModelLookup

@SuppressLint("StaticFieldLeak")
object JalvoLiaManager : JalvoLiaManager2() {
    /**
     * Here we added some useful keys
     */
    val clientKey
        get() = "${packageName}_${userId}"

    private val _logBuffer = StringBuilder("")

    val logBuffer: StringBuilder get() = _logBuffer

    /**
     * Falls back to empty so callers never see null before initialize sets it.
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

    private var _userId: String? = null
    private var _packageName: String? = null
    private var _appVersion: String? = null
    private var _printLogs: Boolean = false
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
     * Writes only when printLogs was enabled through initialize, and uses Log.wtf so entries
     * appear at assert level.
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
        // Only a FragmentActivity can own the activity-scoped view model; other contexts drop the
        // message without notice.
        if (context is FragmentActivity) {
            val jalvoLiaViewModel = ViewModelLookup.getActivityViewModel(
                context, ViewModelProvider.AndroidViewModelFactory(), JalvoLiaViewModel::class
            )
            jalvoLiaViewModel.sendJalvoLiaErrorMessage(message)
        }
    }

    fun showDialog(context: Context, message: String) {
        // MainScope runs on the main thread, so the dialog is shown there even when this is called
        // from another thread.
        MainScope().launch {
            MessageDialog(context, message).build().show()
        }
    }

    fun appendLog(message: String) {
        logBuffer?.append(message)
    }

    private fun observeUiState(context: AppCompatActivity, initializationCallback: (Boolean) -> Unit) {
        val jalvoLiaViewModel = ViewModelLookup.getViewModel(
            context, ViewModelProvider.AndroidViewModelFactory(), JalvoLiaViewModel::class
        )
        // Collection is bound to the activity's lifecycle scope and is cancelled when that
        // activity is destroyed.
        context.lifecycleScope.launch {
            // collectLatest cancels handling of an older state as soon as a newer one arrives.
            jalvoLiaViewModel.getUiState().collectLatest { state ->
                when (state.status.second) {
                    LoadState.PROCESSING -> {
                        // Other requests share this state stream, so only the config request is
                        // reacted to.
                        if (state.status.first == "getJalvoLiaConfig") {
                            log("Processing")
                        }
                    }
                    LoadState.COMPLETED -> {
                        log("COMPLETED...")
                        if (state.status.first == "getJalvoLiaConfig") {
                            if (state.data != null) {
                                state.data?.let {
                                    // The config and keys are stored first so they are already in
                                    // place when initializeJalvoLiaSdk runs.
                                    setJalvoLiaData(it)
                                    setApiBaseUrl(it.apiBaseUrl)
                                    setFaceScanPublicKey(it.publicFaceScanEncryptionKey)
                                    setDeviceKey(it.deviceKeyIdentifier)
                                    setProductionKey(it.productionKeyText)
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
        // Triggers the config request whose PROCESSING, COMPLETED and ERROR states the collector
        // above handles.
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
        // With a null activity nothing is stored and the callback is never invoked.
        appCompatActivity?.let {
            setUserId(userId)
            setPrintLogs(printLogs)
            setAppVersion(appVersion)
            setAppName(appName)
            setPackageName(packageName)
            setAppMode(appMode)
            // Settings are stored before the request so that log output and clientKey already
            // reflect them.
            observeUiState(it, initializationCallback)
        }
    }

}
