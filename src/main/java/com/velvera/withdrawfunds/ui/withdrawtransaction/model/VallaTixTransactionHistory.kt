/*
 * Holds one past withdrawal as a Parcelable data class, so a history entry can be put in a Bundle.
 * writeToParcel and CREATOR must keep the same order: id, amount, the shared flag as 0 or 1, then
 * the five nullable strings.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One withdrawal of the user, as listed in the history. */
@Keep
data class VallaTixTransactionHistory(
    var withdrawId: String = "",
    var amount: Double = 0.0,
    var isShared: Boolean = false,
    var formattedDate: String? = null,
    var detail: String? = null,
    var email: String? = null,
    var image: String? = null,
    var status: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(withdrawId); parcel.writeDouble(amount); parcel.writeInt(if (isShared) 1 else 0)
        parcel.writeString(formattedDate); parcel.writeString(detail); parcel.writeString(email)
        parcel.writeString(image); parcel.writeString(status)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VallaTixTransactionHistory> {
            // A null id read back becomes an empty string, while the other strings stay nullable
            // as declared.
            override fun createFromParcel(p: Parcel) = VallaTixTransactionHistory(
                p.readString() ?: "", p.readDouble(), p.readInt() != 0, p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<VallaTixTransactionHistory>(size)
        }
    }
}
