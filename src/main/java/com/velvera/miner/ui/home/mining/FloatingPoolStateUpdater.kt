/*
 * Runs only from a coroutine, since emitting to the shared floating-view flow is a suspending
 * call.
 */
package com.velvera.miner.ui.home.mining

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

/**
 * Publishes [model] to the global floating-view [Controller.floatingViewState].
 */
internal class FloatingPoolStateUpdater(private val model: PoolModel) {
    suspend operator fun invoke() {
        Controller.floatingViewState.emit(model)
    }
}
