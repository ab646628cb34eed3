package com.fenrinix.data.base.extensions

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * A lifecycle for one view that copies the state of its view tree's lifecycle owner while the view
 * is attached.
 */
class ViewLifecycleOwner(view: View) : LifecycleOwner, LifecycleEventObserver {

    val viewLifecycle = LifecycleRegistry(this)

    init {
        // If currently attached to a window, observe the view tree's
        // lifecycle and relay its events
        if (view.isAttachedToWindow) {
            // Adding the observer replays events up to the owner's current state, so this
            // lifecycle catches up at once. With no owner on the tree, the state stays
            // INITIALIZED.
            view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        } else {
            // Attached observer to catch when we are attached to a window
            view.addOnAttachStateChangeListener(
                AttachObserverListener(
                    view,
                    view,
                    this,
                ),
            )
        }

        // Attach observer which will remove observers and propagate destroyed
        // event on the first detach, after the attach when not yet attached
        view.addOnAttachStateChangeListener(
            DetachObserverListener(
                view,
                view,
                this,
            ),
        )
    }

    override val lifecycle: Lifecycle get() = viewLifecycle

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each relayed event sets the state it leads to, e.g. ON_PAUSE moves this lifecycle to
        // STARTED.
        viewLifecycle.currentState = event.targetState
    }
}
