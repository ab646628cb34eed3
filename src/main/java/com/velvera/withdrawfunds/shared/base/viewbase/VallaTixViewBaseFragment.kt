package com.velvera.withdrawfunds.shared.base.viewbase

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Abstract base fragment that provides a common structure for fragments that:
 * - Inflate view binding
 * - Use ViewModel architecture
 * - Handle events and state management
 * - Observe state changes via coroutines
 *
 * @param VDB Type of [ViewDataBinding]
 * @param Event Type extending [ViewIntent]
 * @param State Type extending [ViewState]
 * @param Model Type extending [VallaTixAdvanceBaseViewModel]
 *
 * @param bindingFactory Lambda to inflate binding from LayoutInflater
 * @property modelClass Class type of the ViewModel
 * @property isUseParentViewModel Determines whether to reuse parent's ViewModel or create a dedicated one
 */
abstract class VallaTixViewBaseFragment<VDB : ViewDataBinding, Event : VallaTixViewIntent, State : VallaTixViewState, Model : VallaTixAdvanceBaseViewModel<Event, State>>(
    bindingFactory: (LayoutInflater) -> VDB,
    private val modelClass: Class<Model>,
    private val isUseParentViewModel: Boolean = false,
) : VallaTixBaseFragment<VDB>(bindingFactory), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /** The current view event */
    protected lateinit var mEvent: Event

    /** The current state of the UI */
    protected lateinit var mState: State

    /** The ViewModel instance, lazily initialized */
    protected val mViewModel: Model by lazy {
        // Scoped to the parent fragment when isUseParentViewModel is set, so child fragments share
        // one instance. requireParentFragment throws if there is no parent. First access must come
        // after attachment, because requireActivity throws before it.
        ViewModelProvider(
            if (isUseParentViewModel) requireParentFragment() else this,
            SavedStateViewModelFactory(requireActivity().application, if (isUseParentViewModel) requireParentFragment() else this)
        )[modelClass]
    }

    /**
     * Observes the state from the ViewModel and updates the UI through [render].
     */
    private fun renderState() {
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection starts in onCreate and lasts until onDestroy,
            // not only while the view exists.
            mViewModel.state.collectLatest {
                render(it)
            }
        }
    }

    /**
     * Starts observing the ViewModel state.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        renderState()
    }

    /**
     * Cancels coroutine scope when fragment is destroyed.
     */
    override fun onDestroy() {
        // Cancels only this class's own Main-dispatcher scope. lifecycleScope ends with the
        // lifecycle by itself. Runs before super so those jobs stop while the fragment is still
        // intact.
        cancel()
        super.onDestroy()
    }

    /**
     * Abstract method to render UI based on the current [State].
     */
    abstract fun render(state: State)
}
