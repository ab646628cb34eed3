/*
 * Holds one row of a provider's withdraw form: its type, its section, its input kind, whether it
 * is mandatory, and the value the user typed. The typed value sits in a private field. It is read
 * through a @Bindable getter and written through a setter that notifies data binding. The whole
 * row is written to and read from a Parcel in a fixed field order.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.velvera.miner.BR

/**
 * One input field of a provider's withdraw form; the row binds fieldInputValue both ways.
 */
@Keep
class VallaTixInputFormat(
    @SerializedName("fieldType") var fieldType: String = "",
    @SerializedName("fieldSectionName") var fieldSectionName: String = "",
    @SerializedName("filedInputType") var filedInputType: InputFiledType = InputFiledType.TEXT,
    @SerializedName("isMandatoryInput") var isMandatoryInput: Boolean = false,
    @SerializedName("fieldInputValue") private var inputValue: String = "",
) : BaseObservable(), Parcelable {
    @Transient var hasError: Boolean = false
    @Transient var nonInputErrorMessage: String? = null

    @get:Bindable
    val fieldInputValue: String
        get() = inputValue

    fun setFieldInputValue(value: String) {
        inputValue = value
        notifyPropertyChanged(BR.fieldInputValue)
    }

    enum class InputFiledType { TEXT, EMAIL, PHONE, NUMBER, DOUBLE }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldType); parcel.writeString(fieldSectionName); parcel.writeString(filedInputType.name)
        parcel.writeInt(if (isMandatoryInput) 1 else 0); parcel.writeString(inputValue)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VallaTixInputFormat> {
            // Reads the fields back in the same order writeToParcel wrote them: three strings, an
            // int, then a string. Changing only one side shifts every later field.
            override fun createFromParcel(p: Parcel) = VallaTixInputFormat(
                p.readString() ?: "", p.readString() ?: "", InputFiledType.valueOf(p.readString() ?: "TEXT"),
                p.readInt() != 0, p.readString() ?: ""
            )
            override fun newArray(size: Int) = arrayOfNulls<VallaTixInputFormat>(size)
        }
    }
}
