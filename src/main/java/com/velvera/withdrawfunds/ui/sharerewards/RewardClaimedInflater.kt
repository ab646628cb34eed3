/*
 * Gives the base bottom sheet a function that builds the reward-claimed layout binding from the
 * LayoutInflater it is passed.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.view.LayoutInflater
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetRewardClaimedBinding

internal object RewardClaimedInflater :
    Function1<LayoutInflater, VallaTixBottomsheetRewardClaimedBinding> {
    override fun invoke(p1: LayoutInflater): VallaTixBottomsheetRewardClaimedBinding =
        VallaTixBottomsheetRewardClaimedBinding.inflate(p1)
}
