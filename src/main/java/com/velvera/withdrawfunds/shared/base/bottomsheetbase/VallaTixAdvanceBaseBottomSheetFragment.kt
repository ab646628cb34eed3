/*
 * Gives the binding bottom sheet a typed view model and passes its states to subclasses. The view
 * model is scoped to this sheet, or to the parent fragment when isUseParentViewModel is set, so
 * both can share one instance. Once the base class calls observerApiState, every emitted state
 * goes to the subclass's render.
 */
package com.velvera.withdrawfunds.shared.base.bottomsheetbase

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class VallaTixAdvanceBaseBottomSheetFragment<VDB: ViewDataBinding, INTENT: VallaTixViewIntent, STATE: VallaTixViewState, VM: VallaTixAdvanceBaseViewModel<INTENT, STATE>>(bindingFactory: (LayoutInflater) -> VDB, modelClass: Class<VM>, isUseParentViewModel: Boolean = false, isExpand: Boolean = true, isFullScreen: Boolean = false, isDraggable: Boolean = false, isCancelable: Boolean = true, isTransparentBackground: Boolean = false, closeDialogThroughBtnClose: Boolean = false): VallaTixBaseBottomSheetFragment<VDB>(bindingFactory, isExpand, isFullScreen, isDraggable, isCancelable, isTransparentBackground, closeDialogThroughBtnClose) {

    private var event: INTENT? = null
    private var viewState: STATE? = null
    /**
     * Created on first access, which must come after the sheet is attached, because
     * requireActivity throws otherwise, as does requireParentFragment when the parent flag is set.
     */
    val mViewModel: VM by lazy {
        val fragment = if (isUseParentViewModel) requireParentFragment() else this
        ViewModelProvider(
            fragment,
            SavedStateViewModelFactory(
                requireActivity().application,
                if (isUseParentViewModel) requireParentFragment() else this
            )
        )[modelClass]
    }

    /**
     * Function to handle state from view model
     */
    private fun renderState() {
        // Bound to the fragment's lifecycle rather than its view's, so collection ends only when
        // the fragment is destroyed, and each call starts another collector.
        lifecycleScope.launch {
            mViewModel.state.collectLatest {
                render(it)
            }
        }
    }

    override fun observerApiState() {
        super.observerApiState()
        renderState()
    }

    /**
     * Render View State from view model
     * @param state [STATE] STATE view State from view model
     */
    abstract fun render(state: STATE)
}
