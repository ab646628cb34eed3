package com.velvera.invitefriends.shared.model

import androidx.annotation.Keep

/**
 * Referral params as the server hands them: who referred, and which user of which app to pair.
 */
@Keep
data class Params(
    val referralId: String? = null,
    val pairingId: String? = null,
    val appName: String? = null,
    val userId: String? = null
)
