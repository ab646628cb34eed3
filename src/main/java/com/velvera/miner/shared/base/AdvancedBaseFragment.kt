package com.velvera.miner.shared.base

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.velvera.miner.databinding.LayoutToolbarBinding

/**
 * Fragment of an MVI screen: [mViewModel] of [modelClass], kept by the host activity when
 * [isActivityViewModel] (shared with the activity and its other fragments), else by the fragment.
 * Subclasses collect the state and [render] it.
 */
abstract class AdvancedBaseFragment<VDB : ViewDataBinding, INTENT : ViewIntent, STATE : ViewState, VM : AdvanceBaseViewModel<INTENT, STATE>>(
    bindingFactory: (LayoutInflater) -> VDB,
    private val modelClass: Class<VM>,
    private val isActivityViewModel: Boolean = false
) : BaseFragment<VDB>(bindingFactory) {

    val mViewModel: VM by lazy { ViewModelProvider(if (isActivityViewModel) requireActivity() else this)[modelClass] }

    abstract fun render(state: STATE)

    override fun getToolBarBinding(): LayoutToolbarBinding? = null
}
