/*
 * Each event keeps its payload private and exposes it only through a read-only accessor. Loading
 * carries the loader flag and UsersLoaded a PagingData of referred users. DetailsLoaded carries
 * the nullable page details and Failed a nullable message.
 */
package m7

import androidx.paging.PagingData
import com.velvera.invitefriends.shared.base.ReferralLibBaseIntent
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralsPage

/**
 * Events of the my-referrals view model; value() is each event's payload.
 */
sealed class ReferralLibMyReferralsEvent : ReferralLibBaseIntent {
    data class Loading(private val showLoader: Boolean) : ReferralLibMyReferralsEvent() {
        fun value() = showLoader
    }
    data class UsersLoaded(private val users: PagingData<ReferralLibMyReferralUser>) : ReferralLibMyReferralsEvent() {
        fun value() = users
    }
    data class DetailsLoaded(private val details: ReferralLibMyReferralsPage.ReferralLibMyReferralPageDetails?) : ReferralLibMyReferralsEvent() {
        fun value() = details
    }
    data class Failed(private val message: String?) : ReferralLibMyReferralsEvent() {
        fun value() = message
    }
}
