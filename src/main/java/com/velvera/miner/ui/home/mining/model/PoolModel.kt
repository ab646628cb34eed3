/*
 * Holds one pool record that Gson fills from JSON by the @SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel here and
 * PoolModelCreator.createFromParcel must keep the same field order and the same null-flag scheme,
 * or every later read lands on the wrong bytes. equals and hashCode cover the same seventeen
 * properties, so objects that compare equal always hash alike. The copy and share methods pass the
 * room's share code and link to Alerts when both are present.
 */
package com.velvera.miner.ui.home.mining.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import app.binding.Alerts
import com.velvera.miner.R
import com.google.gson.annotations.SerializedName

@Keep
data class PoolModel(
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("expireDate")
    var expireDate: String? = null,
    @SerializedName("focusedTimeInSec")
    var focusedTimeInSec: Long = 0,
    @SerializedName("_id")
    var id: String? = null,
    @SerializedName("isPaused")
    var isPaused: Boolean? = null,
    @SerializedName("lastEarnedCredits")
    var lastEarnedCredits: Int? = null,
    @SerializedName("lastUpdatedDate")
    var lastUpdatedDate: String? = null,
    @SerializedName("poolId")
    var roomInfo: RoomInfo? = null,
    @SerializedName("status")
    var status: PoolState = PoolState.IN_PROCESS,
    @SerializedName("totalEarnedCredits")
    var totalEarnedCredits: Int? = null,
    @SerializedName("totalFocusedTimeInSec")
    var totalFocusedTimeInSec: Long = 0,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("__v")
    var v: Int? = null,
    @SerializedName("currentEarningsData")
    var earningInfo: EstimatedEarningModel? = null,

    @SerializedName("bonusEarningPercentage")
    var bonusEarningPercentage: Double? = null,
    var needToCloseApp: Boolean = false,
) : BaseObservable(), Parcelable {

    /**
     * Nothing happens, and callback is not called, unless roomInfo, its sharableLink and its
     * roomShareCode are all non-null.
     */
    fun copyRoomCodeData(context: Context?, callback: () -> Unit) {
        roomInfo?.let { room ->
            room.sharableLink?.let { url ->
                room.roomShareCode?.let { code ->
                    context?.let {
                        // Besides the code and link, this passes the localized
                        // copy_room_code_message string to show with it.
                        Alerts.instance.copyRoomCode(
                            it,
                            code,
                            url,
                            it.getString(R.string.copy_room_code_message)
                        )
                    }
                    // This sits outside the context block, so a null context skips the Alerts call
                    // but still runs callback.
                    callback()
                }
            }
        }
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PoolModel) return false

        if (createdDate != other.createdDate) return false
        if (date != other.date) return false
        if (expireDate != other.expireDate) return false
        if (focusedTimeInSec != other.focusedTimeInSec) return false
        if (id != other.id) return false
        if (isPaused != other.isPaused) return false
        if (lastEarnedCredits != other.lastEarnedCredits) return false
        if (lastUpdatedDate != other.lastUpdatedDate) return false
        if (roomInfo != other.roomInfo) return false
        if (status != other.status) return false
        if (totalEarnedCredits != other.totalEarnedCredits) return false
        if (totalFocusedTimeInSec != other.totalFocusedTimeInSec) return false
        if (userId != other.userId) return false
        if (v != other.v) return false
        if (earningInfo != other.earningInfo) return false
        // Compared as objects, so NaN equals NaN and 0.0 differs from -0.0
        if ((bonusEarningPercentage as Any?) != (other.bonusEarningPercentage as Any?)) return false
        if (needToCloseApp != other.needToCloseApp) return false

        return true
    }

    /**
     * A null earningInfo yields false rather than null.
     */
    val isShowBigReward: Boolean get() {
         return earningInfo?.shouldShowBigReward ?: false
    }

    /**
     * Uses the same gating as copyRoomCodeData: it needs room, link and code. callback also runs
     * when context is null. No message string is passed here.
     */
    fun shareRoomCodeData(context: Context?, callback: () -> Unit) {
        roomInfo?.let { room ->
            room.sharableLink?.let { url ->
                room.roomShareCode?.let { code ->
                    context?.let {
                        Alerts.instance.shareRoomCode(
                            it,
                            code,
                            url,
                        )
                    }
                    callback()
                }
            }
        }
    }

    /**
     * Mixes each property with the usual 31 multiplier. A null contributes 0, and needToCloseApp
     * contributes 1 or 0. The Double's hashCode works from its bit pattern, as the boxed
     * comparison in equals does, so the two methods agree.
     */
    override fun hashCode(): Int {
        var result = createdDate?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (expireDate?.hashCode() ?: 0)
        result = 31 * result + focusedTimeInSec.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (isPaused?.hashCode() ?: 0)
        result = 31 * result + (lastEarnedCredits?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedDate?.hashCode() ?: 0)
        result = 31 * result + (roomInfo?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (totalEarnedCredits?.hashCode() ?: 0)
        result = 31 * result + totalFocusedTimeInSec.hashCode()
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (v?.hashCode() ?: 0)
        result = 31 * result + (earningInfo?.hashCode() ?: 0)
        result = 31 * result + (bonusEarningPercentage?.hashCode() ?: 0)
        result = 31 * result + (if (needToCloseApp) 1 else 0)
        return result
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        parcel.writeString(date)
        parcel.writeString(expireDate)
        parcel.writeLong(focusedTimeInSec)
        parcel.writeString(id)
        // Nullable values are written as a presence flag followed by the value
        val isPaused = this.isPaused
        // For example, isPaused = false writes 1 and then 0, while null writes a single 0. The
        // reader must check the first int before it reads a second.
        if (isPaused == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaused) 1 else 0)
        }
        val lastEarnedCredits = this.lastEarnedCredits
        if (lastEarnedCredits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastEarnedCredits)
        }
        parcel.writeString(lastUpdatedDate)
        // A null roomInfo is written as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(roomInfo, flags)
        // The enum is stored by constant name, so the reader's PoolState.valueOf must recognise
        // it.
        parcel.writeString(status.name)
        val totalEarnedCredits = this.totalEarnedCredits
        if (totalEarnedCredits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalEarnedCredits)
        }
        parcel.writeLong(totalFocusedTimeInSec)
        parcel.writeString(userId)
        val v = this.v
        if (v == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(v)
        }
        parcel.writeParcelable(earningInfo, flags)
        val bonusEarningPercentage = this.bonusEarningPercentage
        if (bonusEarningPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(bonusEarningPercentage)
        }
        // The Boolean is stored as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (needToCloseApp) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PoolModel> = PoolModelCreator()
    }

}
