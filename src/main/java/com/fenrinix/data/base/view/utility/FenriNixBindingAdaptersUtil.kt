package com.fenrinix.data.base.view.utility

import android.view.View
import android.widget.TextView
import com.fenrinix.data.base.debugger.model.AdLoaderDebugger

object FenriNixBindingAdaptersUtil {
    /** Shows the loader's state while it is still loading, hides it afterwards. */
    @JvmStatic
    fun setLoadingState(view: TextView, state: AdLoaderDebugger.InitializationState?) {
        view.visibility = if (state == AdLoaderDebugger.InitializationState.Initializing) View.VISIBLE else View.GONE
        view.text = state?.name
    }
}
