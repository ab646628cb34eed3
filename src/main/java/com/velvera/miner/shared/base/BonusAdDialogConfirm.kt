/*
 * On confirm, it marks the double reward in the session and stamps the bonus-app open time. It
 * then opens the given package and flags the activity to show the next bonus ad.
 */
package com.velvera.miner.shared.base

import android.content.DialogInterface

import com.velvera.miner.shared.extension.openPackage

import app.prefs.UserSession

class BonusAdDialogConfirm(
    private val activity: MinerBaseActivity<*, *, *, *>,
    private val packageName: String
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        UserSession.setAppInstalledDoubleReward(true)
        activity.bonusAppOpenedAtMS = System.currentTimeMillis()
        activity.openPackage(packageName)
        activity.needToShowNextBonusAd = true
    }
}
