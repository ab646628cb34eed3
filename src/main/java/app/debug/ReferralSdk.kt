/*
 * Keeps process-wide referral settings and the current session user in one singleton, and creates
 * the referral library through a nested builder. initialize wraps its arguments in a configurator
 * lambda, and the builder's public constructor runs it at once, copying each argument into the
 * builder's private fields. build then copies those fields back onto the singleton and, only if
 * the context and lifecycle owner are both still present, replaces lib with a new ReferralLibBase.
 * updateLanguage and startReferralSession act on that lib, and only update fields while lib is
 * null.
 */
package app.debug

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.velvera.invitefriends.builder.ReferralLibBase
import com.velvera.invitefriends.localcache.ReferralLocalCache
import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.shared.model.ReferralUiState
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ReferralSdk {

    /**
     * Each new builder copies this at construction and build writes it back unchanged, so only
     * direct assignment changes it.
     */
    var apiKey: String = ""
    var applicationId: String = ""
    var config: ReferralConfig? = null
    var languageCode: String = ""
    var languageName: String = ""
    internal var lib: ReferralLibBase? = null
    var logEnabled: Boolean = false
    /**
     * build sets this to true before its null check, so it is true even after a failed build.
     */
    var sdkReady: Boolean = true
    /**
     * Readable anywhere but assignable only inside this object; startReferralSession is the only
     * shown code that sets it, together with sessionUserName.
     */
    var sessionUserId: String = ""
        private set
    var sessionUserName: String = ""
        private set
    var versionName: String = ""
    
    private var cachedValue: String = ""
    lateinit var localCacheHelper: WeakReference<ReferralLocalCache>

    /**
     * With replay 1 and DROP_OLDEST, tryEmit always succeeds, and a new collector immediately
     * receives the most recent state.
     */
    val uiStateFlow = MutableSharedFlow<ReferralUiState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Returns null once the referenced cache has been garbage collected; throws if
     * localCacheHelper was never assigned, because it is lateinit.
     */
    val localCache: ReferralLocalCache? get() = localCacheHelper.get()


    /**
     * Each pass helper returns its first argument unchanged and ignores the builder it is given.
     */
    private fun passLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        builder: ReferralSdkBuilder
    ) = lifecycleOwner

    private fun passApplicationId(appId: String, builder: ReferralSdkBuilder) = appId
    private fun passVersionName(ver: String, builder: ReferralSdkBuilder) = ver
    private fun passLanguageCode(langCode: String, builder: ReferralSdkBuilder) = langCode
    private fun passLogEnabled(logOn: Boolean, builder: ReferralSdkBuilder) = logOn
    private fun passLanguageName(langName: String, builder: ReferralSdkBuilder) = langName
    /**
     * The builder holds the context only weakly, so build fails if the context has been collected
     * before build reads it.
     */
    private fun wrapContext(
        appContext: Context,
        builder: ReferralSdkBuilder
    ) = WeakReference(appContext)

    /**
     * The constructor runs configurator synchronously, so every setter has run before build. The
     * builder is returned even when build reported failure.
     */
    private fun buildWithCallbacks(
        configurator: (ReferralSdkBuilder) -> Unit,
        onError: (String) -> Unit,
        onSuccess: () -> Unit
    ): ReferralSdkBuilder {
        val sdkBuilder = ReferralSdkBuilder(configurator)
        sdkBuilder.build(
            onSdkFailToInitialize = onError,
            onSdkInitialized = onSuccess
        )
        return sdkBuilder
    }

    private fun currentLib(): ReferralLibBase? = lib

    private fun configureBuilder(
        lifecycleOwner: LifecycleOwner,
        appId: String,
        versionName: String,
        languageCode: String,
        logEnabled: Boolean,
        languageName: String,
        appContext: Context,
        builder: ReferralSdkBuilder
    ) {
        // Collectors see EmptyState as soon as configuration starts, before any setter runs.
        emitEmptyState()
        // Inside each setter lambda the receiver is the builder, so this passes the builder to a
        // helper that ignores it.
        builder.setLifecycleOwner { passLifecycleOwner(lifecycleOwner, this) }
        builder.setApplicationId { passApplicationId(appId, this) }
        builder.setVersionName { passVersionName(versionName, this) }
        builder.setLanguageCode { passLanguageCode(languageCode, this) }
        builder.setLogEnabled { passLogEnabled(logEnabled, this) }
        builder.setLanguageName { passLanguageName(languageName, this) }
        builder.setContextRef { wrapContext(appContext, this) }
    }

    fun updateLanguage(
        languageCode: String,
        languageName: String,
        parentContainer: ViewGroup?
    ) {
        // config is cleared before the new language is stored. If no library exists yet, only
        // these fields change and nothing is refreshed.
        config = null
        this.languageCode = languageCode
        this.languageName = languageName
        currentLib()?.updateAppConfig(parentContainer)
    }

    fun emitEmptyState() {
        uiStateFlow.tryEmit(ReferralUiState.EmptyState)
    }

    fun startReferralSession(
        lifecycleOwner: LifecycleOwner,
        sessionUserID: String,
        sessionUserName: String,
        parentContainer: ViewGroup?
    ) {
        // The session identity is stored even when lib is null, but then no referral UI is
        // requested.
        sessionUserId = sessionUserID
        this.sessionUserName = sessionUserName
        currentLib()?.requestReferralUi(lifecycleOwner, parentContainer)
    }



    fun initialize(
        lifecycleOwner: LifecycleOwner,
        applicationContext: Context,
        applicationId: String,
        versionName: String,
        languageCode: String,
        languageName: String,
        logEnabled: Boolean,
        onFailureCallback: (String) -> Unit,
        onSuccessCallback: () -> Unit
    ): ReferralSdkBuilder = buildWithCallbacks(
        configurator = {
            configureBuilder(
                lifecycleOwner = lifecycleOwner,
                appId = applicationId,
                versionName = versionName,
                languageCode = languageCode,
                logEnabled = logEnabled,
                languageName = languageName,
                appContext = applicationContext,
                builder = it
            )
        },
        onError = onFailureCallback,
        onSuccess = onSuccessCallback
    )

    /**
     * The private constructor leaves the configurator constructor as the only way to create a
     * builder from outside.
     */
    class ReferralSdkBuilder private constructor() {

        private var apiKey: String = ReferralSdk.apiKey
        private var applicationId: String = ""
        // initialize's configurator calls every setter, so these defaults apply only when another
        // configurator skips a setter.
        private var versionName: String = "1.0"
        private var enabledFlag: Boolean = true
        private var languageCode: String = "en"
        private var languageName: String = "English"
        private var logEnabled: Boolean = false
        private var contextRef: WeakReference<Context>? = null
        private var lifecycleOwner: LifecycleOwner? = null

        constructor(configuration: (ReferralSdkBuilder) -> Unit) : this() {
            configuration(this)
        }

        // Each setter calls its provider immediately and returns the builder for chaining.
        fun setApplicationId(
            provider: ReferralSdkBuilder.() -> String
        ) = apply {
            applicationId = provider()
        }

        fun setVersionName(
            provider: ReferralSdkBuilder.() -> String
        ) = apply {
            versionName = provider()
        }

        fun setLogEnabled(
            provider: ReferralSdkBuilder.() -> Boolean
        ) = apply {
            logEnabled = provider()
        }

        fun setLanguageName(
            provider: ReferralSdkBuilder.() -> String
        ) = apply {
            languageName = provider()
        }

        fun setContextRef(
            provider: ReferralSdkBuilder.() -> WeakReference<Context>
        ) = apply {
            contextRef = provider()
        }

        fun setLifecycleOwner(
            provider: ReferralSdkBuilder.() -> LifecycleOwner
        ) = apply {
            lifecycleOwner = provider()
        }

        fun setLanguageCode(
            provider: ReferralSdkBuilder.() -> String
        ) = apply {
            languageCode = provider()
        }

        fun build(
            onSdkFailToInitialize: (String) -> Unit,
            onSdkInitialized: () -> Unit
        ): ReferralSdkBuilder {
            // These values overwrite the singleton's settings before the check below, so even a
            // failed build changes them.
            this@ReferralSdk.applicationId = applicationId
            this@ReferralSdk.versionName = versionName
            this@ReferralSdk.apiKey = apiKey
            this@ReferralSdk.languageCode = languageCode
            this@ReferralSdk.languageName = languageName
            this@ReferralSdk.logEnabled = logEnabled
            this@ReferralSdk.sdkReady = true
            val appContext = contextRef?.get()
            val lf = lifecycleOwner
            // If the weakly held context was collected, get returns null, the failure callback
            // gets this message, and the previous lib is kept.
            if (appContext == null || lf == null) {
                onSdkFailToInitialize("context and lifecycle unrecognised")
                return this
            }
            // The old lib is dropped and EmptyState emitted before the new one exists.
            // onSdkInitialized is passed to ReferralLibBase rather than called here.
            lib = null
            emitEmptyState()
            lib = ReferralLibBase(appContext, lf, onSdkInitialized)
            return this
        }
    }
}
