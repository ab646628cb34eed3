/*
 * Wraps the two content-creator calls as cold flows. Each collection runs one request through
 * executeSafely inside runCatching and emits the result at most once. The request runs on the
 * dispatcher the caller passes in.
 */
package app.contentcreator

import app.network.ApiClient
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.shared.network.data.SafeApiCall
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

object ContentCreatorRepository : SafeApiCall(), CoroutineScope {

    /**
     * The object's scope context is Dispatchers.IO. The flows below do not use it; they run on the
     * dispatcher argument instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getContentCreatorStateFlow(params: Map<String, Any>?, dispatcher: CoroutineContext): Flow<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>> =
        flow {
            // Failures are swallowed; the flow then completes without emitting.
            runCatching {
                // Each new collector triggers a fresh request, and nothing is cached between
                // collections.
                val response = executeSafely { ApiClient.analyticsService.getContentCreatorState(params) }
                emit(response)
            }
        }.flowOn(dispatcher)

    fun sendContentCreatorRequestFlow(params: Map<String, Any>?, dispatcher: CoroutineContext): Flow<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>> =
        flow {
            // Failures are swallowed; the flow then completes without emitting.
            runCatching {
                // Works the same way as the state flow: one request for each collection and at
                // most one emission.
                val response = executeSafely { ApiClient.analyticsService.sendContentCreatorRequest(params) }
                emit(response)
            }
        }.flowOn(dispatcher)
}
