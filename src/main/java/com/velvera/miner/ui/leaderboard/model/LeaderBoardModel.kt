/*
 * Represents one leaderboard entry that Gson fills from JSON fields and that is written to and
 * rebuilt from an Android Parcel by hand. writeToParcel and the CREATOR handle the fields in one
 * fixed order, so both must change together.
 */
package com.velvera.miner.ui.leaderboard.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvera.miner.shared.extension.isNotNullOrEmpty
import com.google.gson.annotations.SerializedName

@Keep
data class LeaderBoardModel(
    @SerializedName("displayValue")
    var displayValue: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("username")
    var username: String? = null,
    @SerializedName("rank")
    var rank: Int
) : Parcelable {
    /**
     * Uses username when isNotNullOrEmpty accepts it, and otherwise falls back to name, which may
     * itself be null.
     */
    val displayName: String?
        get() = if (isNotNullOrEmpty(username)) username else name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable value follows
        val value = displayValue
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        // The remaining fields follow in constructor order because createFromParcel reads them
        // back by position, so reordering here shifts every later value.
        parcel.writeString(email)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(photo)
        parcel.writeString(username)
        parcel.writeInt(rank)
    }

    /**
     * Returns zero because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeaderBoardModel> {
        override fun createFromParcel(parcel: Parcel): LeaderBoardModel {
            // Reads the flag int first: 0 gives a null displayValue, and any other value means the
            // next int is the displayValue.
            return LeaderBoardModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LeaderBoardModel?> {
            return arrayOfNulls(size)
        }
    }
}
