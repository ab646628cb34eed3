/*
 * Lists the menu kinds, and Gson maps each lowercase JSON string to its constant through its
 * SerializedName.
 */
package com.velvera.miner.ui.home.mining.model

import com.google.gson.annotations.SerializedName

enum class MenuType {
    @SerializedName("solo_room")
    MENU_SOLO_ROOM,
    @SerializedName("create_room")
    MENU_CREATE_ROOM,
    @SerializedName("join_room")
    MENU_JOIN_ROOM,
    @SerializedName("offer_wall")
    MENU_OFFERWALL,
    @SerializedName("leaderboard")
    MENU_LEADERBOARD
}
