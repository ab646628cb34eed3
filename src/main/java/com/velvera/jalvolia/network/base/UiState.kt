package com.velvera.jalvolia.network.base

import kotlinx.coroutines.flow.StateFlow

/**
 * The current state S; an event E sent to it is folded into the next state by the view model's
 * reduceState.
 */
interface UiState<S, E> : StateFlow<S> {
    fun send(event: E)
    suspend fun emit(event: E)
}
