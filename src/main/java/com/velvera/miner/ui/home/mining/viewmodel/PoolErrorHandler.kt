/*
 * Sends a thrown error's message as the previous-session error action that PoolCollector also
 * sends.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import mining.SessionAction

class PoolErrorHandler(private val viewModel: MiningViewModel) {
    suspend operator fun invoke(throwable: Throwable) {
        throwable.message?.let {
            viewModel._state.send(SessionAction.OnGetMyPreviousSessionListError(it))
        }
    }
}
