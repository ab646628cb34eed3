/*
 * Parcelable written by hand: writeToParcel stores the single imageUrl string and CREATOR reads it
 * back, so a null URL survives the round trip.
 */
package com.velvera.withdrawfunds.ui.paymentproof.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** One payment proof: the image of a paid withdrawal. */
@Keep
data class VallaTixProofOfPayment(var imageUrl: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(imageUrl)
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VallaTixProofOfPayment> {
            override fun createFromParcel(parcel: Parcel) = VallaTixProofOfPayment(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<VallaTixProofOfPayment>(size)
        }
    }
}
