/*
 * Holds one user's mining-session record parsed from JSON, with the linked profile nested as a
 * People object. Parceling writes the id, then each nullable value behind a 0/1 flag, and
 * createFromParcel reads them back in that same order.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import timeformat.formatMillis

@Keep
data class MiningUser(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("focusedTimeInSec")
    var focusedTimeInSec: Long? = 0,
    @SerializedName("totalFocusedTimeInSec")
    var totalFocusedTimeInSec: Long? = 0,
    @SerializedName("userId")
    var user: People? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A flag comes before each nullable Long so a null value comes back as null, not as 0.
        if (focusedTimeInSec == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(focusedTimeInSec!!)
        }
        if (totalFocusedTimeInSec == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(totalFocusedTimeInSec!!)
        }
        if (user == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The People fields are written inline into this parcel, and createFromParcel reads
            // them back at the same position through People.CREATOR.
            user?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Seconds become milliseconds before formatting: 90 seconds gives 90000, and a null time falls
     * back to 0.
     */
    fun getMiningTime(): String {
        return (focusedTimeInSec?.times(1000) ?: 0L).formatMillis()
    }

    companion object CREATOR : Parcelable.Creator<MiningUser> {
        override fun createFromParcel(parcel: Parcel): MiningUser {
            // Each readInt takes the flag that writeToParcel wrote just before the value it
            // guards.
            return MiningUser(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else People.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MiningUser?> {
            return arrayOfNulls(size)
        }
    }
}
