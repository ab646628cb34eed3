/*
 * Handles each pool-detail response the fetch routine emits, choosing the outcome from the
 * response code and writing to the session store only on success.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import app.prefs.UserSession
import com.velvera.miner.shared.network.data.ObjectBaseModel
import mining.SessionAction
import com.velvera.miner.ui.home.mining.model.PoolModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates the stored earning estimate and dispatches either the success or the
 * error action to the view model state.
 */
internal class EarningResponseCollector(
    private val viewModel: MiningViewModel,
) : FlowCollector<ObjectBaseModel<PoolModel>> {
    override suspend fun emit(value: ObjectBaseModel<PoolModel>) {
        handleEarningResponse(value)
    }

    private fun handleEarningResponse(response: ObjectBaseModel<PoolModel>?) {
        when {
            // Only code 200 succeeds; the estimate is saved first, then success is sent with the
            // data, which may itself be null.
            response != null && response.code == 200 -> {
                UserSession.instance.saveEarningEstimate(response.data?.earningInfo)
                viewModel._state.send(
                    SessionAction.OnPauseResumeCurrentSessionSuccess(response.data)
                )
            }

            // Any other code, say 404, sends an error only when the response carries a message.
            response != null -> response.message?.let {
                viewModel._state.send(SessionAction.OnPauseResumeCurrentSessionError(it))
            }
        }
    }
}
