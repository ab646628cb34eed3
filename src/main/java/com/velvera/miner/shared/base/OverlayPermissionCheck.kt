package com.velvera.miner.shared.base

import android.provider.Settings
import android.util.Log

import com.velvera.miner.service.FloatingViewService

import app.prefs.UserSession

class OverlayPermissionCheck(private val activity: MinerBaseActivity<*, *, *, *>) : () -> Unit {
    override fun invoke() {
        // The widget draws over other apps, so auto ads and the widget start only with that
        // permission; without it the user is asked for it.
        if (Settings.canDrawOverlays(activity)) {
            Log.e("loadAutoAds", "5")
            // Auto ads and the floating view update run only in this branch. The view gets
            // "earning_updates" when the service is running and "show_widget" otherwise.
            activity.loadAutoAds(UserSession.getUser())
            if (FloatingViewService.isRunning()) {
                activity.updateFloatingViewState(
                    "earning_updates",
                    activity.currentActiveSessionInfo
                )
            } else {
                activity.updateFloatingViewState(
                    "show_widget",
                    activity.currentActiveSessionInfo
                )
            }
            // Cleared only after both updateFloatingViewState calls have read it.
            activity.currentActiveSessionInfo = null
        } else {
            activity.showPermissionRequiredDialog { NoOpBooleanCallback(it) }
        }
    }
}
