package com.velvera.withdrawfunds.ui.home.model

import androidx.annotation.Keep

/**
 * Texts and links of the library, loaded once per session (getWithdrawedConfig).
 */
@Keep
data class VallaTixConfig(
    var sharingRewardDialogTitle: String? = null,
    var sharingRewardDialogDescription: String? = null,
    var sharingRewardDialogButtonText: String? = null,
    var addProviderButton: String? = null,
    var supportLink: String? = null,
    var libCurrencyFormat: String? = null,
    var libCurrencyFormatShort: String? = null,
    var rewardAmount: String? = null,
    var instagramPage: String? = null,
    var facebookPage: String? = null,
    var bonusRewardCodeFieldText: String? = null,
    var bonusRewardTitleText: String? = null,
    var bonusRewardButtonText: String? = null,
    var bonusRewardSubTitleText: String? = null,
    var bonusRewardErrorText: String? = null,
    var bonusRewardBodyText: String? = null,
    var verificationScreenTitleText: String? = null,
    var verificationScreenBodyText: String? = null,
) {
    /** The server text when it has one, else the given fallback. */
    fun getValidText(value: String?, fallback: String): String = if (value.isNullOrEmpty()) fallback else value
}
