/*
 * Clears a view binding delegate's binding whenever its fragment's view is destroyed. Registered
 * on the fragment's lifecycle, it watches the fragment's view lifecycle owner from onCreate to
 * onDestroy. For each new view owner it attaches a one-off observer. When that view is destroyed,
 * the observer passes the binding to the delegate's destroy callback and later sets the binding to
 * null on the main thread.
 */
package com.velvera.miner.shared.extension

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

class BindingLifecycleObserver(
    private val delegate: ViewBindingDelegate<ViewBinding>
) : DefaultLifecycleObserver {

    /**
     * Held as a field so the same instance can be removed in onDestroy.
     */
    val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> {
        runViewLifecycleLambda(delegate, it)
    }

    override fun onCreate(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
    }

    companion object {
        fun runViewLifecycleLambda(
            delegate: ViewBindingDelegate<ViewBinding>,
            viewLifecycleOwner: LifecycleOwner?
        ) {
            // A null owner means no view exists, so there is nothing to attach.
            viewLifecycleOwner ?: return

            // a new lifecycle observer is added every time viewLifecycleOwnerLiveData changes;
            // its onDestroy() clears the delegate's binding
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                private val mainHandler = Handler(Looper.getMainLooper())

                @MainThread
                override fun onDestroy(owner: LifecycleOwner) {
                    // we are detached
                    owner.lifecycle.removeObserver(this)

                    // destroy the binding
                    delegate.binding?.apply {
                        delegate.onDestroyCallback.invoke(this)
                    }
                    // Posting defers the nulling until after this event, so the fragment's
                    // onDestroyView, which runs after it, can still use the binding.
                    mainHandler.post { runOnDestroyLambda(delegate) }
                }
            })
        }

        fun runOnDestroyLambda(delegate: ViewBindingDelegate<ViewBinding>) {
            // clears the binding once the view has been destroyed
            delegate.binding = null
        }
    }
}
