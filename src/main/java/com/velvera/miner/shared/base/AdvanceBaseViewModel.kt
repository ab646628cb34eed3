package com.velvera.miner.shared.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvera.withdrawfunds.shared.base.StateStore
import com.velvera.withdrawfunds.shared.base.create
import kotlinx.coroutines.Job

/**
 * View model of the MVI screens: events sent to [_state] are folded by [reduceState] into the
 * state the screen renders. Jobs added by name are cancelled when a job of that name is added
 * again and when the model is cleared.
 */
abstract class AdvanceBaseViewModel<INTENT : ViewIntent, STATE : ViewState>(initial: STATE) : ViewModel() {

    val _state: StateStore<STATE, INTENT> = create(initial, ::reduceState, viewModelScope)

    private val jobs = HashMap<String, Job>()

    abstract fun reduceState(currentState: STATE, event: INTENT): STATE

    fun addNewJob(name: String, job: Job) {
        jobs.put(name, job)?.takeIf { it !== job }?.cancel()
    }

    override fun onCleared() {
        jobs.values.forEach { it.cancel() }
        super.onCleared()
    }

    enum class LoadingStatus { START, PROCESSING, COMPLETED, ERROR, RELOAD }

    enum class LoadingPhase { EMPTY_SATE }
}
