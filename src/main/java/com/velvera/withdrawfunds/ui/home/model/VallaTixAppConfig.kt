package com.velvera.withdrawfunds.ui.home.model

import androidx.annotation.Keep
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

/**
 * The user's wallet figures shown on the home screen (getWithdrawInfo).
 */
@Keep
data class VallaTixAppConfig(
    var userBalance: String = "0",
    var formattedCreditForOneCent: String? = null,
    var formattedPaidTodayMoney: String? = null,
    var formattedPaidAllTimeMoney: String? = null,
    var formattedNoOfPeopleToPaidToday: String? = null,
    var seePaymentLink: String? = null,
    var proofOfPayments: List<VallaTixProofOfPayment>? = null,
    var hasWithdrawTransactions: Boolean = false,
    var withdrawsCount: Long? = null,
)
