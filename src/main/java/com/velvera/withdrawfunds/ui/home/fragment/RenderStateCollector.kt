/*
 * Passes each collected withdraw config state straight to the fragment's render method.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import com.velvera.withdrawfunds.ui.home.state.VallaTixWithdrawConfigState

internal class RenderStateCollector(
    private val fragment: VallaTixHomeFragment
) {
    suspend fun collect(state: VallaTixWithdrawConfigState) {
        fragment.render(state)
    }
}
