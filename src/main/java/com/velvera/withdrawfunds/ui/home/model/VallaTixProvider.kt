/*
 * A withdrawal-provider option that Gson fills from JSON and that can be passed through a Parcel.
 * It holds display strings, flags and an optional list of VallaTixInputFormat input fields.
 * writeToParcel writes the values in constructor order, and VallaTixProviderCreator reads them
 * back positionally in that same order, so the two must change together. A companion binding
 * adapter tints a view from the borderStyle hex string. resetFields blanks every input field's
 * value.
 */
package com.velvera.withdrawfunds.ui.home.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.databinding.BindingAdapter
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixInputFormat
import com.google.gson.annotations.SerializedName

@Keep
data class VallaTixProvider(
    @SerializedName("borderStyle") var borderStyle: String? = null,
    @SerializedName("type") var type: Int = 0,
    @SerializedName(value = "name", alternate = ["provider"]) var name: String? = "",
    @SerializedName("image") var image: String? = "",
    @SerializedName("minWithdrawAmount") var minWithdrawAmount: String = "",
    @SerializedName("currency") var currency: String? = "USD",
    @SerializedName("timePeriod") var timePeriod: String? = "",
    @SerializedName("backgroundColor") var backgroundColor: String? = "",
    @SerializedName("isAvailable") var isAvailable: Boolean = false,
    @SerializedName("isSelected") var isSelected: Boolean = false,
    @SerializedName("isEmail") var isEmail:Boolean = false,
    @SerializedName("inputName") var inputName: String? = "",
    @SerializedName("placeholder") var placeholder: String? = "",
    @SerializedName("secondaryInputName") var secondaryInputName: String? = "",
    @SerializedName("secondaryPlaceholder") var secondaryPlaceholder: String? = "",
    @SerializedName("providerInfo") var providerInfo: String? = "",
    @SerializedName("warningText") var warningText: String? = "",
    @SerializedName("inputFields") var withdrawInputFields: List<VallaTixInputFormat>? = null,
) : Parcelable {

    /**
     * For example, minWithdrawAmount "10" yields "min 10", while an empty amount yields an empty
     * string rather than "min ".
     */
    val minimumBalance: String
        get() {
            return if (minWithdrawAmount.isNotEmpty()) "min $minWithdrawAmount" else ""
        }

    @Suppress("Unused")
    fun isSecondaryFieldNeeded(): Boolean {
        return !secondaryInputName.isNullOrEmpty()
    }

    fun resetFields() {
        // Does nothing when the input list is null.
        withdrawInputFields?.forEach {
            it.setFieldInputValue("")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(borderStyle)
            writeInt(type)
            writeString(name)
            writeString(image)
            writeString(minWithdrawAmount)
            writeString(currency)
            writeString(timePeriod)
            writeString(backgroundColor)
            // Booleans are written as 1 or 0, and the creator reads any nonzero int back as true.
            writeInt(if (isAvailable) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isEmail) 1 else 0)
            writeString(inputName)
            writeString(placeholder)
            writeString(secondaryInputName)
            writeString(secondaryPlaceholder)
            writeString(providerInfo)
            writeString(warningText)
            // A leading flag keeps null apart from empty: null writes only 0, while an empty list
            // writes 1 and then a size of 0.
            if (withdrawInputFields == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(withdrawInputFields!!.size)
                withdrawInputFields?.forEach {
                    // Each element appends itself to the same parcel, so the creator must read the
                    // elements back one after another in this order.
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VallaTixProvider> = VallaTixProviderCreator()

        private fun isValidHexColor(color: String?): Boolean {
            if (color == null) return false
            // Accepts only the #RRGGBB form. For example, "#1a2B3c" passes, but "#FFF" (length 4)
            // and "#80FF0000" (length 9) fail.
            return color.startsWith("#") && color.length == 7 &&
                color.substring(1).all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
        }

        @BindingAdapter(value = ["app:setShadowColor"], requireAll = false)
        @JvmStatic
        @Suppress("Unused")
        fun setShadowColor(view: View, borderStyle: String?) {
            // Null, empty or non-#RRGGBB values give a transparent tint, so Color.parseColor only
            // receives strings it can parse. Named colors such as "red" are also rejected here.
            if (borderStyle.isNullOrEmpty() || !isValidHexColor(borderStyle)) {
                view.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            } else {
                val color = Color.parseColor(borderStyle)
                view.backgroundTintList = ColorStateList.valueOf(color)
            }
        }
    }

    class VallaTixProviderCreator : Parcelable.Creator<VallaTixProvider> {
        override fun createFromParcel(parcel: Parcel): VallaTixProvider {
            // Arguments are positional and must follow writeToParcel's write order exactly.
            // minWithdrawAmount is asserted non-null because its property type is non-nullable.
            return VallaTixProvider(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only after a flag of 1. VallaTixInputFormat.CREATOR is
                    // then called that many times, consuming each element in the order it was
                    // written.
                    val size = parcel.readInt()
                    MutableList<VallaTixInputFormat>(size) {
                        VallaTixInputFormat.CREATOR.createFromParcel(parcel)
                    }

                }
            )
        }

        override fun newArray(size: Int): Array<VallaTixProvider?> {
            // Returns an array of the requested length with every slot null.
            return arrayOfNulls(size)
        }
    }
}
