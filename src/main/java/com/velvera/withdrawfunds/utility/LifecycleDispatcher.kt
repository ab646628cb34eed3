/*
 * Feeds lifecycle events into a LifecycleRegistry for the given provider, posting each one to the
 * front of a Handler's queue. Before posting, dispatchEvent runs the previous event's runnable
 * directly, so events reach the registry in call order. Handler() binds to the calling thread's
 * Looper.
 */
package com.velvera.withdrawfunds.utility

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleDispatcher(provider: LifecycleOwner) {
    private val registry: LifecycleRegistry =
        LifecycleRegistry(provider)
    private val handler: Handler = Handler()
    private var pendingEvent: LifecycleEventRunnable? = null

    private fun dispatchEvent(event: Lifecycle.Event) {
        if (pendingEvent != null) {
            pendingEvent?.run()
        }

        pendingEvent = LifecycleEventRunnable(registry, event)

        // A still-pending event is run first, and the new one goes ahead of
        // anything else already queued on the handler.
        handler.postAtFrontOfQueue(pendingEvent!!)
    }

    open val lifecycle: Lifecycle
        get() = registry

    open fun onCreate() {
        dispatchEvent(Lifecycle.Event.ON_CREATE)
    }

    open fun onDestroy() {
        // Calling dispatchEvent for DESTROY runs the pending STOP directly, so STOP always reaches
        // the registry before DESTROY.
        dispatchEvent(Lifecycle.Event.ON_STOP)
        dispatchEvent(Lifecycle.Event.ON_DESTROY)
    }

    open fun onPause() {
        dispatchEvent(Lifecycle.Event.ON_PAUSE)
    }

    open fun onResume() {
        dispatchEvent(Lifecycle.Event.ON_RESUME)
    }

    open fun onStop() {
        dispatchEvent(Lifecycle.Event.ON_STOP)
    }

    class LifecycleEventRunnable(
        private val registry: LifecycleRegistry,
        private val event: Lifecycle.Event
    ) :
        Runnable {
        /**
         * Makes run idempotent: a runnable that dispatchEvent already ran does nothing when the
         * Handler later runs it again.
         */
        private var handled = false

        override fun run() {
            if (!handled) {
                registry.handleLifecycleEvent(event)
                handled = true
            }
        }
    }
}
