package com.velvera.miner.ui.user.model

/** One avatar: its id as stored in User.photo and its drawable. */
data class AvatarModel(val id: String, val icon: Int)
