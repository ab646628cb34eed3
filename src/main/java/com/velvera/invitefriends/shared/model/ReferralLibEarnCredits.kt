/*
 * A credit amount that can be carried in a Bundle or Intent as a Parcelable.
 */
package com.velvera.invitefriends.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Credits the host adds to the user's balance.
 */
@Keep
data class ReferralLibEarnCredits(val credits: Long = 0) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes only the credit amount; createFromParcel has to read back exactly this one long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(credits)

    companion object CREATOR : Parcelable.Creator<ReferralLibEarnCredits> {
        override fun createFromParcel(source: Parcel) = ReferralLibEarnCredits(source.readLong())
        override fun newArray(size: Int) = arrayOfNulls<ReferralLibEarnCredits>(size)
    }
}
