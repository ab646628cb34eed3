package com.velvera.withdrawfunds.shared.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base ViewModel for all ViewModels in the app. It provides a [state] variable that can be collected or modified by state modifying [reduceState] function.
 *
 * The state is modified by sending a [VallaTixViewIntent] using [_state.send] function.
 */
abstract class VallaTixAdvanceBaseViewModel<INTENT : VallaTixViewIntent, STATE : VallaTixViewState>(defaultValue : STATE) : ViewModel() {


    /**
     * Events are reduced inside viewModelScope, so once the ViewModel is cleared, sent events are
     * no longer applied.
     */
    @JvmField
    protected val _state = create<STATE, INTENT>(
        initialState = defaultValue, reduceState = ::reduceState, scope = viewModelScope
    )
    val state = _state

    abstract fun reduceState(currentState: STATE, event: INTENT): STATE

  open  fun init() {

    }

    /**
     * The block runs in viewModelScope and is cancelled when the ViewModel is cleared.
     */
    fun launchOnUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch { block() }
    }





    fun get_state() : StateStore<STATE, INTENT> = _state




    override fun onCleared() {
        super.onCleared()

    }
    enum class ViewStatus{
        PROCESSING,
        COMPLETED,
        ERROR,
        NEED_VERIFICATION,
        NEED_FACE_VERIFICATION,
        RELOAD,
        EMPTY
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
}
