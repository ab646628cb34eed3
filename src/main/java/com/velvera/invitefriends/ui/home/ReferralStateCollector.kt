/*
 * Adapts the home fragment to a flow collector, handing each UI state the flow emits straight to
 * the fragment's render.
 */
package com.velvera.invitefriends.ui.home

import uistate.ReferralLibUiState
import kotlinx.coroutines.flow.FlowCollector

class ReferralStateCollector(
    private val fragment: ReferralLibHomeFragment,
) : FlowCollector<ReferralLibUiState> {
    override suspend fun emit(value: ReferralLibUiState) {
        fragment.render(value)
    }
}
