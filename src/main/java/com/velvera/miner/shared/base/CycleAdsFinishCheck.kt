/*
 * Stops the cyclic ad loop once the ad pool is empty or the attempts reach the user's limit, which
 * is 80 when the user is null. It then resets the attempt counter and checks the best ads again,
 * but only while the activity is resumed.
 */
package com.velvera.miner.shared.base

import android.util.Log

import androidx.lifecycle.Lifecycle

import com.velvera.miner.ui.user.model.User

import ads.reward.MonetizationManager

suspend fun cycleAdsFinishCheck(activity: MinerBaseActivity<*, *, *, *>, user: User?) {
    if (MonetizationManager.isCyclePoolEmpty() ||
        activity.cyclicAdAttempts >= (user?.maxAdLoadAttempts ?: 80)
    ) {
        activity.coroutine.cancel()
        activity.cyclicAdAttempts = 0
        Log.e("check_cycle_ads", "6")
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            Log.e("check_cycle_ads", "7")
            activity.checkBestAds(user)
        }
    }
}
