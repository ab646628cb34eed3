package com.velvera.miner.ui.user.model

import androidx.annotation.Keep

/** Answer of getUsernameByAdId (no field is read). */
@Keep
class UsernameModel
