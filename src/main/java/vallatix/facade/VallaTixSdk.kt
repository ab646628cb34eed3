/*
 * Acts as the process-wide entry point that stores session, language and app settings in one
 * singleton and exposes UI state and one-off events as shared flows. Hosts call initialize, which
 * feeds a builder DSL whose build step copies settings into the singleton and, given a live
 * context and lifecycle owner, creates the VallaTixBase the other calls forward to. updateSession
 * and updateConfig later overwrite the stored values and then delegate to that base. The
 * bonus-code sheet path fills in session fields only where they are still empty.
 */
package vallatix.facade

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import ba.WalletHost
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.builder.VallaTixBase
import com.velvera.withdrawfunds.shared.model.VallaTixEventState
import com.velvera.withdrawfunds.shared.model.VallaTixUiState
import com.velvera.withdrawfunds.ui.home.bottomsheet.VallaTixBottomSheetBonusCode
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.utility.CommonUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

object VallaTixSdk {

    var loggingEnabled: Boolean = false
    /**
     * Held weakly, so every forwarding call goes through get() and silently does nothing when the
     * reference or its target is gone.
     */
    var vallaTixRef: WeakReference<VallaTixBase>? = null
    private var bonusCodeSheetRef: WeakReference<VallaTixBottomSheetBonusCode>? = null
    var config: VallaTixConfig? = null
    var baseAppName: String = ""
    var sessionUserId: String = ""
        /**
         * Writable only inside this object, through updateSession or the fill-if-empty logic of
         * showBonusCodeSheet.
         */
        private set
    var sessionUserEmailId: String = ""
        private set
    var sessionAuthCode: String = ""
        private set
    lateinit var hostRef: WeakReference<WalletHost>
    var applicationId: String = ""
    var facebookAppId: String = ""
    var languageCode: String = ""
    var languageName: String = ""
    var ready: Boolean = true
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and each new collector first receives the
     * most recent UI state.
     */
    val uiStateFlow: MutableSharedFlow<VallaTixUiState> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val uiStateSharedFlow: SharedFlow<VallaTixUiState>
        get() = uiStateFlow
    /**
     * Has no replay, so an event emitted while nobody collects is not kept for later collectors;
     * the one extra slot with DROP_OLDEST lets tryEmit succeed without suspending.
     */
    var eventFlow: MutableSharedFlow<VallaTixEventState> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
        private set

    class VallaTixSdkBuilder private constructor() {
        private var loggingEnabled: Boolean = false
        private var lifecycleOwner: LifecycleOwner? = null
        private var contextRef: WeakReference<Context>? = null
        private var applicationId: String = ""
        /**
         * Starts from the current SDK value and has no setter, so build writes the same value back
         * unchanged.
         */
        private var baseAppName: String = VallaTixSdk.baseAppName
        private var facebookAppId: String = ""
        private var languageName: String = "English"
        private var languageCode: String = "en"
        private var ready: Boolean = true

        // Runs the configuration block right after the defaults are set
        constructor(init: VallaTixSdkBuilder.() -> Unit) : this() {
            init.invoke(this)
        }

        fun enableLogs(builder: VallaTixSdkBuilder.() -> Boolean) = apply {
            loggingEnabled = builder.invoke(this)
        }

        /**
         * Copies every collected setting into the singleton before checking the context, so the
         * values are applied even when the failure callback runs.
         */
        fun build(
            onFailureCallback: (String) -> Unit,
            onSuccessCallback: () -> Unit,
        ) = apply {
            VallaTixSdk.applicationId = applicationId
            VallaTixSdk.baseAppName = baseAppName
            VallaTixSdk.facebookAppId = facebookAppId
            VallaTixSdk.languageCode = languageCode
            VallaTixSdk.languageName = languageName
            VallaTixSdk.loggingEnabled = loggingEnabled
            // Set to true on every build, whatever the builder's own field holds.
            VallaTixSdk.ready = true
            val context: Context? = contextRef?.get()
            val lifecycleOwner: LifecycleOwner? = lifecycleOwner
            // Both the weakly held context and the lifecycle owner must be present; otherwise no
            // base is created and the failure callback gets the message.
            if (context != null && lifecycleOwner != null) {
                // The old base reference is dropped and the UI state reset to EmptyState before
                // the new base is created, so collectors do not keep seeing the previous session's
                // state.
                vallaTixRef = null
                resetUiState()
                vallaTixRef = WeakReference(
                    VallaTixBase(
                        context,
                        lifecycleOwner
                    )
                )
                onSuccessCallback.invoke()
            } else {
                onFailureCallback.invoke("context and lifecycle unrecognised")
            }
        }

        fun facebookAppId(builder: VallaTixSdkBuilder.() -> String) = apply {
            this.facebookAppId = builder.invoke(this)
        }

        fun languageCode(builder: VallaTixSdkBuilder.() -> String) = apply {
            this.languageCode = builder.invoke(this)
        }

        fun languageName(builder: VallaTixSdkBuilder.() -> String) = apply {
            this.languageName = builder.invoke(this)
        }

        fun contextRef(builder: VallaTixSdkBuilder.() -> WeakReference<Context>) = apply {
            this.contextRef = builder.invoke(this)
        }

        fun lifecycleOwner(builder: VallaTixSdkBuilder.() -> LifecycleOwner) = apply {
            this.lifecycleOwner = builder.invoke(this)
        }

        fun applicationId(builder: VallaTixSdkBuilder.() -> String) = apply {
            this.applicationId = builder.invoke(this)
        }
    }

    private fun buildSdk(
        builder: (VallaTixSdkBuilder.() -> Unit),
        onFailureCallback: (String) -> Unit,
        onSuccessCallback: () -> Unit
    ): VallaTixSdkBuilder {
        return VallaTixSdkBuilder(builder).build(
            onFailureCallback, onSuccessCallback
        )
    }

    /**
     * The style is applied with force false, so attributes the theme already defines keep their
     * values; each query parameter is percent-encoded with Uri.encode before the support page is
     * opened.
     */
    fun openSupportContact(
        context: Context,
        sessionUserName: String,
        sessionUserEmailId: String,
        baseAppName: String
    ) {
        context.theme?.applyStyle(R.style.supportContactTheme, false)
        CommonUtils.openUrl(
            context,
            "https://support-portal.example/support/contact?username=${Uri.encode(sessionUserName)}&appName=${Uri.encode(baseAppName)}&email=${Uri.encode(sessionUserEmailId)}"
        )
    }

    fun showBonusCodeSheet(
        sessionUserID: String,
        sessionUserEmailId: String,
        applicationId: String,
        languageCode: String,
        languageName: String,
        fragmentManager: FragmentManager,
        callback: (Boolean) -> Unit
    ) {
        // Each stored identity field is filled only while it is empty, so the first values win: if
        // sessionUserId is already "u1", passing "u2" leaves "u1". Language fields are always
        // overwritten.
        if (VallaTixSdk.applicationId.isEmpty()) {
            VallaTixSdk.applicationId = applicationId
        }
        if (sessionUserId.isEmpty()) {
            VallaTixSdk.sessionUserId = sessionUserID
        }
        if (VallaTixSdk.sessionUserEmailId.isEmpty()) {
            VallaTixSdk.sessionUserEmailId = sessionUserEmailId
        }
        VallaTixSdk.languageCode = languageCode
        VallaTixSdk.languageName = languageName
        // Any sheet still referenced has its dialog dismissed before a new instance is created and
        // shown.
        if (bonusCodeSheetRef?.get() != null) {
            bonusCodeSheetRef?.get()?.dialog?.dismiss()
            bonusCodeSheetRef?.get()?.dialog?.isShowing
        }
        bonusCodeSheetRef = WeakReference(
            VallaTixBottomSheetBonusCode.newInstance(
                callback
            )
        )
        bonusCodeSheetRef?.get()?.show(fragmentManager)
    }

    /**
     * Clears the cached config and stores the new language before asking the base to reload the
     * app config with the optional loading view.
     */
    fun updateConfig(
        languageCode: String,
        languageName: String,
        loadingView: ViewGroup?
    ) {
        config = null
        VallaTixSdk.languageCode = languageCode
        VallaTixSdk.languageName = languageName
        vallaTixRef?.get()?.updateAppConfig(loadingView)
    }

    fun resetEventState() {
        eventFlow.tryEmit(VallaTixEventState.EmptyState)
    }

    fun resetUiState() {
        uiStateFlow.tryEmit(VallaTixUiState.EmptyState)
    }

    /**
     * Unlike showBonusCodeSheet, this overwrites all three session fields unconditionally and then
     * asks the base to request the wallet fragment UI.
     */
    fun updateSession(
        lifecycleOwner: LifecycleOwner,
        sessionUserID: String,
        sessionUserEmailId: String,
        sessionAuthCode: String
    ) {
        sessionUserId = sessionUserID
        VallaTixSdk.sessionUserEmailId = sessionUserEmailId
        VallaTixSdk.sessionAuthCode = sessionAuthCode
        vallaTixRef?.get()?.requestWalletFragmentUi(lifecycleOwner)
    }

    fun initialize(
        lifecycleOwner: LifecycleOwner,
        applicationContext: Context,
        applicationId: String,
        facebookAppId: String,
        languageCode: String,
        languageName: String,
        needToEnableLogs: Boolean,
        onFailureCallback: (String) -> Unit,
        onSuccessCallback: () -> Unit
    ): VallaTixSdkBuilder {
        // resetUiState runs inside the configuration block, while the builder is being
        // constructed; build resets the state a second time when it succeeds.
        return buildSdk(
            {
                resetUiState()
                lifecycleOwner { lifecycleOwner }
                applicationId { applicationId }
                facebookAppId { facebookAppId }
                languageCode { languageCode }
                enableLogs { needToEnableLogs }
                languageName { languageName }
                contextRef {
                    WeakReference(
                        applicationContext
                    )
                }
            },
            onFailureCallback,
            onSuccessCallback
        )
    }

    fun logWtf(tagName: String, eventName: String) {
        if (loggingEnabled) {
            Log.wtf(tagName, eventName)
        }
    }

    /**
     * Each call creates a new shared flow in the given scope; the upstream stays active for 5000
     * ms after the last subscriber leaves, and nothing is replayed.
     */
    fun observeEvents(scope: CoroutineScope): Flow<VallaTixEventState> {
        return eventFlow.shareIn(scope, SharingStarted.WhileSubscribed(5000))
    }

    /**
     * Sends the face-verification-complete event through tryEmit, so it is lost when no collector
     * is subscribed at that moment.
     */
    fun emitFaceVerificationComplete() {
        eventFlow.tryEmit(VallaTixEventState.OnVallaTixFaceVerificationComplete)
    }

    /**
     * Emits the same face-verification-complete event as emitFaceVerificationComplete.
     */
    fun notifyFaceVerificationComplete() {
        eventFlow.tryEmit(VallaTixEventState.OnVallaTixFaceVerificationComplete)
    }

}
