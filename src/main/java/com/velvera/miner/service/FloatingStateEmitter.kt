/*
 * Pushes the pool model it was built with into the shared floating-view state flow.
 */
package com.velvera.miner.service

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.PoolModel

class FloatingStateEmitter(private val model: PoolModel) {

    suspend fun emitState() {
        Controller.floatingViewState.emit(model)
    }
}
