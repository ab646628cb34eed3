/*
 * Builds navigation actions from the mining home screen. The companion factory returns
 * ActionOnlyNavDirections for actions without arguments. For the join-room action it returns a
 * private class that packs the menu and pool code into a new Bundle each time arguments is read.
 * Equality and hashing of that class compare both arguments.
 */
package com.velvera.miner.ui.home.mining

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velvera.miner.R
import com.velvera.miner.ui.home.mining.model.HomeMenu
import java.io.Serializable

/**
 * Navigation actions leading from the mining home screen.
 */
class MiningNavDirections {
	private class JoinMiningRoomDirections(
		private val homeMenu: HomeMenu?,
		private val poolCode: String?
	) : NavDirections {
		override val actionId: Int
			get() = R.id.action_nav_home_to_join_mining_room_fragment

		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The check is on the class, not the value, so a null homeMenu is still stored
				// under the chosen key. Enums are Serializable, so they take the second branch. A
				// type that is neither Parcelable nor Serializable makes every read of arguments
				// throw.
				if (Parcelable::class.java.isAssignableFrom(HomeMenu::class.java)) {
					result.putParcelable("homeMenu", this.homeMenu as Parcelable?)
				} else if (Serializable::class.java.isAssignableFrom(HomeMenu::class.java)) {
					result.putSerializable("homeMenu", this.homeMenu as Serializable?)
				} else {
					throw UnsupportedOperationException(HomeMenu::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A null poolCode is stored as a null string under its key.
				result.putString("poolCode", this.poolCode)
				return result
			}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is JoinMiningRoomDirections) return false
			if (this.homeMenu != other.homeMenu) return false
			if (this.poolCode != other.poolCode) return false
			return true
		}

		/**
		 * Combines both fields with multiplier 31, counting null as 0, so any two directions that
		 * equals accepts hash alike.
		 */
		override fun hashCode(): Int {
			var result = homeMenu?.hashCode() ?: 0
			result = 31 * result + (poolCode?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "ActionNavHomeToJoinMiningRoomFragment(homeMenu=$homeMenu, poolCode=$poolCode)"
		}
	}

	companion object Factory {
		fun openMiningHome(): NavDirections = ActionOnlyNavDirections(R.id.action_open_mining_home)

		fun joinMiningRoom(homeMenu: HomeMenu?, poolCode: String?): NavDirections {
			return JoinMiningRoomDirections(homeMenu, poolCode)
		}

		fun openMiningResult(): NavDirections = ActionOnlyNavDirections(R.id.action_open_mining_result)

		fun openMiningSettings(): NavDirections = ActionOnlyNavDirections(R.id.action_open_mining_settings)

		fun actionLeaderboard(): NavDirections = ActionOnlyNavDirections(R.id.action_leaderboard)

		fun actionSoloRoom(): NavDirections = ActionOnlyNavDirections(R.id.action_solo_room)

		fun actionOfferwall(): NavDirections = ActionOnlyNavDirections(R.id.action_offerwall)
	}
}
