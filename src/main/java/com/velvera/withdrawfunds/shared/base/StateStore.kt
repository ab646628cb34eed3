package com.velvera.withdrawfunds.shared.base

import kotlinx.coroutines.flow.StateFlow

/**
 * A [StateFlow] that has a function to send an event to it. The event is handled by the [reduceState] function and a new state is emitted to the flow.
 */
interface StateStore<STATE, EVENT> : StateFlow<STATE> {
    /**
     * The new state is emitted after reduction, not necessarily on return.
     */
    fun send(event: EVENT)
}
