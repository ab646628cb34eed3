/*
 * Waits 50 ms, then requests the home menus and sends each outcome to the view model's _state
 * channel as a menu-available or menu-not-available action.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import home.mining.flow.MiningRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import mining.SessionAction

suspend fun loadHomeMenu(params: Map<String, Any>, viewModel: MiningViewModel) {
    delay(50)
    MiningRepository.getHomeMenus(params)
        .catch { throwable ->
            throwable.message?.let { message ->
                viewModel._state.send(SessionAction.OnMenuListNotAvailable(message))
            }
        }
        .collect { baseMode ->
            if (baseMode?.code == 200) {
                viewModel._state.send(SessionAction.OnMenuListAvailable(baseMode.data))
            } else {
                // A null response, or a failure with no message, sends no action at all.
                baseMode?.message?.let {
                    viewModel._state.send(SessionAction.OnMenuListNotAvailable(it))
                }
            }
        }
}
