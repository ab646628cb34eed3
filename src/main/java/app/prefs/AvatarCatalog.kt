/*
 * Builds a fixed catalogue of twenty avatars, each pairing a text id with a drawable resource, and
 * looks one up by id. findById rebuilds the whole list through getAvatars on every call and
 * returns the first match.
 */
package app.prefs

import com.velvera.miner.R
import com.velvera.miner.ui.user.model.AvatarModel

/**********************************************************************
 * AvatarCatalog
 * ----------------
 * Maintains static avatar resource definitions and helper access.
 **********************************************************************/
object AvatarCatalog {

    /** Callers (and bindings, as staticData) reach the object as `AvatarCatalog.instance`. */
    val instance: AvatarCatalog get() = this

    /**
     * Returns a new mutable list on every call, so a caller can change it without affecting other
     * callers; entries stay in order from avatar_1 to avatar_20.
     */
    fun getAvatars(): ArrayList<AvatarModel> {
        val list = arrayListOf<AvatarModel>()

        list.add(AvatarModel("avatar_1", R.drawable.avatar_1))
        list.add(AvatarModel("avatar_2", R.drawable.avatar_2))
        list.add(AvatarModel("avatar_3", R.drawable.avatar_3))
        list.add(AvatarModel("avatar_4", R.drawable.avatar_4))
        list.add(AvatarModel("avatar_5", R.drawable.avatar_5))
        list.add(AvatarModel("avatar_6", R.drawable.avatar_6))
        list.add(AvatarModel("avatar_7", R.drawable.avatar_7))
        list.add(AvatarModel("avatar_8", R.drawable.avatar_8))
        list.add(AvatarModel("avatar_9", R.drawable.avatar_9))
        list.add(AvatarModel("avatar_10", R.drawable.avatar_10))
        list.add(AvatarModel("avatar_11", R.drawable.avatar_11))
        list.add(AvatarModel("avatar_12", R.drawable.avatar_12))
        list.add(AvatarModel("avatar_13", R.drawable.avatar_13))
        list.add(AvatarModel("avatar_14", R.drawable.avatar_14))
        list.add(AvatarModel("avatar_15", R.drawable.avatar_15))
        list.add(AvatarModel("avatar_16", R.drawable.avatar_16))
        list.add(AvatarModel("avatar_17", R.drawable.avatar_17))
        list.add(AvatarModel("avatar_18", R.drawable.avatar_18))
        list.add(AvatarModel("avatar_19", R.drawable.avatar_19))
        list.add(AvatarModel("avatar_20", R.drawable.avatar_20))

        return list
    }

    fun findById(id: String?): AvatarModel? {
        // A null id returns null before any list is built.
        if (id == null) return null
        // Matching ignores letter case, so "AVATAR_3" finds the avatar_3 entry; an unknown id
        // gives null.
        return getAvatars().firstOrNull { it.id.equals(id, ignoreCase = true) }
    }
}
