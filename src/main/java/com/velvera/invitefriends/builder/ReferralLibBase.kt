/*
 * Runs a referral setup tied to a host lifecycle, acting as its own LifecycleOwner and
 * ViewModelStoreOwner. When the host reaches ON_CREATE it creates the config view model, starts
 * collecting that view model's UI state and requests the base config. Each state update goes
 * through observerApiCallbacks, which shows or hides the loading view, publishes to
 * ReferralSdk.uiStateFlow and calls the callbacks stored by getReferralParams. Requests made
 * before ON_CREATE go nowhere, because the view model is still null, and results that arrive
 * before getReferralParams has stored callbacks reach no callback.
 */
package com.velvera.invitefriends.builder

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.velvera.invitefriends.localcache.ReferralLocalCache
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.extension.toJson
import com.velvera.invitefriends.shared.model.LoadingState
import com.velvera.invitefriends.shared.model.Params
import com.velvera.invitefriends.shared.model.ReferralUiState
import com.velvera.invitefriends.ui.home.ReferralLibHomeFragment
import com.velvera.invitefriends.ui.home.model.ReferralLibUserInfo
import com.velvera.invitefriends.ui.home.viewmodel.ReferralLibConfigViewModel
import com.google.gson.Gson
import app.invite.AppUtils
import app.invite.LifecycleHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.debug.ReferralSdk
import invitefriends.state.ReferralState
import uistate.ReferralLibUiState
import java.lang.ref.WeakReference

/**
 * The constructor registers the lifecycle observer and builds the local cache; the application
 * context is only read once, through a weak reference, for that cache.
 */
internal class ReferralLibBase constructor(
    applicationContext: Context,
    owner: LifecycleOwner,
    onInitCompleteCallback: () -> Unit
): LifecycleOwner, ViewModelStoreOwner {

    /**
     * These three callbacks are replaced on every getReferralParams call; they are invoked with
     * safe calls, so a result that arrives while one is null is dropped.
     */
    private var mOnRentAppUserMigrated: ((String?, ReferralLibUserInfo?, Boolean) -> Unit)? =
        null
    private var mReferralInitProcessingComplete: ((String?, Boolean) -> Unit)? = null
    private var mReferralLinkEstablished: ((String?, Boolean) -> Unit)? = null
    /**
     * Stays null until the host dispatches ON_CREATE; every request below uses a safe call on it,
     * so earlier requests are skipped without error.
     */
    private var mReferralConfigViewModel: ReferralLibConfigViewModel? = null
    /**
     * Only updateAppConfig sets this, so the first config load at ON_CREATE has no view to show or
     * hide.
     */
    private var baseAppLoadingView: ViewGroup? = null
    /**
     * Invoked on each COMPLETED base config load, including reloads started by updateAppConfig.
     */
    private val onInitCompleteCallback = onInitCompleteCallback

    /**
     * The lifecycle comes from the helper built over the host owner, so the lifecycleScope used in
     * renderUiState follows the events forwarded by the observer.
     */
    override val lifecycle: Lifecycle
        get() = mLifecycleDispatcher.lifecycle

    /**
     * Cleared on ON_DESTROY, which also clears the config view model kept in it.
     */
    private val mAppViewModelProvider: ViewModelStore by lazy { ViewModelStore() }
    private val mLifecycleDispatcher: LifecycleHelper = LifecycleHelper(owner)

    private var contextReference: WeakReference<Context> = WeakReference(applicationContext)

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelProvider

    val viewmodelStoreOwner: ViewModelStoreOwner
        get() = this

    private val owner = owner

    /**
     * Lazy, so the lambda can read this same property at ON_DESTROY and remove itself; by then the
     * lazy value is already set and returns the same instance.
     */
    private val lifecycleEventObserver: LifecycleEventObserver by lazy {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    mLifecycleDispatcher.onCreate()
                    // View model setup happens only here. If the host is already past CREATED when
                    // the observer is added, the lifecycle replays ON_CREATE to it, so setup still
                    // runs.
                    initBaseConfig()
                }
                Lifecycle.Event.ON_RESUME -> mLifecycleDispatcher.onResume()
                Lifecycle.Event.ON_PAUSE -> mLifecycleDispatcher.onPause()
                Lifecycle.Event.ON_STOP -> mLifecycleDispatcher.onStop()
                Lifecycle.Event.ON_DESTROY -> {
                    mLifecycleDispatcher.onDestroy()
                    // The store is cleared after the destroy event is forwarded, and the observer
                    // is then removed so no later events arrive.
                    mAppViewModelProvider.clear()
                    owner.lifecycle.removeObserver(lifecycleEventObserver)
                }
                else -> {
                }
            }
        }
    }

    /**
     * addObserver may replay ON_CREATE synchronously inside this block; every field the observer
     * uses is declared above, so it is already initialized.
     */
    init {
        owner.lifecycle.addObserver(lifecycleEventObserver)
        setDataHelper(contextReference.get())
    }

    // A pairing id without a referral id requests pairing; otherwise a referral id sets the referral user
    private fun checkIfShouldPair(param: Params?) {
        // Example: pairingId "p1" with no referralId emits RequestSetPair; pairingId "p1" with
        // referralId "r1" emits RequestSetReferralUser; both empty emits nothing.
        if (!param?.pairingId.isNullOrEmpty() && param?.referralId.isNullOrEmpty()) {
            mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                ReferralState.RequestSetPair(param)
            )
        } else if (!param?.referralId.isNullOrEmpty()) {
            mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                ReferralState.RequestSetReferralUser(param)
            )
        }
    }


    private fun initBaseConfig() {
        setupViewModels()
    }

    /**
     * Branches first on the operation type (loading.first) and then on its state (loading.second).
     * scope is the long-running coroutine launched in renderUiState.
     */
    private fun observerApiCallbacks(
        uiState: ReferralLibUiState,
        scope: CoroutineScope
    ) {
        when (uiState.loading.first) {
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_REFERRAL_BASE_CONFIG -> {
                when (uiState.loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {
                        // View changes run on a fresh MainScope each time; it is not tied to this
                        // lifecycle.
                        MainScope().launch {
                            baseAppLoadingView?.let {
                                with(AppUtils) { it.showGroup() }
                            }
                        }
                    }
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        MainScope().launch {
                            baseAppLoadingView?.let {
                                with(AppUtils) { it.hideGroup() }
                            }
                            onInitCompleteCallback()
                        }
                        // The config is assigned before the emissions are launched, so a consumer
                        // that reacts to OnReferralProgramInitialized can already read
                        // ReferralSdk.config.
                        ReferralSdk.config = uiState.referralBaseConfig
                        // These children belong to the outer launch scope, not the collectLatest
                        // block, so a newer state does not cancel the delayed emission.
                        scope.launch {
                            ReferralSdk.uiStateFlow.emit(ReferralUiState.EmptyState)
                            // Timeline: EmptyState is emitted at 0 ms and
                            // OnReferralProgramInitialized about 1000 ms later.
                            delay(1000)
                            ReferralSdk.uiStateFlow.emit(
                                ReferralUiState.OnReferralProgramInitialized(
                                    uiState.referralBaseConfig
                                )
                            )
                        }
                    }
                    else -> {
                        // Any state other than PROCESSING or COMPLETED lands here; it hides the
                        // view and reports failure, using the fixed message when errorMessage is
                        // null.
                        MainScope().launch {
                            baseAppLoadingView?.let {
                                with(AppUtils) { it.hideGroup() }
                            }
                        }
                        scope.launch {
                            ReferralSdk.uiStateFlow.emit(
                                ReferralUiState.OnReferralProgramFailure(
                                    uiState.errorMessage ?: "Currently referral program is unavailable."
                                )
                            )
                        }
                    }
                }
            }
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_REFERRAL_PARAMS -> {
                // API Callbacks
                when (uiState.loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // Without params, completion is reported with a null response and the view
                        // model's default event runs instead of any pairing.
                        if (uiState.referralParams?.params != null) {

                            // The params are converted to JSON and back to map them into a typed
                            // Params object.
                            val mapperData = Gson().fromJson(
                                uiState.referralParams.params.toJson(),
                                Params::class.java
                            )

                            // Skipped only when referral id, pairing id and app name are all missing
                            when {
                                mapperData.referralId.isNullOrEmpty() -> {
                                    when {
                                        mapperData.pairingId.isNullOrEmpty() -> {
                                            when {
                                                !mapperData.appName.isNullOrEmpty() -> {
                                                    checkIfShouldPair(mapperData)
                                                }
                                            }
                                        }
                                        else -> {
                                            checkIfShouldPair(mapperData)
                                        }
                                    }
                                }
                                else -> {
                                    checkIfShouldPair(mapperData)
                                }
                            }

                            // Completion reports the params JSON as successful, whether or not
                            // checkIfShouldPair emitted a request.
                            mReferralInitProcessingComplete?.invoke(
                                uiState.referralParams.params.toJson(),
                                true
                            )

                        } else {
                            mReferralInitProcessingComplete?.invoke(null, true)
                            mReferralConfigViewModel?.triggerDefaultEvent()
                        }

                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        // API Error
                        mReferralInitProcessingComplete?.invoke(uiState.errorMessage, false)
                    }
                    else -> {

                    }
                }


            }
            ReferralLibAdvanceBaseViewModel.LoadingType.SET_REFERRAL_AND_PAIR -> {
                // API Callbacks
                when (uiState.loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // Success passes the params JSON; both success and error then trigger the
                        // default event.
                        mReferralLinkEstablished?.invoke(uiState.referralParams?.params?.toJson(), true)
                        mReferralConfigViewModel?.triggerDefaultEvent()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        // Api Error
                        mReferralLinkEstablished?.invoke(uiState.errorMessage, false)
                        mReferralConfigViewModel?.triggerDefaultEvent()
                    }
                    else -> {

                    }
                }

            }
            ReferralLibAdvanceBaseViewModel.LoadingType.PAIR_USER_RENT_APP -> {
                // API Callbacks
                when (uiState.loading.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        // Whatever the migration outcome, a referral params request follows for
                        // the session user, so the flow moves on to GET_REFERRAL_PARAMS.
                        mOnRentAppUserMigrated?.invoke(
                            null, uiState.userInfo, true
                        )

                        mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                            ReferralState.RequestReferralParam(
                                ReferralSdk.sessionUserId,
                                uiState.referralCode.toString()
                            )
                        )
                    }
                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        // The error text is prefixed with "Api-Error->" before it reaches the
                        // callback.
                        mOnRentAppUserMigrated?.invoke(
                            "Api-Error->"+uiState.errorMessage, null, false
                        )

                        mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                            ReferralState.RequestReferralParam(
                                ReferralSdk.sessionUserId,
                                uiState.referralCode.toString()
                            )
                        )
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }


    /**
     * collectLatest cancels an unfinished handler when a newer state arrives. Each handler here
     * does its suspending work in separate launches, so that work is not cut short.
     */
    private fun renderUiState() {
        lifecycleScope.launch {
            mReferralConfigViewModel?.getReferralConfigUiState()?.collectLatest {
                observerApiCallbacks(it, this)
            }
        }
    }


    /**
     * The cache object is held in ReferralSdk only through a weak reference; a null context skips
     * this step.
     */
    private fun setDataHelper(
        context: Context?
    ) {
        context?.let {
            val preCachedValue = ReferralLocalCache(it)
            ReferralSdk.localCacheHelper = WeakReference(preCachedValue.cache)
        }
    }

    /**
     * ViewModelProvider(this) uses this object's store, so the view model lives until ON_DESTROY
     * clears it. Collection is launched before the base config request is emitted.
     */
    private fun setupViewModels() {
        mReferralConfigViewModel =
            ViewModelProvider(
                this
            ).get(ReferralLibConfigViewModel::class.java)
        // Api Notify
        renderUiState()

        mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
            ReferralState.RequestReferralBaseConfig(
                false
            )
        )
    }

    /**
     * baseAppUserId is read only on the rent-app path, where it must be non-null or the !! throws;
     * the other path uses ReferralSdk.sessionUserId instead.
     */
    internal fun getReferralParams(
        baseAppUserId: String?,
        referralCode: String,
        deviceID: String,
        userIdRentApp: String? = null,
        onReferralInitProcessingComplete: ((response: String?, isAllOk: Boolean) -> Unit)?,
        onReferralLinkEstablished: ((response: String?, isAllOk: Boolean) -> Unit)?,
        onRentAppUserMigrated: ((response: String?, data: ReferralLibUserInfo?, isAllOk: Boolean) -> Unit)?,
    ) {
        mReferralInitProcessingComplete = onReferralInitProcessingComplete
        mReferralLinkEstablished = onReferralLinkEstablished
        mOnRentAppUserMigrated = onRentAppUserMigrated

        // All Results are passed through callbacks
        if (userIdRentApp.isNullOrEmpty()) {
            mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                ReferralState.RequestReferralParam(
                    ReferralSdk.sessionUserId,
                    referralCode
                )
            )
        } else {
            mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
                ReferralState.PairUserRentApp(
                    deviceID,
                    baseAppUserId!!,
                    userIdRentApp,
                    referralCode
                )
            )
        }

    }

    /**
     * Shows the loading view, emits PROCESSING, then after 200 ms hides it and emits COMPLETED
     * with a new home fragment bound to the host owner and this object. The sequence runs on the
     * caller's lifecycleScope, so it stops if that owner is destroyed during the delay.
     */
    fun requestReferralUi(lifecycleOwner: LifecycleOwner, baseAppLoadingView: ViewGroup?) {
        MainScope().launch {
            baseAppLoadingView?.let {
                with(AppUtils) { it.showGroup() }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            ReferralSdk.uiStateFlow.emit(
                ReferralUiState.OnReferralUIAvailable(
                    LoadingState.PROCESSING,
                    null
                )
            )
            delay(200)
            MainScope().launch {
                baseAppLoadingView?.let {
                    with(AppUtils) { it.hideGroup() }
                }
            }
            ReferralSdk.uiStateFlow.emit(
                ReferralUiState.OnReferralUIAvailable(
                    LoadingState.COMPLETED,
                    ReferralLibHomeFragment.newInstance(
                        this@ReferralLibBase.owner,
                        this@ReferralLibBase
                    )
                )
            )
        }
    }

    /**
     * Stores the view before requesting the config, so the PROCESSING and COMPLETED handling shows
     * and hides this view; completion calls onInitCompleteCallback again.
     */
    fun updateAppConfig(loadingView: ViewGroup?) {
        baseAppLoadingView = loadingView
        mReferralConfigViewModel?.getReferralConfigUiState()?.emit(
            ReferralState.RequestReferralBaseConfig(
                true
            )
        )
    }

}
