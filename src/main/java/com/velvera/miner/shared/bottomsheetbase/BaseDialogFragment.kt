/*
 * Dialog fragment inflated from the given layout, with a LiveData observe shortcut bound to its
 * view lifecycle.
 */
package com.velvera.miner.shared.bottomsheetbase

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

abstract class BaseDialogFragment(@LayoutRes val layoutId: Int) : DialogFragment(layoutId) {


    /**
     * for property observers
     */
    protected fun <T> LiveData<T>.observe(function: (T) -> Unit) {
        // Callable only while the view exists.
        this.observe(viewLifecycleOwner, Observer(function))
    }
}
