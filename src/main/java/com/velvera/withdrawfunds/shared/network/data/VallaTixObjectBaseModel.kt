/*
 * Single-object counterpart of the list wrapper: Gson fills data from the JSON "result" key,
 * otherwise it stays null.
 */
package com.velvera.withdrawfunds.shared.network.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel

@Keep
open class VallaTixObjectBaseModel<T>(@SerializedName("result") var data: T? = null) : VallaTixBaseModel()
