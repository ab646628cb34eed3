/*
 * Acts on overlay UI states, handling only a forced restart update. For that state it marks a
 * restart as pending on the floating view service, shows the progress bar and pauses the
 * activity's cycle. It then emits an EMPTY update on the shared overlay flow. Every other state
 * passes through unchanged.
 */
package com.velvera.miner.ui.home.mining

import com.velvera.miner.controller.Controller
import com.velvera.miner.service.FloatingViewService
import com.velvera.miner.ui.home.mining.model.MiningOverlayUiState
import com.velvera.miner.ui.home.mining.model.SessionState

internal class OverlayStateCollector(private val activity: MiningActivity) {

    suspend fun handle(state: MiningOverlayUiState) {
        if (state is MiningOverlayUiState.MiningOverlayStateUpdate && state.sessionState == SessionState.FORCE_RESTART) {
            FloatingViewService.setRestartPending(true)
            activity.showProgressBarState(true)
            activity.pauseCycle(true)
            // Emitted after the local steps, putting an EMPTY update on the flow in place of the
            // forced restart.
            Controller.overlayUiStateFlow.emit(
                MiningOverlayUiState.MiningOverlayStateUpdate(
                    null, SessionState.EMPTY
                )
            )
        }
    }
}
