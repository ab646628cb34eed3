/*
 * Turns a stream of events into a state flow: emit queues each event on an unbounded channel, and
 * a scan folds the events through the reducer in arrival order, starting from the initial state.
 */
package com.velvera.invitefriends.shared.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

/**
 * A state flow that takes events without suspending; each event is reduced into the next state.
 */
interface ReferralLibStateFlow<STATE, EVENT> : StateFlow<STATE> {
    fun emit(event: EVENT)
}

fun <STATE, EVENT> createReferralLibStateFlow(
    initialState: STATE, reduceState: (STATE, EVENT) -> STATE, scope: CoroutineScope
): ReferralLibStateFlow<STATE, EVENT> = object : ReferralLibStateFlow<STATE, EVENT> {

    private val events = Channel<EVENT>(Channel.UNLIMITED)

    // Collection starts at once in the given scope, so events are reduced even with no subscriber;
    // the scan's first emission is the initial state.
    private val stateFlow = events.receiveAsFlow().scan(initialState, reduceState)
        .stateIn(scope, SharingStarted.Eagerly, initialState)

    override fun emit(event: EVENT) {
        // Never suspends; with unlimited capacity the event is queued at once.
        events.trySend(event)
    }

    override val replayCache: List<STATE>
        get() = stateFlow.replayCache

    override suspend fun collect(collector: FlowCollector<STATE>): Nothing = stateFlow.collect(collector)

    override val value: STATE
        get() = stateFlow.value
}
