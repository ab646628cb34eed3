package com.velvera.miner.ui.user.model

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The signed-in user as the server sends it. Observable so the toolbar binding redraws name,
 * photo and balance when UserSession.saveUser notifies the object it is bound to; a fragment's
 * toolbar takes a replaced user when it resumes.
 */
@Keep
class User : BaseObservable() {
    var id: String? = null
    var name: String? = null
    var email: String? = null
    /** Avatar id, e.g. "avatar_3" (AvatarCatalog). */
    var photo: String? = null
    var country: String? = null
    var externalUserID: String? = null
    var needToMakeSocialLogin: Boolean? = null
    var coinBalance: Double = 0.0
    var userBalance: Float = 0f
    var userBalanceDouble: Float = 0f
    var cashOutPercent: Float = 0f
    var currentAppInstalled: Int = 0
    var totalSessionTime: Long = 0L
    var earnedCoins: Int = 0
    var shouldShowCycleAds: Boolean = false
    var maxAdLoadAttempts: Int? = null
    var bonusRewardProgress: Int? = null

    @SerializedName("isOnProduction")
    private var onProduction: Boolean? = null

    fun isOnProduction(): Boolean = onProduction == true

    /** The balance in the currency the app sends (USD). */
    fun getBalanceWithCurrency(): String = "$" + String.format(Locale.US, "%.2f", userBalanceDouble)
}
