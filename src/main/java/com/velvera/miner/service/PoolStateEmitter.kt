package com.velvera.miner.service

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

/** Emits the given pool model to [Controller.floatingViewState]. */
class PoolStateEmitter(
    private val model: PoolModel
) {
    /**
     * Suspends until the flow accepts the model, so call it from a coroutine.
     */
    suspend fun emit() {
        Controller.floatingViewState.emit(model)
    }
}
