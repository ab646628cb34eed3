/*
 * Suspend helper that only asks the given activity to hide its progress bar.
 */
package com.velvera.miner.shared.base

suspend fun hideProgressBarAction(activity: MinerBaseActivity<*, *, *, *>) {
    activity.hideProgressBar()
}
