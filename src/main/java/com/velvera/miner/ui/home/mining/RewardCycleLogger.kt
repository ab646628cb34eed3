/*
 * Function object that logs the reward-cycle event at error level under the tag Service.
 */
package com.velvera.miner.ui.home.mining

import android.util.Log

internal object RewardCycleLogger : () -> Unit {
    override fun invoke() {
        Log.e("Service", "rewardCycle")
    }
}
