package com.velvera.miner.shared.base

import android.util.Log

import java.util.concurrent.TimeUnit

class AdCooldownCheck(private val action: () -> Unit) : () -> Unit {

    // Runs the action only if more than 15 seconds passed since the last shown ad, or none was shown yet
    override fun invoke() {
        // toSeconds truncates, so 15 999 ms gives 15 and fails the check. At least 16 000 ms must
        // pass.
        val timeAfterLastAdShown =
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - MinerBaseActivity.lastOnAdShownTimeCalledMS)
        Log.e("check_cycle_ads", "After show timepassed $timeAfterLastAdShown")
        // A zero timestamp skips the cooldown, even though the subtraction would then yield a huge
        // value.
        if (timeAfterLastAdShown > 15L || MinerBaseActivity.lastOnAdShownTimeCalledMS == 0L) {
            action()
        }
    }
}
