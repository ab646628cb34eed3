package com.velvera.withdrawfunds.ui.withdrawtransaction.model

import androidx.annotation.Keep

/** Answer to an e-mail code check. */
@Keep
data class WalletCodeVerify(var verified: Boolean = false)
