/*
 * On code 200 it derives the mining-active flag, refreshes session data and keeps the pool on the
 * view model before sending success; other codes send an error.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import app.prefs.UserSession
import com.velvera.miner.shared.network.data.ObjectBaseModel
import mining.SessionAction
import com.velvera.miner.ui.home.mining.model.PoolModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores the received pool session and dispatches either the success or the
 * error action to the view model state.
 */
internal class PoolResponseCollector(
    private val viewModel: MiningViewModel,
) : FlowCollector<ObjectBaseModel<PoolModel>> {
    override suspend fun emit(value: ObjectBaseModel<PoolModel>) {
        handlePoolResponse(value)
    }

    private fun handlePoolResponse(response: ObjectBaseModel<PoolModel>?) {
        when {
            response != null && response.code == 200 -> {
                // A null or empty id means no joined pool, so mining is marked inactive.
                if (response.data?.id.isNullOrEmpty()) {
                    UserSession.instance.setMiningSessionActive(false)
                } else {
                    // With an id, mining is active only when isPaused is exactly false; a null
                    // isPaused counts as inactive.
                    UserSession.instance.setMiningSessionActive(response.data?.isPaused == false)
                }
                UserSession.instance.resetCurrentAppInstalled()
                UserSession.instance.saveEarningEstimate(response.data?.earningInfo)
                // The view model keeps the raw data even with an empty id, while the action below
                // then carries null.
                viewModel.currentActiveSession = response.data
                viewModel._state.send(
                    SessionAction.OnJoinActivePoolSuccess(
                        response.data?.takeUnless { it.id.isNullOrEmpty() }
                    )
                )
            }

            response != null -> response.message?.let {
                viewModel._state.send(SessionAction.OnJoinActivePoolError(it))
            }
        }
    }
}
