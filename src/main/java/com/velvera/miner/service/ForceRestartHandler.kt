/*
 * Handles a FORCE_RESTART overlay update by marking a restart pending, showing progress and
 * pausing the cycle, then emitting an EMPTY update with null data to the controller's overlay
 * flow.
 */
package com.velvera.miner.service

import com.velvera.miner.controller.Controller
import com.velvera.miner.ui.home.mining.model.MiningOverlayUiState
import com.velvera.miner.ui.home.mining.model.SessionState

/** Reacts to a `FORCE_RESTART` session state: show progress, pause the cycle, clear the state. */
class ForceRestartHandler(
    private val service: FloatingViewService
) {
    /**
     * Any other state or update type is ignored; the function suspends because the final emit can
     * suspend.
     */
    suspend fun handle(it: MiningOverlayUiState) {
        if (it is MiningOverlayUiState.MiningOverlayStateUpdate) {
            if (it.sessionState == SessionState.FORCE_RESTART) {
                FloatingViewService.setRestartPending(true)
                service.showProgressBarState(true)
                service.pauseCycle(true)
                Controller.overlayUiStateFlow.emit(
                    MiningOverlayUiState.MiningOverlayStateUpdate(
                        null, SessionState.EMPTY
                    )
                )
            }
        }
    }
}
