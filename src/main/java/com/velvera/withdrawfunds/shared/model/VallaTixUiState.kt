package com.velvera.withdrawfunds.shared.model

import androidx.fragment.app.Fragment

/**
 * States of the library's start-up, replayed to the host through VallaTixSdk.uiStateSharedFlow.
 */
abstract class VallaTixUiState {
    object EmptyState : VallaTixUiState()
    object IDEL : VallaTixUiState()
    object OnVallaTixInitialized : VallaTixUiState()
    data class OnVallaTixInitializedFailure(val message: String) : VallaTixUiState()
    class OnVallaTixUIAvailable(val loadingState: LoadingState, var fragment: Fragment?) : VallaTixUiState()
}
