/*
 * Sends a thrown error's message to the view model's state channel as a session-creation error.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import mining.SessionAction

class FetchActiveSessionErrorHandler(private val viewModel: MiningViewModel) {
    suspend fun handle(e: Throwable) {
        // An error with a null message sends nothing.
        e.message?.let {
            viewModel._state.send(SessionAction.OnCreateNewSessionError(it))
        }
    }
}
