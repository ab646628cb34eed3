/*
 * Holds a country's name and code, parsed from JSON by Gson and passed between Android components
 * as a Parcelable. It also serves as a data-binding observable for a selection flag. Only name and
 * code are written to the parcel, so a recreated Country always starts with selected false.
 */
package com.velvera.miner.ui.country.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

@Keep
data class Country(
    @SerializedName("name") var name: String? = null,
    @SerializedName("code") var code: String? = null,
) : BaseObservable(), Parcelable {
    @SerializedName("selected")
    @field:Bindable
    var selected: Boolean = false

    /**
     * Writing through this property also notifies bound views. Assigning selected directly changes
     * the value without any notification.
     */
    var countrySelected: Boolean
        get() = selected
        set(value) {
            selected = value
            notifyPropertyChanged(96)
        }

    /**
     * Runs the primary constructor with its defaults first. Here code defaults to an empty string
     * rather than null.
     */
    constructor(name: String?, code: String? = "", selected: Boolean) : this() {
        this.name = name
        this.code = code
        this.selected = selected
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Reads the two strings in the same order writeToParcel wrote them.
            return Country(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
