/*
 * Overlay state for mining; sessionState starts at IN_PROCESS, and currentSession is private to
 * the class.
 */
package com.velvera.miner.ui.home.mining.model

import androidx.annotation.Keep

@Keep
sealed class MiningOverlayUiState {

    data class MiningOverlayStateUpdate(
        private val currentSession: PoolModel? = null,
        val sessionState: SessionState = SessionState.IN_PROCESS,
    ) : MiningOverlayUiState()
}
