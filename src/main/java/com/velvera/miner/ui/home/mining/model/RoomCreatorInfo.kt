/*
 * Holds four nullable strings that Gson fills from the JSON keys named in @SerializedName, and
 * writes them to an Android Parcel in a fixed order that the private constructor reads back. @Keep
 * stops shrinking tools from removing or renaming the class.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomCreatorInfo(
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("photo")
    var photo: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("username")
    var userName: String? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. Swapping either side moves values into the
     * wrong properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(photo)
        out.writeString(email)
        out.writeString(userName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomCreatorInfo> {
        override fun createFromParcel(parcel: Parcel): RoomCreatorInfo {
            return RoomCreatorInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomCreatorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
