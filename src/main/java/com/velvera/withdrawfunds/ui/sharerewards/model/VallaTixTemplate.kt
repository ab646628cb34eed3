package com.velvera.withdrawfunds.ui.sharerewards.model

import androidx.annotation.Keep

/** A share template: its key and the image generated for it. */
@Keep
data class VallaTixTemplate(var key: String = "", var image: String? = null)
