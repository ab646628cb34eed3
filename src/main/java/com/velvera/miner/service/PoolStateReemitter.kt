/*
 * Sends the held pool model to the controller's floating view state flow, suspending while that
 * emit suspends.
 */
package com.velvera.miner.service

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

/**
 * Emits the pool model to [Controller.floatingViewState].
 */
class PoolStateReemitter(
    private val model: PoolModel
) {
    suspend fun emit() {
        Controller.floatingViewState.emit(model)
    }
}
