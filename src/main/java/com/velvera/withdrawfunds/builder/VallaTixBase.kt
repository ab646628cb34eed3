package com.velvera.withdrawfunds.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.model.LoadingState
import com.velvera.withdrawfunds.shared.model.VallaTixUiState
import com.velvera.withdrawfunds.ui.home.event.VallaTixWithdrawConfigEvent
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.home.viewmodel.VallaTixWithdrawConfigViewModel
import com.velvera.withdrawfunds.utility.LifecycleDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

/**
 * The library's own LifecycleOwner and ViewModelStoreOwner. Its lifecycle follows the host owner,
 * which also keeps it reachable through the observer it registers. On the host's ON_CREATE it
 * loads the library config and reports the outcome through VallaTixSdk.uiStateFlow.
 */
class VallaTixBase(val context: Context, owner: LifecycleOwner) : LifecycleOwner, ViewModelStoreOwner {

    private val dispatcher = LifecycleDispatcher(owner)
    private val store = ViewModelStore()
    private var configViewModel: VallaTixWithdrawConfigViewModel? = null
    private var loadingView: ViewGroup? = null

    override val lifecycle: Lifecycle get() = dispatcher.lifecycle
    override val viewModelStore: ViewModelStore get() = store
    val viewmodelStoreOwner: ViewModelStoreOwner? get() = this

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                dispatcher.onCreate()
                setupViewModel()
            }
            Lifecycle.Event.ON_RESUME -> dispatcher.onResume()
            Lifecycle.Event.ON_PAUSE -> dispatcher.onPause()
            Lifecycle.Event.ON_STOP -> dispatcher.onStop()
            Lifecycle.Event.ON_DESTROY -> { dispatcher.onDestroy(); store.clear() }
            else -> {}
        }
    }

    init {
        owner.lifecycle.addObserver(observer)
    }

    private fun setupViewModel() {
        val viewModel = ViewModelProvider(this)[VallaTixWithdrawConfigViewModel::class.java]
        configViewModel = viewModel
        lifecycleScope.launch {
            viewModel.getWithdrawProcessing().collectLatest { state ->
                if (state.loadingState.first != "getWithdrawedConfig") return@collectLatest
                when (state.loadingState.second) {
                    ViewStatus.COMPLETED -> {
                        loadingView?.visibility = View.GONE
                        VallaTixSdk.config = state.withdrawConfig
                        if (!state.isReloadRequest) VallaTixSdk.uiStateFlow.emit(VallaTixUiState.OnVallaTixInitialized)
                    }
                    ViewStatus.ERROR -> {
                        loadingView?.visibility = View.GONE
                        VallaTixSdk.uiStateFlow.emit(VallaTixUiState.OnVallaTixInitializedFailure(state.errorMessage))
                    }
                    else -> {}
                }
            }
        }
        viewModel.getWithdrawProcessing().send(VallaTixWithdrawConfigEvent.RequestVallaTixConfig(false))
    }

    /** Reloads the config (after a language change), showing the host's loading view meanwhile. */
    fun updateAppConfig(loadingView: ViewGroup?) {
        this.loadingView = loadingView
        loadingView?.visibility = View.VISIBLE
        configViewModel?.getWithdrawProcessing()?.send(VallaTixWithdrawConfigEvent.RequestVallaTixConfig(true))
    }

    /**
     * Hands the host the wallet home screen, bound to this owner rather than the asking host: the
     * host shows that same fragment again on later visits (ConfigManager), after it is destroyed.
     */
    fun requestWalletFragmentUi(lifecycleOwner: LifecycleOwner) {
        VallaTixSdk.uiStateFlow.tryEmit(VallaTixUiState.OnVallaTixUIAvailable(LoadingState.COMPLETED, VallaTixHomeFragment.create(this)))
    }
}
