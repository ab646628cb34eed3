package com.velvera.miner.ui.home.mining

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

/**
 * Emits [model] to the shared floating-view state flow.
 */
internal class FloatingPoolStateEmitter(private val model: PoolModel) {
    /**
     * Must run in a coroutine; each call emits the same [model] instance again.
     */
    suspend operator fun invoke() {
        Controller.floatingViewState.emit(model)
    }
}
