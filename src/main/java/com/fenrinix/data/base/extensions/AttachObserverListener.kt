package com.fenrinix.data.base.extensions

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Waits for the first attach of targetView, then registers observer with the lifecycle owner found
 * on ownerView's view tree.
 */
class AttachObserverListener(
    private val targetView: View,
    private val ownerView: View,
    private val observer: ViewLifecycleOwner,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Remove the listener so it only fires once
        targetView.removeOnAttachStateChangeListener(this)

        // Start relaying the events of the view tree's lifecycle owner
        ownerView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(observer)
    }
    /**
     * Detaching before the first attach is ignored.
     */
    override fun onViewDetachedFromWindow(view: View?) = Unit
}
