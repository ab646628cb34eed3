package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Answer of canWatchVideo (no field is read). */
@Keep
class CanWatchVideoResponse
