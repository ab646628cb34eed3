/*
 * Retries the cyclic forced-reward request and counts each try on the activity. Once the count
 * reaches the activity's maximum, calling it does nothing.
 */
package com.velvera.miner.shared.base

import com.velvera.miner.ui.user.model.CycleAdsEarnings

class CyclicAdsRetry(
    private val activity: MinerBaseActivity<*, *, *, *>,
    private val callback: (CycleAdsEarnings) -> Unit
) : () -> Unit {
    override fun invoke() {
        if (activity.attemptForApiRequest < activity.forceRewardMaxAttempt) {
            activity.attemptForApiRequest++
            activity.getCyclicAdsForceRewards(false, callback)
        }
    }
}
