package com.velvera.miner.ui.notification.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

/** One entry of the user's notification list (row_notification). */
class Notification(
    @SerializedName("title") var title: String? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("coinValueOrTime") var coinValueOrTime: String? = null
) : BaseObservable()
