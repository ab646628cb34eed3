/*
 * Each singleton object stands for an event with no data and is compared by identity.
 * OnWalletEarningUpdates is a data class carrying the earning type and the reward, so two updates
 * with equal values are equal.
 */
package com.velvera.withdrawfunds.shared.model

import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward

/**
 * Events the library hands to its host through VallaTixSdk.eventFlow.
 */
abstract class VallaTixEventState {
    object EmptyState : VallaTixEventState()
    object Idel : VallaTixEventState()
    object OnLibExitTrigger : VallaTixEventState()
    object OnVallaTixNeedFaceVerification : VallaTixEventState()
    object OnVallaTixFaceVerificationComplete : VallaTixEventState()
    object OnVallaTixFaceVerificationFailed : VallaTixEventState()
    data class OnWalletEarningUpdates(val earningType: EarningType, val earningReward: VallaTixEarningReward) : VallaTixEventState()
}
