/*
 * Carries a room's fields as Gson maps them from JSON, including a nested RoomCreatorInfo under
 * the creatorId key, and copies them through an Android Parcel. writeToParcel and the Parcel
 * constructor visit the twelve properties in the same order. Each nullable Int or nested object is
 * preceded by an int flag: 0 for null, 1 for a present value.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoomInfo(
    @SerializedName("activeUsers")
    var activeUsers: MutableList<String>? = null,
    @SerializedName("activeUsersCount")
    var activeUsersCount: Int? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("creatorId")
    var creatorDetails: RoomCreatorInfo? = null,
    @SerializedName("expireDate")
    var expireDate: String? = null,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("maxUserCapacity")
    var maxUserCapacity: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("sharableLink")
    var sharableLink: String? = null,
    @SerializedName("users")
    var users: MutableList<String>? = null,
    @SerializedName("__v")
    var v: Int? = null,
    @SerializedName("poolCode")
    var roomShareCode: String? = null
) : Parcelable {
    /**
     * Must consume the values exactly as writeToParcel produced them. Skipping one flag read would
     * shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The creator's four strings sit inline in this parcel, so its CREATOR reads them
            // straight from here.
            RoomCreatorInfo.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list distinctly, and createStringArrayList turns it back
        // into null.
        parcel.writeStringList(activeUsers)
        // writeInt cannot take a null, so the flag records presence before the value.
        if (activeUsersCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeUsersCount!!)
        }
        parcel.writeString(createdDate)
        if (creatorDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the creator's fields inline instead of as a separate Parcelable record,
            // matching the read in the constructor.
            creatorDetails?.writeToParcel(parcel, flags)
        }
        parcel.writeString(expireDate)
        parcel.writeString(id)
        if (maxUserCapacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxUserCapacity!!)
        }
        parcel.writeString(status)
        parcel.writeString(sharableLink)
        parcel.writeStringList(users)
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v!!)
        }
        parcel.writeString(roomShareCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        override fun createFromParcel(parcel: Parcel): RoomInfo {
            return RoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
