/*
 * Defines the leaderboard screen's view state: a loading status tagged with a string key, one data
 * holder each for mining, referral and biggest-room leaders, and an optional error message. The
 * companion supplies a shared default state and the string keys used to tag events.
 * LeaderBoardType names three leaderboard kinds by typeName and passes through a Parcel by its
 * constant name.
 */
package com.velvera.miner.ui.leaderboard.state

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.ViewState

@Keep
data class LeaderBoardState(
    val loadingState: Pair<String, AdvanceBaseViewModel.LoadingStatus> = Pair("", AdvanceBaseViewModel.LoadingStatus.PROCESSING),
    val miningLeaderData: MiningLeaderData,
    val referralLeaderData: ReferralLeaderData,
    val biggestRoomLeaderData: BiggestRoomLeaderData,
    val errorMessage: String?
) : ViewState {
    companion object {
        private const val ON_LEADER_BOARD_AVAILABLE = "on_listing_available"

        private const val ON_TOP_3_AVAILABLE = "Top_3_data"

        /**
         * One instance is returned by every getDefaultState call; its loadingState matches the
         * constructor default of an empty key and PROCESSING.
         */
        private val defaultValue = LeaderBoardState(
            Pair("", AdvanceBaseViewModel.LoadingStatus.PROCESSING),
            miningLeaderData = MiningLeaderData(),
            referralLeaderData = ReferralLeaderData(),
            biggestRoomLeaderData = BiggestRoomLeaderData(),
            errorMessage = null
        )

        fun getDefaultState() = defaultValue
        fun getOnLeaderBoardAvailableEvent() = ON_LEADER_BOARD_AVAILABLE
        fun getOnTop3AvailableEvent() = ON_TOP_3_AVAILABLE

        enum class LeaderBoardType(val typeName: String) : Parcelable {
            MINING_LEADERBOARD("mostHourSpend"),
            REFERRAL_LEADERBOARD("mostReferrals"),
            BIGGEST_ROOM_LEADERBOARD("biggestRoomCreators");

            override fun describeContents(): Int = 0

            /**
             * Only the constant name is written, not typeName; createFromParcel reads it back with
             * valueOf, which throws on a missing or unknown name.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)

            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LeaderBoardType> = LeaderBoardTypeCreator()
            }

            class LeaderBoardTypeCreator : Parcelable.Creator<LeaderBoardType> {
                override fun createFromParcel(parcel: Parcel): LeaderBoardType {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LeaderBoardType?> {
                    return arrayOfNulls(size)
                }

            }
        }
    }
}
