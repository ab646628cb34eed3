/*
 * A callback that only logs a reward-cycle message under the Service tag.
 */
package com.velvera.miner.service

import android.util.Log

class RewardCycleLogger : () -> Unit {

    override fun invoke() {
        Log.e("Service", "rewardCycle")
    }
}
