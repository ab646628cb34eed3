/*
 * Starts the payment proof list's auto-scroll from a coroutine after a one-second delay.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import android.util.Log
import com.velvera.withdrawfunds.databinding.VallaTixFragmentHomeBinding
import kotlinx.coroutines.delay

internal class AutoScrollTask(
    private val fragment: VallaTixHomeFragment,
    private val binding: () -> VallaTixFragmentHomeBinding?
) {
    suspend fun run() {
        delay(1000)
        Log.e("EnterScroll", "SSSSSAAAAAMMMMM")
        // The binding is read after the delay, so the call is skipped if the view is gone by then.
        binding()?.listPaymentProof?.startAutoScroll()
    }
}
