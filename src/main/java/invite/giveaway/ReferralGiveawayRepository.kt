/*
 * Exposes the giveaway call as a cold Flow. Each collection runs the request through executeSafely
 * on the given dispatcher and emits its result once.
 */
package invite.giveaway

import app.network.ApiClient
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.shared.network.data.SafeApiCall
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object ReferralGiveawayRepository : SafeApiCall(), CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getGiveaways(params: Map<String, Any>?, dispatcher: CoroutineContext): Flow<ReferralLibObjectBaseModel<ReferralLibGiveawayResponse>> {
        // Nothing is sent until the flow is collected, and each new collector triggers a fresh
        // request.
        return flow {
            // Failures are swallowed; the flow then completes without a value
            runCatching {
                emit(executeSafely { ApiClient.configService.fetchGiveaways(params) })
            }
        }.flowOn(dispatcher)
    }
}
