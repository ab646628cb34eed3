package com.velvera.invitefriends.ui.home.model

import androidx.annotation.Keep

/**
 * The user a rent-app migration paired.
 */
@Keep
data class ReferralLibUserInfo(val userId: String? = null, val userName: String? = null)
