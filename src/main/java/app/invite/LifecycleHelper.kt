/*
 * Drives its own LifecycleRegistry for the given owner from explicit calls such as onCreate and
 * onPause, delivering each event through a Handler message posted at the front of the queue.
 * Before a new event is posted, any earlier undelivered event is run directly, so observers
 * receive events in call order. DispatchRunnable's done flag then stops that run-ahead event from
 * being handled a second time when its own message runs.
 */
package app.invite

import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleHelper(provider: LifecycleOwner) {

    private val mRegistry: LifecycleRegistry = LifecycleRegistry(provider)

    /**
     * Handler() binds to the looper of the thread that constructs the helper.
     */
    private val mHandler: Handler = Handler()
    private var mPendingDispatcher: DispatchRunnable? = null

    open val lifecycle: Lifecycle
        get() = mRegistry

    private fun dispatch(dispatchType: Event) {
        // If we need to dispatch a previous event be sure to run it before
        // the current
        if (mPendingDispatcher != null) {
            mPendingDispatcher!!.run()
        }

        mPendingDispatcher = DispatchRunnable(mRegistry, dispatchType)
        mHandler.postAtFrontOfQueue(mPendingDispatcher!!)
    }

    open fun onCreate() {
        dispatch(Event.ON_CREATE)
    }

    /**
     * ON_STOP comes before ON_DESTROY, and dispatching ON_DESTROY runs the pending ON_STOP
     * synchronously first.
     */
    open fun onDestroy() {
        dispatch(Event.ON_STOP)
        dispatch(Event.ON_DESTROY)
    }

    open fun onPause() {
        dispatch(Event.ON_PAUSE)
    }

    open fun onResume() {
        dispatch(Event.ON_RESUME)
    }

    open fun onStop() {
        dispatch(Event.ON_STOP)
    }

    class DispatchRunnable internal constructor(
        private val registry: LifecycleRegistry,
        private val event: Event
    ) : Runnable {
        private var done: Boolean = false

        override fun run() {
            if (!done) {
                registry.handleLifecycleEvent(event)
                done = true
            }
        }
    }
}
