/*
 * Declares the mining-related HTTP calls as a Retrofit interface. Each method is a suspend POST
 * that sends its map as the request body and receives its reply wrapped in Retrofit's Response.
 * Calls that return lists use ListBaseModel, and calls that return one item use ObjectBaseModel.
 * Because the return type is Response, a non-2xx status comes back as a value for the caller to
 * check, while network failures throw.
 */
package home.mining.flow

import retrofit2.http.Body
import retrofit2.http.POST
import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.RoomInfo
import retrofit2.Response
import com.velvera.miner.shared.network.ApiEndpoints
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import com.velvera.miner.ui.user.model.User

/**
 * Every call takes a params map (a null one fails in Retrofit before sending), and JvmSuppressWildcards keeps its values typed as plain
 * Any in the JVM signature.
 */
interface MiningApi {
    /**
     * Fetches the list of home menu items.
     */
    @POST("menuListing")
    suspend fun fetchMenu(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ListBaseModel<HomeMenu>>

    /**
     * Retrofit requires the base URL to end in a slash, and relative paths like this one are
     * appended to it.
     */
    @POST("endActiveSession")
    suspend fun endSession(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ObjectBaseModel<PoolModel>>

    /**
     * Shares the ObjectBaseModel<PoolModel> reply shape with the end, pause/resume, join and
     * create calls.
     */
    @POST("getActiveSession")
    suspend fun getActiveSession(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ObjectBaseModel<PoolModel>>

    @POST("getGlobalPoolList")
    suspend fun getGlobalPools(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ListBaseModel<RoomInfo>>

    @POST("pauseResumeActiveSession")
    suspend fun pauseOrResumeSession(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ObjectBaseModel<PoolModel>>

    @POST("joinActivePool")
    suspend fun joinPool(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ObjectBaseModel<PoolModel>>

    @POST("getPoolUsersList")
    suspend fun getPoolUsers(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ListBaseModel<MiningUser>>

    @POST("createNewSession")
    suspend fun createSession(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ObjectBaseModel<PoolModel>>

    /**
     * Returns a list of PoolModel, where the other session calls return a single one.
     */
    @POST("getMyPreviousSessionList")
    suspend fun getPreviousSessions(
        @Body params: Map<String, @JvmSuppressWildcards Any?>?
    ): Response<ListBaseModel<PoolModel>>

    /**
     * The path is taken from an ApiEndpoints constant, which has to be a compile-time constant to
     * appear in the annotation.
     */
    @POST(ApiEndpoints.GET_CYCLIC_ADS_REWARD_IN_VISIBLE)
    suspend fun getCycleAdsRewardInVisibleFlow(@Body params: Map<String, @JvmSuppressWildcards Any?>?): Response<ObjectBaseModel<CycleAdsEarnings>>

    @POST(ApiEndpoints.GET_CYCLIC_AD_FORCE_REWARD)
    suspend fun getCycleAdsRewardForce(@Body params: Map<String, @JvmSuppressWildcards Any?>?): Response<ObjectBaseModel<CycleAdsEarnings>>

    @POST(ApiEndpoints.GET_CYCLIC_AD_REWARD)
    suspend fun getCycleAdsReward(@Body params: Map<String, @JvmSuppressWildcards Any?>?): Response<ObjectBaseModel<CycleAdsEarnings>>

    /**
     * Unlike the three cycle-ad reward calls above, this replies with a User wrapper.
     */
    @POST(ApiEndpoints.TRANSMIT_NEW_APP_DOWNLOADED)
    suspend fun newAppIsDownloadedCycleAds(@Body params: Map<String, @JvmSuppressWildcards Any?>?): Response<ObjectBaseModel<User>>
}
