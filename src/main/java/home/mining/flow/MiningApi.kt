package home.mining.flow

import aj.a_2
import aj.o
import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.MiningUser
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.RoomInfo
import wi.y_2

/**
 * Every call takes a non-null params map, and JvmSuppressWildcards keeps its values typed as plain
 * Any in the JVM signature.
 */
interface MiningApi {
    /**
     * Fetches the list of home menu items.
     */
    @o("menuListing")
    suspend fun fetchMenu(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ListBaseModel<HomeMenu>>

    /**
     * The session-changing calls below all return the same ObjectBaseModel<PoolModel> as
     * getActiveSession.
     */
    @o("endActiveSession")
    suspend fun endSession(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ObjectBaseModel<PoolModel>>

    @o("getActiveSession")
    suspend fun getActiveSession(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ObjectBaseModel<PoolModel>>

    @o("getGlobalPoolList")
    suspend fun getGlobalPools(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ListBaseModel<RoomInfo>>

    @o("pauseResumeActiveSession")
    suspend fun pauseOrResumeSession(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ObjectBaseModel<PoolModel>>

    @o("joinActivePool")
    suspend fun joinPool(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ObjectBaseModel<PoolModel>>

    @o("getPoolUsersList")
    suspend fun getPoolUsers(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ListBaseModel<MiningUser>>

    @o("createNewSession")
    suspend fun createSession(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ObjectBaseModel<PoolModel>>

    /**
     * Unlike the single-session calls, this returns many PoolModel items wrapped in ListBaseModel.
     */
    @o("getMyPreviousSessionList")
    suspend fun getPreviousSessions(
        @a_2 params: Map<String, @JvmSuppressWildcards Any>
    ): y_2<ListBaseModel<PoolModel>>
}
