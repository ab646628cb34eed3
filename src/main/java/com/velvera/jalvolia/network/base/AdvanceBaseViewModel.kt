/*
 * Base view model whose state S changes only through events E. Callers send events through _state
 * into a buffered channel, and reduceState folds each event into the next state, which _state
 * exposes by delegating to the resulting StateFlow. SharingStarted.Eagerly starts the reduction
 * when the model is built and keeps it running with no collector.
 */
package com.velvera.jalvolia.network.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

abstract class AdvanceBaseViewModel<E, S>(initial: S) : ViewModel() {

    private val events = Channel<E>(Channel.BUFFERED)

    /** Events are reduced in viewModelScope, one after another, in the order they were sent. */
    private val states: StateFlow<S> = events.receiveAsFlow().scan(initial, ::reduceState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, initial)

    /**
     * Must stay below states, because the delegation reads states while the object is being built,
     * and states would still be null if it were declared earlier.
     */
    protected val _state: UiState<S, E> = object : UiState<S, E>, StateFlow<S> by states {
        override fun send(event: E) {
            // trySend fails when the buffer is full, and check then throws IllegalStateException.
            // emit waits for room instead.
            check(events.trySend(event).isSuccess) { "Missed event $event" }
        }

        override suspend fun emit(event: E) = events.send(event)
    }

    abstract fun reduceState(currentState: S, event: E): S

    enum class LoadState { PROCESSING, COMPLETED, ERROR }
}
