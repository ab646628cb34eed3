/*
 * Holds one estimated-earning record that Gson fills from the JSON keys given in @SerializedName,
 * and makes it Parcelable so it can travel between Android components. writeToParcel writes the
 * fourteen fields in constructor order, and the nested creator reads them back in that same order,
 * so adding or reordering a field means changing both together. Two helpers turn stored strings
 * into display values: one pulls the first two decimal digits of the coin amount as an Int, and
 * the other formats the USD credit amount to four decimals.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EstimatedEarningModel(
    //Main

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("earningInVelveraCoins")
    var earningInCoin: String = "",

    //---------------------------------------------

    @SerializedName("expectedEarningInUSD")
    var expectedEarningInUSD: String? = null,

    @SerializedName("expectedBigRewardEarningInUSD")
    var expectedBigRewardEarningInUSD: String? = null,

    @SerializedName("expectedEarningInUserCurrency")
    var expectedEarningInUserCurrency: String? = null,

    //---------------------------------------------

    @SerializedName("imageURL")
    var imageURL: String? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("taskName")
    var taskName: String? = null,

    @SerializedName("earningInUSD")
    var earnedCreditsInUSD: String? = null,

    @SerializedName("earningInCredits")
    var earnedCredits: Long = 0L,

    @SerializedName("earningPercentage")
    var earningPercent: Int = 0,

    @SerializedName("bonusEarningPercent")
    var bonusEarningPercent: Int = 0,

    @SerializedName("GCminingSpeedPerMin")
    var currentMiningSpeed: Double = 0.0,

    @SerializedName("shouldShowBigReward")
    var shouldShowBigReward: Boolean = false

) : Parcelable {

    //------------------------------------------------------------------------------

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstimatedEarningModel> =
            EstimatedEarningModelCreator()
    }

    class EstimatedEarningModelCreator :
        Parcelable.Creator<EstimatedEarningModel> {
        override fun createFromParcel(source: Parcel): EstimatedEarningModel {
            // Arguments are positional and must follow writeToParcel's write order exactly.
            // earningInCoin is non-null, hence the !!. The boolean comes back from an Int, where
            // any nonzero value means true.
            return EstimatedEarningModel(
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readInt(),
                source.readInt(),
                source.readDouble(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EstimatedEarningModel?> {
            return arrayOfNulls(size)
        }
    }

    //------------------------------------------------------------------------------

    override fun describeContents(): Int {
        return 0
    }

    // Returns the first two decimal digits of earningInCoin, or 0 if there are fewer than two
    fun getCurrentProgressInTermsOfCoin(): Int {

        var decValue = 0

        if (earningInCoin.isNotEmpty()) {
            // Splits on a literal dot and drops trailing empty pieces, then takes the fraction
            // part or "" when there is none. For example, "12.3456" gives "3456", while "12" gives
            // "".
            val rawValue = earningInCoin.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                .getOrElse(1) { "" }
            if (rawValue.length >= 2) {
                Log.e("rawValue", rawValue)
                // Takes the first two characters, so "3456" becomes 34. A one-digit fraction such
                // as "12.3" leaves the result at 0. Non-digit characters here make toInt throw.
                decValue = rawValue.substring(0..1).toInt()
            }
            Log.e("DecimalValue", decValue.toString())
        }

        return decValue
    }

    fun getEarnedInUsd(view: View): String {

        var currency = 0.0f
        if (earnedCreditsInUSD != null) {
            // A null value, an empty string or the literal text "null" all leave currency at 0.0;
            // anything else is parsed as a float.
            if (earnedCreditsInUSD!!.isNotEmpty() && earnedCreditsInUSD!!.length > 0 && earnedCreditsInUSD != "null") {
                currency = earnedCreditsInUSD!!.toFloat()
            }
        }

        // Rounds to four decimals using the default locale, so "0.5" becomes " ≈ $0.5000".
        return String.format(" ≈ $%.4f", currency)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(earningInCoin)
        dest.writeString(expectedEarningInUSD)
        dest.writeString(expectedBigRewardEarningInUSD)
        dest.writeString(expectedEarningInUserCurrency)
        dest.writeString(imageURL)
        dest.writeString(title)
        dest.writeString(taskName)
        dest.writeString(earnedCreditsInUSD)
        dest.writeLong(earnedCredits)
        dest.writeInt(earningPercent)
        dest.writeInt(bonusEarningPercent)
        dest.writeDouble(currentMiningSpeed)
        // Stored as 1 or 0 because the creator reads it back with readInt.
        dest.writeInt(if (shouldShowBigReward) 1 else 0)
    }
}
