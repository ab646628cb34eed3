/*
 * Holds one country, mapped by Gson from the name, code and flag keys, plus a selection flag that
 * data binding observes.
 */
package com.velvera.withdrawfunds.ui.home.model

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.velvera.miner.BR
import com.google.gson.annotations.SerializedName

@Keep
data class VallaTixCountry(
    @SerializedName("name") val countryName: String = "",
    @SerializedName("code") val countryCode: String = "",
    @SerializedName("flag") val countryFlag: String = ""
) : BaseObservable() {
    var selected: Boolean = false

    /**
     * The setter notifies BR.selected so bound views refresh, while writing selected directly
     * changes the value without notifying.
     */
    var countrySelected: Boolean
        get() = selected
        set(value) {
            selected = value
            notifyPropertyChanged(BR.selected)
        }
}
