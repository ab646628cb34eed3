package invite.giveaway

import aj.a_2
import aj.o
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayResponse
import wi.y_2

interface ReferralGiveawayApi {
    /**
     * The body map may be null, and JvmSuppressWildcards keeps its values typed as plain Any.
     */
    @o("getReferralGiveaways")
    suspend fun fetchGiveaways(
        @a_2 body: Map<String, @JvmSuppressWildcards Any>?
    ): y_2<ReferralLibObjectBaseModel<ReferralLibGiveawayResponse>>
}
