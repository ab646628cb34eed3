package com.velvera.invitefriends.localcache

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway

/**
 * Remembers, per giveaway the user entered, whether its result popup was shown (SharedPreferences).
 */
class ReferralLocalCache(context: Context) {

    data class PopupState(val giveawayId: String, val wasPopupShown: Boolean = false)

    private val prefs = context.applicationContext.getSharedPreferences("referral_lib_cache", Context.MODE_PRIVATE)

    /** ReferralSdk holds the cache only weakly, so the one handed out is kept here. */
    val cache: ReferralLocalCache get() = also { kept = it }

    var popupStates: List<PopupState>?
        get() = prefs.getString(KEY_POPUP_STATES, null)?.let {
            Gson().fromJson<List<PopupState>>(it, object : TypeToken<List<PopupState>>() {}.type)
        }
        private set(value) {
            prefs.edit().putString(KEY_POPUP_STATES, Gson().toJson(value)).apply()
        }

    /** Whether the giveaway may be (re)recorded: it has an id and its result popup was not shown yet. */
    fun hasEntry(giveawayId: String?): Boolean =
        !giveawayId.isNullOrEmpty() && popupStates?.any { it.giveawayId == giveawayId && it.wasPopupShown } != true

    /** Records the giveaway, replacing an earlier record of it, with its popup not yet shown. */
    fun saveGiveaway(giveaway: ReferralLibGiveaway?) {
        val id = giveaway?.giveawayId ?: return
        popupStates = popupStates.orEmpty().filter { it.giveawayId != id } + PopupState(id)
    }

    fun markPopupShown(giveawayId: String?) {
        popupStates = popupStates?.map { if (it.giveawayId == giveawayId) it.copy(wasPopupShown = true) else it }
    }

    private companion object {
        const val KEY_POPUP_STATES = "popup_states"
        var kept: ReferralLocalCache? = null
    }
}
