package com.velvera.miner.shared.base.viewmodel

import ads.nativepool.AdType
import app.prefs.UserSession
import app.reward.AdRewardEvent
import backend.Backend
import backend.Store
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.ui.user.model.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The manifest's Controller hosts this test: UserSession keeps its preferences through Controller.instance.
@RunWith(RobolectricTestRunner::class)
class MonetizationViewModelTest {

    private fun awaitStatus(vm: MonetizationViewModel, key: String): MonetizationViewModel.MonetizationState {
        val deadline = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val state = vm.uiState.value
            if (state.status.first == key && state.status.second != LoadingStatus.PROCESSING) return state
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    /** A watched rewarded ad is claimed from the server and its coins reach the stored user. */
    @Test
    fun rewardedAdIsCredited() {
        Backend.start()
        Store.clear()
        Store.users["u2"] = mutableMapOf("id" to "u2", "coinBalance" to 0.0)
        UserSession.saveUser(User().apply { id = "u2" })
        val vm = MonetizationViewModel()
        vm.setIntent(AdRewardEvent.RequestAdReward(AdType.Rewarded))
        val state = awaitStatus(vm, "getPresentReward")
        assertEquals(LoadingStatus.COMPLETED, state.status.second)
        assertEquals(100.0, UserSession.getUser()!!.coinBalance, 0.0)
    }

    /** Past the daily limit the server refuses another ad, and the screen gets an error instead of an ad. */
    @Test
    fun adRefusedPastTheDailyLimit() {
        Backend.start()
        Store.clear()
        Store.users["u3"] = mutableMapOf("id" to "u3", "videoDay" to java.time.LocalDate.now().toString(), "videosToday" to 20)
        UserSession.saveUser(User().apply { id = "u3" })
        val vm = MonetizationViewModel()
        vm.setIntent(AdRewardEvent.RequestAdType(AdType.Rewarded))
        assertEquals(LoadingStatus.ERROR, awaitStatus(vm, "canWatchVideo").status.second)
    }
}
