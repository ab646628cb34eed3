/*
 * Holds a user profile parsed from JSON and parcels it as five strings in declaration order.
 * createFromParcel reads them back in the same order, and getDisplayName picks which name to show.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvera.miner.shared.extension.isNotNullOrBlank
import com.google.gson.annotations.SerializedName

@Keep
data class People(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("email")
    var email: String? = null
) : Parcelable {

    /**
     * Parcel.writeString accepts null, so these strings need no presence flags, but their order
     * must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(username)
        parcel.writeString(photo)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns username when isNotNullOrBlank holds for it and name otherwise, which may be null.
     * For example, username "  " with name "Sam" gives "Sam".
     */
    fun getDisplayName(): String? {
        return if (username.isNotNullOrBlank()) username else name
    }

    companion object CREATOR : Parcelable.Creator<People> {
        /**
         * readString returns null where null was written, so missing fields stay null after the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel): People {
            return People(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<People?> {
            return arrayOfNulls(size)
        }
    }
}
