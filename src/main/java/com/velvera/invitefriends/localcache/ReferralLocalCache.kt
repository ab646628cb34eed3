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

    val cache: ReferralLocalCache get() = this

    var popupStates: List<PopupState>?
        get() = prefs.getString(KEY_POPUP_STATES, null)?.let {
            Gson().fromJson<List<PopupState>>(it, object : TypeToken<List<PopupState>>() {}.type)
        }
        private set(value) {
            prefs.edit().putString(KEY_POPUP_STATES, Gson().toJson(value)).apply()
        }

    fun hasEntry(giveawayId: String?): Boolean = popupStates?.any { it.giveawayId == giveawayId } == true

    fun saveGiveaway(giveaway: ReferralLibGiveaway?) {
        val id = giveaway?.giveawayId ?: return
        if (!hasEntry(id)) popupStates = popupStates.orEmpty() + PopupState(id)
    }

    fun markPopupShown(giveawayId: String?) {
        popupStates = popupStates?.map { if (it.giveawayId == giveawayId) it.copy(wasPopupShown = true) else it }
    }

    private companion object {
        const val KEY_POPUP_STATES = "popup_states"
    }
}
