/*
 * Shows the activity's progress bar when show is true and hides it otherwise.
 */
package com.velvera.miner.shared.base

suspend fun progressBarToggle(show: Boolean, activity: MinerBaseActivity<*, *, *, *>) {
    if (show) activity.showProgressBar() else activity.hideProgressBar()
}
