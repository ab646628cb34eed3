/*
 * Shows the sharing reward dialog on the home fragment, using texts from the SDK config when set
 * and string resources otherwise.
 */
package com.velvera.withdrawfunds.ui.home.fragment

import com.velvera.withdrawfunds.R
import vallatix.facade.VallaTixSdk

internal class SharingRewardDialogShower(
    private val fragment: VallaTixHomeFragment
) {
    fun showSharingRewardDialog(it: Boolean?) {
        // The description has no fallback, so it stays null when the config or its value is
        // missing.
        fragment.showDialog(
            R.attr.lib_ic_sharing_reward,
            title = VallaTixSdk.config?.sharingRewardDialogTitle ?: fragment.getString(R.string.lib_sharing_reward),
            description = VallaTixSdk.config?.sharingRewardDialogDescription,
            primaryBtnTxt = VallaTixSdk.config?.sharingRewardDialogButtonText ?: fragment.getString(R.string.lib_great)
        )
    }
}
