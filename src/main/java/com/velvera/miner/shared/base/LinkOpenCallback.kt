/*
 * Marks the daily earning limit as reached, opens the link when the first argument is a
 * RewardLimitationAppDetails, then runs the optional finish callback.
 */
package com.velvera.miner.shared.base

import android.view.View
import app.binding.Alerts
import app.prefs.UserSession
import listener.ActionListener
import com.fenrinix.data.base.model.entities.RewardLimitationAppDetails

class LinkOpenCallback(
    private val onFinished: (() -> Unit)?,
    private val activity: MinerBaseActivity<*, *, *, *>
) :
    ActionListener {
    override fun onAction(view: View?, vararg objects: Any) {
        UserSession.instance.setDailyEarningLimitReached(true)
        // objects[0] throws if no arguments are passed; a null link skips opening.
        if (objects[0] is RewardLimitationAppDetails) (objects[0] as RewardLimitationAppDetails).link?.let {
            Alerts.openUrl(activity, it)
        }
        onFinished?.invoke()
    }
}
