package com.velvera.miner.shared.base

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Plain Application: the rule needs no app start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdCooldownCheckTest {
    @After
    fun reset() { MinerBaseActivity.lastOnAdShownTimeCalledMS = 0L }

    /** An auto ad runs when none was shown yet or the last one is more than 15 s ago, never sooner. */
    @Test
    fun autoAdWaitsFifteenSecondsAfterTheLastAd() {
        var runs = 0
        val check = AdCooldownCheck { runs++ }
        check()
        MinerBaseActivity.lastOnAdShownTimeCalledMS = System.currentTimeMillis() - 10_000
        check()
        MinerBaseActivity.lastOnAdShownTimeCalledMS = System.currentTimeMillis() - 20_000
        check()
        assertEquals(2, runs)
    }
}
