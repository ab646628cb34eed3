/*
 * Events passed to send queue in a buffered channel and are folded by reduceState, starting from
 * initialState, into a StateFlow that runs eagerly in the given scope. The store's value,
 * replayCache and collect all delegate to that StateFlow.
 */
package com.velvera.withdrawfunds.shared.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

/**
 * Creates a [StateStore].
 *
 */
fun <STATE, EVENT> create(
    initialState: STATE, reduceState: (STATE, EVENT) -> STATE, scope: CoroutineScope
): StateStore<STATE, EVENT> = StateStoreImpl(initialState, reduceState, scope)

private class StateStoreImpl<STATE, EVENT>(
    initialState: STATE, reduceState: (STATE, EVENT) -> STATE, scope: CoroutineScope
) : StateStore<STATE, EVENT> {

    // BUFFERED gives the channel the default buffer size, so send does not suspend until that many
    // events are waiting.
    private val events = Channel<EVENT>(Channel.BUFFERED)

    // Each event received on the channel is folded into the current state.
    private val stateFlow = events.receiveAsFlow().scan(initialState, reduceState)
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    override fun send(event: EVENT) {
        // trySend fails when the buffer is full, so the event is not silently dropped and error
        // throws IllegalStateException instead.
        if (!events.trySend(event).isSuccess) {
            error("Missed event $event! You are doing something wrong during state transformation.")
        }
    }

    override val replayCache: List<STATE>
        get() = stateFlow.replayCache

    override suspend fun collect(collector: FlowCollector<STATE>): Nothing = stateFlow.collect(collector)

    override val value: STATE
        get() = stateFlow.value
}
