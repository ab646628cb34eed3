/*
 * Publishes the given pool model to the controller's shared floating view state each time emit is
 * called.
 */
package com.velvera.miner.ui.home.mining

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

internal class FloatingStateEmitter(private val model: PoolModel) {

    suspend fun emit() {
        Controller.floatingViewState.emit(model)
    }
}
