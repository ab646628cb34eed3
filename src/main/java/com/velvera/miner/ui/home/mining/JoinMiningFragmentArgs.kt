/*
 * Holds a nullable HomeMenu and a nullable pool code as navigation arguments, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "homeMenu" and "poolCode". The writers
 * always store both keys, even for null values. The readers demand that both keys exist, so a
 * round trip through either container gives back equal arguments. Every conversion throws
 * UnsupportedOperationException unless HomeMenu is Parcelable or Serializable.
 */
package com.velvera.miner.ui.home.mining

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.velvera.miner.ui.home.mining.model.HomeMenu
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class JoinMiningFragmentArgs(
  val homeMenu: HomeMenu?,
  val poolCode: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The branch depends on HomeMenu's class, not on the value, so a null homeMenu is still
    // written under its key. Parcelable is tested first, so a type implementing both interfaces is
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java)) {
      result.putParcelable("homeMenu", this.homeMenu as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
      result.putSerializable("homeMenu", this.homeMenu as Serializable?)
    } else {
      throw UnsupportedOperationException(HomeMenu::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("poolCode", this.poolCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java)) {
      result.set("homeMenu", this.homeMenu as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
      result.set("homeMenu", this.homeMenu as Serializable?)
    } else {
      throw UnsupportedOperationException(HomeMenu::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Setting null still registers the key, which lets fromSavedStateHandle's contains check pass
    // for a null poolCode.
    result.set("poolCode", this.poolCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JoinMiningFragmentArgs {
      // Gives the bundle this class's loader, so it can rebuild a parcelled HomeMenu when the
      // value is read.
      bundle.setClassLoader(JoinMiningFragmentArgs::class.java.classLoader)
      val __homeMenu : HomeMenu?
      if (bundle.containsKey("homeMenu")) {
        if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
          // A key that is present but holds null yields a null homeMenu; only a missing key is an
          // error.
          __homeMenu = bundle.get("homeMenu") as HomeMenu?
        } else {
          throw UnsupportedOperationException(HomeMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homeMenu\" is missing and does not have an android:defaultValue")
      }
      val __poolCode : String?
      if (bundle.containsKey("poolCode")) {
        // As with homeMenu, a stored null is accepted and only an absent key throws.
        __poolCode = bundle.getString("poolCode")
      } else {
        throw IllegalArgumentException("Required argument \"poolCode\" is missing and does not have an android:defaultValue")
      }
      return JoinMiningFragmentArgs(__homeMenu, __poolCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JoinMiningFragmentArgs {
      val __homeMenu : HomeMenu?
      if (savedStateHandle.contains("homeMenu")) {
        if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
          __homeMenu = savedStateHandle.get<HomeMenu?>("homeMenu")
        } else {
          throw UnsupportedOperationException(HomeMenu::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"homeMenu\" is missing and does not have an android:defaultValue")
      }
      val __poolCode : String?
      if (savedStateHandle.contains("poolCode")) {
        __poolCode = savedStateHandle.get<String?>("poolCode")
      } else {
        throw IllegalArgumentException("Required argument \"poolCode\" is missing and does not have an android:defaultValue")
      }
      return JoinMiningFragmentArgs(__homeMenu, __poolCode)
    }
  }
}
