package com.fenrinix.data.base.extensions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Runs once, on the first detach of targetView after it is registered.
 */
class DetachObserverListener(
    private val targetView: View,
    private val ownerView: View,
    private val observer: ViewLifecycleOwner,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View?) = Unit

    override fun onViewDetachedFromWindow(view: View) {
        // Remove listener once listener has been fired
        targetView.removeOnAttachStateChangeListener(this)

        // Clean up by removing the observer and signaling the lifecycle
        ownerView.findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(observer)
        // Set after removing the observer, so no event relayed from the tree's lifecycle can
        // overwrite this final state.
        observer.viewLifecycle.currentState = Lifecycle.State.DESTROYED
    }
}
