/*
 * Earnings callback that refreshes the activity's withdraw balance first, then forwards the
 * earnings to the wrapped callback.
 */
package com.velvera.miner.shared.base

import com.velvera.miner.ui.user.model.CycleAdsEarnings

class WithdrawBalanceCallback(
    private val activity: MinerBaseActivity<*, *, *, *>,
    private val callback: (CycleAdsEarnings) -> Unit
) : (CycleAdsEarnings) -> Unit {
    override fun invoke(p1: CycleAdsEarnings) {
        activity.onWithdrawBalanceUpdate()
        callback.invoke(p1)
    }
}
