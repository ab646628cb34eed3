/*
 * Rebuilds a PoolModel from a parcel. It starts from the default values and overwrites each
 * property in exactly the order PoolModel.writeToParcel wrote them.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable

class PoolModelCreator : Parcelable.Creator<PoolModel> {
    override fun createFromParcel(parcel: Parcel): PoolModel {
        return PoolModel().apply {
            createdDate = parcel.readString()
            date = parcel.readString()
            expireDate = parcel.readString()
            focusedTimeInSec = parcel.readLong()
            id = parcel.readString()
            // The flag read in the condition runs first. A flag of 0 means no value follows;
            // otherwise the next int is the value.
            isPaused = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            lastEarnedCredits = if (parcel.readInt() == 0) null else parcel.readInt()
            lastUpdatedDate = parcel.readString()
            // PoolModel's class loader is used so the nested Parcelable's class can be resolved.
            roomInfo = parcel.readParcelable(PoolModel::class.java.classLoader)
            // This throws if the string is null or is not a PoolState constant name.
            status = PoolState.valueOf(parcel.readString()!!) // Non-null assertion
            totalEarnedCredits = if (parcel.readInt() == 0) null else parcel.readInt()
            totalFocusedTimeInSec = parcel.readLong()
            userId = parcel.readString()
            v = if (parcel.readInt() == 0) null else parcel.readInt()
            earningInfo = parcel.readParcelable(PoolModel::class.java.classLoader)
            bonusEarningPercentage = if (parcel.readInt() == 0) null else parcel.readDouble()
            needToCloseApp = parcel.readInt() != 0
        }
    }

    override fun newArray(size: Int): Array<PoolModel?> {
        return arrayOfNulls(size)
    }
}
