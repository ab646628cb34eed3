/*
 * Share-reward screen state: a request key with its status, the app config from a redeemed code,
 * error text, the current template and the template list; initial has EMPTY status.
 */
package com.velvera.withdrawfunds.ui.sharerewards.state

import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.VallaTixViewState
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate

data class VallaTixShareRewardState(
    val status: Pair<String, ViewStatus>,
    val appConfig: VallaTixAppConfig? = null,
    val errorMessage: String = "",
    val template: VallaTixTemplate? = null,
    val templates: List<VallaTixTemplate>? = null,
) : VallaTixViewState {
    val loadingState get() = status
    val shareTemplates get() = templates
    /**
     * selectedShareTemplate and earningReward both return this same template field.
     */
    val selectedShareTemplate get() = template
    /** What the last share answer (generate, share or cancel) carried. */
    val earningReward get() = template

    companion object {
        fun initial() = VallaTixShareRewardState(status = "" to ViewStatus.EMPTY)
    }
}
