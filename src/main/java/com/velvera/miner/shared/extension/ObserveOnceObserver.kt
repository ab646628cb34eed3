/*
 * Observer wrapper that passes on the first value it receives, then unregisters itself from the
 * given LiveData.
 */
package com.velvera.miner.shared.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T>(
    private val observer: Observer<T>,
    private val liveData: LiveData<T>
) : Observer<T> {

    override fun onChanged(value: T) {
        observer.onChanged(value)
        liveData.removeObserver(this)
    }
}
