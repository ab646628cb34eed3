package com.velvera.miner.ui.home.mining

import app.mining.state.MiningState
import app.prefs.UserSession
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.user.model.CycleAdsEarnings

/**
 * Maps [MiningState.loadingState] changes to UI side-effects:
 * pause/stop the run-timer while ending a session, close the screen on error and add the
 * cycle-ads earnings to the pool and user balances before refreshing the shown values.
 */
internal class SessionStateHandler(
    private val state: MiningState,
    private val activity: MiningActivity
) {

    operator fun invoke() {
        val loading = state.loadingState
        // loadingState pairs an operation name with its status; unknown names under COMPLETED do
        // nothing.
        when (loading.second) {
            LoadingStatus.PROCESSING -> {
                // Only ending the session stops the timer; other PROCESSING operations leave it
                // running.
                if (loading.first == "endActiveSession") {
                    activity.mTimerUpCounterUtil?.apply {
                        this.pause()
                        this.finish()
                    }
                }
            }

            // An ERROR from any operation closes the screen, whatever its name.
            LoadingStatus.ERROR -> activity.finish()

            LoadingStatus.COMPLETED -> {
                when (loading.first) {
                    "getCycleAdsRewardInVisibleFlow" -> {
                        // Earnings go to both the pool copy and the user balance; a null
                        // cycleAdsEarnings adds zero.
                        activity.mPoolInfo?.let { addEarnings(it, state.cycleAdsEarnings) }
                        UserSession.instance.user?.let {
                            it.userBalanceDouble += state.cycleAdsEarnings?.earnCreditsInUSD ?: 0f
                            it.coinBalance += state.cycleAdsEarnings?.earnedCredits ?: 0.0
                            it.notifyChange()
                        }
                        activity.setEarningValues(activity.mPoolInfo)
                    }

                    "getActiveSession" -> {
                        // The pool is replaced first, so the cycle earnings are added to the new
                        // session.
                        activity.mPoolInfo = state.currentActiveSession
                        activity.mPoolInfo?.let { addEarnings(it, state.cycleAdsEarnings) }
                        activity.setEarningValues(activity.mPoolInfo)
                    }
                }
            }

            else -> {}
        }
    }

    private fun addEarnings(model: PoolModel, cycleAdsEarnings: CycleAdsEarnings?) {
        // Stored as strings: "1.5" plus 0.25 gives "1.75". A non-numeric string throws
        // NumberFormatException, and a null USD value stays null.
        model.earningInfo?.earningInCoin =
            model.earningInfo?.earningInCoin?.toDouble()?.plus(cycleAdsEarnings?.earnedCredits ?: 0.0).toString()
        model.earningInfo?.earnedCreditsInUSD =
            model.earningInfo?.earnedCreditsInUSD?.toFloat()?.plus(cycleAdsEarnings?.earnCreditsInUSD ?: 0f)
                ?.toString()
    }
}
