package com.velvera.withdrawfunds.ui.withdrawtransaction.model

import androidx.annotation.Keep

/** Result of a submitted withdrawal. */
@Keep
data class VallaTixWithdrawTransaction(var transactionHistory: VallaTixTransactionHistory? = null)
