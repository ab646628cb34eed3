/*
 * Wraps two user endpoints of RetroClient's user service as cold flows, each emitting one
 * safeApiCall result every time it is collected. Nothing is sent until collection. fetchEarnings
 * moves the call onto the given dispatcher with flowOn, while registerNotificationToken runs in
 * the collector's own context.
 */
package api

import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.shared.network.data.BaseApiResponse
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** User calls as flows, each one answer through safeApiCall (errors arrive as ObjectBaseModel.Error). */
object ApiService : BaseApiResponse() {
    val instance: ApiService get() = this

    fun registerNotificationToken(params: HashMap<String, String>): Flow<BaseModel?> =
        flow { emit(safeApiCall { RetroClient.USER_API_SERVICE.registerNotificationToken(params) }) }

    fun fetchEarnings(params: HashMap<String, Any>, dispatcher: CoroutineDispatcher): Flow<ObjectBaseModel<CycleAdsEarnings>?> =
        flow { emit(safeApiCall { RetroClient.USER_API_SERVICE.fetchEarnings(params) }) }.flowOn(dispatcher)
}
