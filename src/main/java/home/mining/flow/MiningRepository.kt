/*
 * Wraps home-mining and ad endpoints from RetroClient's services in cold Flows that make one
 * request per collection and emit a single result. Pool and session calls (join, create, pause or
 * resume, end, active and previous sessions), the global pool list and the menu go through
 * safeApiCall or safeApiCallList from BaseApiResponse. Those calls return ObjectBaseModel or
 * ListBaseModel wrappers. Every body is shifted onto Dispatchers.IO through the object's own
 * coroutineContext, so collectors need not switch threads themselves. Nothing is stored between
 * calls.
 */
package home.mining.flow

import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.shared.network.data.BaseApiResponse
import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.RoomInfo
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import com.velvera.miner.ui.user.model.User
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implements CoroutineScope only to supply coroutineContext for the flowOn calls below; no
 * coroutine is launched in this scope here.
 */
object MiningRepository : BaseApiResponse(), CoroutineScope {
    /**
     * The getter hands back Dispatchers.IO with no Job, so cancellation follows the collector's
     * scope, not this object.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Nothing runs until collect; each collection sends a fresh fetchMenu request with the same
     * params and emits exactly one ListBaseModel.
     */
    fun getHomeMenus(params: Map<String, Any?>): Flow<ListBaseModel<HomeMenu>> = flow {
        val response = safeApiCallList {
            RetroClient.HOME_API_SERVICE.fetchMenu(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Lists rooms from the getGlobalPools endpoint.
     */
    fun getRoomList(params: Map<String, Any?>): Flow<ListBaseModel<RoomInfo>> = flow {
        val response = safeApiCallList {
            RetroClient.HOME_API_SERVICE.getGlobalPools(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Despite the name, this joins a pool through joinPool and emits that call's PoolModel result.
     */
    fun getPoolObject(params: Map<String, Any?>): Flow<ObjectBaseModel<PoolModel>> = flow {
        val response = safeApiCall {
            RetroClient.HOME_API_SERVICE.joinPool(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Returns previous sessions from getPreviousSessions as a list of PoolModel.
     */
    fun getPoolList(params: Map<String, Any?>): Flow<ListBaseModel<PoolModel>> = flow {
        val response = safeApiCallList {
            RetroClient.HOME_API_SERVICE.getPreviousSessions(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Reads the active session; params may be null here, unlike the non-suspend calls, and are
     * passed through unchanged.
     */
    suspend fun getPoolConfig(params: Map<String, Any?>?): Flow<ObjectBaseModel<PoolModel>> = flow {
        val response = safeApiCall {
            RetroClient.HOME_API_SERVICE.getActiveSession(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Creates a session through createSession rather than only reading pool info.
     */
    suspend fun getPoolInfo(params: Map<String, Any?>?): Flow<ObjectBaseModel<PoolModel>> = flow {
        val response = safeApiCall {
            RetroClient.HOME_API_SERVICE.createSession(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Each collection sends a new pauseOrResumeSession request, so collecting the flow twice sends
     * it twice.
     */
    fun getPoolDetail(params: Map<String, Any?>): Flow<ObjectBaseModel<PoolModel>> = flow {
        val response = safeApiCall {
            RetroClient.HOME_API_SERVICE.pauseOrResumeSession(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /**
     * Ends the session through endSession, even though the name reads like a status query.
     */
    suspend fun getPoolStatus(params: Map<String, Any?>?): Flow<ObjectBaseModel<PoolModel>> = flow {
        val response = safeApiCall {
            RetroClient.HOME_API_SERVICE.endSession(params)
        }
        emit(response)
    }.flowOn(coroutineContext)

    /** The cycle-ad calls below let errors reach the collector's catch, as the view model expects. */
    fun getCycleAdsRewardInVisibleFlow(params: Map<String, Any?>): Flow<ObjectBaseModel<CycleAdsEarnings>> =
        flow { emit(safeApiCall { RetroClient.HOME_API_SERVICE.getCycleAdsRewardInVisibleFlow(params) }) }.flowOn(coroutineContext)

    fun getCycleAdsRewardForce(params: Map<String, Any?>): Flow<ObjectBaseModel<CycleAdsEarnings>> =
        flow { emit(safeApiCall { RetroClient.HOME_API_SERVICE.getCycleAdsRewardForce(params) }) }.flowOn(coroutineContext)

    fun getCycleAdsReward(params: Map<String, Any?>): Flow<ObjectBaseModel<CycleAdsEarnings>> =
        flow { emit(safeApiCall { RetroClient.HOME_API_SERVICE.getCycleAdsReward(params) }) }.flowOn(coroutineContext)

    /**
     * Emits a User model rather than CycleAdsEarnings, through the same safeApiCall wrapper as the
     * cycle-ad calls above.
     */
    fun newAppIsDownloadedCycleAds(params: Map<String, Any?>): Flow<ObjectBaseModel<User>> =
        flow { emit(safeApiCall { RetroClient.HOME_API_SERVICE.newAppIsDownloadedCycleAds(params) }) }.flowOn(coroutineContext)

    /** The click goes to the ad-click host's transmitAdClick. */
    fun userClickOnAd(params: Map<String, Any>): Flow<ObjectBaseModel<User?>?> =
        flow { emit(RetroClient.ADS_CLICK_SERVER_API_SERVICE.transmitAdClick(params)?.body()) }.flowOn(coroutineContext)
}
