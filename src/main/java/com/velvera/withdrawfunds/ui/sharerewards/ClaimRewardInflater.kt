/*
 * Gives the base bottom sheet a function that builds the claim-reward layout binding from the
 * LayoutInflater it is passed.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.view.LayoutInflater
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetClaimRewardBinding

internal object ClaimRewardInflater :
    Function1<LayoutInflater, VallaTixBottomsheetClaimRewardBinding> {
    override fun invoke(p1: LayoutInflater): VallaTixBottomsheetClaimRewardBinding =
        VallaTixBottomsheetClaimRewardBinding.inflate(p1)
}
