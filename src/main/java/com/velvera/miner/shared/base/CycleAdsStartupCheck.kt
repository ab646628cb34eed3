/*
 * Registers the activity with the monetization manager unless it is already a listener, so it is
 * never added twice. If the session user has a non-empty id, has cycle ads enabled and no mining
 * session is active, it asks the activity to check whether auto ads are enabled.
 */
package com.velvera.miner.shared.base

import android.util.Log

import app.prefs.UserSession
import ads.reward.MonetizationManager

suspend fun cycleAdsStartupCheck(activity: MinerBaseActivity<*, *, *, *>) {
    Log.e("IS_HAVE_CYCLE_AD", UserSession.getUser()?.shouldShowCycleAds.toString())
    val manager = MonetizationManager
    if (!manager.getRegisteredListeners().contains(activity)) {
        manager.registerListener(activity)
    }
    val userId = UserSession.getUser()?.id
    if (!userId.isNullOrEmpty()) {
        val user = UserSession.getUser()
        if (
            user != null
            && user.shouldShowCycleAds
            && !UserSession.isMiningSessionActive()
        ) {
            activity.checkIfAutoAdsIsEnabled()
        }
    }
}
