/*
 * Represents one home-screen menu entry that Gson can fill from JSON, data binding can observe,
 * and Android can pass through a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: four strings, an optional menu type, then the order integer. If a property is
 * added or moved in one method but not the other, every later read lands on the wrong field.
 */
package com.velvera.miner.ui.home.mining.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

@Keep
data class HomeMenu(
    var menuName: String? = null,
    var menuSubTitle: String? = null,
    var menuMedia: String? = null,
    var menuDescription: String? = null,
    @SerializedName("menuType")
    var menuType: MenuType? = null,
    var menuOrder: Int = 0
): BaseObservable(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(menuName)
        parcel.writeString(menuSubTitle)
        parcel.writeString(menuMedia)
        parcel.writeString(menuDescription)
        // The type goes in as a 0/1 presence flag followed by its constant name, so a null type is
        // restored as null.
        if (menuType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(menuType?.name)
        }
        parcel.writeInt(menuOrder)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeMenu> {
        override fun createFromParcel(parcel: Parcel): HomeMenu {
            return HomeMenu(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else MenuType.valueOf(
                    parcel.readString()!!
                ),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HomeMenu?> {
            return arrayOfNulls(size)
        }
    }
}
