/*
 * Pairs a raw JSON params object with an app name; both are optional.
 */
package com.velvera.invitefriends.shared.model

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
data class ReferralLibReferralParams(val params: JsonObject? = null, val appName: String? = null)
