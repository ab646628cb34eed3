/*
 * Immutable state of the withdraw home screen: eventKey pairs a request key with its ViewStatus,
 * each result field holds the latest payload, and errorMessage holds failure text.
 */
package com.velvera.withdrawfunds.ui.home.state

import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward

data class VallaTixWithdrawConfigState(
    val eventKey: Pair<String, ViewStatus>,
    val withdrawConfig: VallaTixConfig? = null,
    val isReloadRequest: Boolean = false,
    val errorMessage: String = "",
    val options: List<VallaTixProvider>? = null,
    val top3: List<VallaTixProvider>? = null,
    val withdrawInfo: VallaTixAppConfig? = null,
    val bonusCodeReward: VallaTixEarningReward? = null,
    val countries: List<VallaTixCountry>? = null,
) : VallaTixViewState {
    /**
     * These getters are plain aliases for constructor fields, so each value is read under two
     * names.
     */
    val loadingState get() = eventKey
    val withdrawOptions get() = options
    val top3withdrawOptions get() = top3
    val providerCountries get() = countries
    val earningReward get() = bonusCodeReward

    companion object {
        /**
         * Starts with EMPTY status, no payloads, and isReloadRequest false.
         */
        fun initial() = VallaTixWithdrawConfigState(eventKey = Pair("", ViewStatus.EMPTY))
    }
}
