/*
 * States a pool can hold. Gson reads "in_progress" and "completed"; the others match by their own
 * names.
 */
package com.velvera.miner.ui.home.mining.model

import com.google.gson.annotations.SerializedName

enum class PoolState {
    @SerializedName("in_progress")
    IN_PROCESS,
    @SerializedName("completed")
    COMPLETED,
    WAITING,
    DOWNLOAD_BONUS,
}
