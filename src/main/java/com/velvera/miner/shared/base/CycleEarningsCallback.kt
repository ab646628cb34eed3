/*
 * Wraps an earnings callback: it passes the earnings on first, then tells the activity to refresh
 * its withdraw balance.
 */
package com.velvera.miner.shared.base

import com.velvera.miner.ui.user.model.CycleAdsEarnings

class CycleEarningsCallback(
    private val callback: (CycleAdsEarnings) -> Unit,
    private val activity: MinerBaseActivity<*, *, *, *>
) : (CycleAdsEarnings) -> Unit {
    override fun invoke(p1: CycleAdsEarnings) {
        callback.invoke(p1)
        activity.onWithdrawBalanceUpdate()
    }
}
