package com.velvera.miner.shared.extension

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding made on first read from its view; [BindingLifecycleObserver] hands it
 * to [onDestroyCallback] and clears it when the view is destroyed.
 */
class ViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    private val factory: (View) -> T,
    val onDestroyCallback: (T) -> Unit = {}
) : ReadOnlyProperty<Fragment, T> {
    var binding: T? = null

    init {
        @Suppress("UNCHECKED_CAST")
        fragment.lifecycle.addObserver(BindingLifecycleObserver(this as ViewBindingDelegate<ViewBinding>))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: factory(thisRef.requireView()).also { binding = it }
}
