/*
 * Exposes one singleton that turns each referral API request into a cold Flow. Each public method
 * wraps a single ApiClient.referralService call in executeSafely, emits that one result, and moves
 * the work onto Dispatchers.IO through flowOn. The request is sent only when the flow is
 * collected, and sent again on each new collection. The object holds no state of its own beyond
 * the dispatcher it returns as its coroutine context.
 */
package referral.api.flow

import app.network.ApiClient
import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.shared.model.ReferralLibReferralParams
import com.velvera.invitefriends.shared.network.data.ReferralLibBaseModel
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.shared.network.data.SafeApiCall
import com.velvera.invitefriends.ui.home.model.ReferralHomeConfig
import com.velvera.invitefriends.ui.home.model.ReferralLibUserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * Repository class for handling API calls related to the referral lib.
 */
object ReferralRepository : SafeApiCall(), CoroutineScope {

    /**
     * Every flowOn call below uses this context, so all upstream request work runs on the IO
     * dispatcher while collectors keep their own context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Fetches the home configuration.
     */
    fun fetchHomeConfig(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralHomeConfig>> =
        flow {
            // Any exception thrown by executeSafely or by emit itself is caught and dropped here,
            // so the flow then completes with no value instead of failing.
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.getHomeConfig(param)
                })
            }
        }.flowOn(coroutineContext)

    fun fetchBaseConfig(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralConfig>> =
        flow {
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.getBaseConfig(param)
                })
            }
        }.flowOn(coroutineContext)

    fun fetchReferralParams(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralLibReferralParams>> =
        flow {
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.getReferralParams(param)
                })
            }
        }.flowOn(coroutineContext)

    fun pairUserBetweenApps(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralLibBaseModel>> =
        flow {
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.pairUserBetweenApps(param)
                })
            }
        }.flowOn(coroutineContext)

    /**
     * This method follows the same single-emission pattern as the others but is marked suspend, so
     * a caller needs a coroutine just to obtain the flow.
     */
    suspend fun fetchPairedUserInfo(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralLibUserInfo>> =
        flow {
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.pairUserRentApp(param)
                })
            }
        }.flowOn(coroutineContext)

    fun setReferralLink(param: Map<String, Any?>): Flow<ReferralLibObjectBaseModel<ReferralLibBaseModel>> =
        flow {
            kotlin.runCatching {
                emit(executeSafely {
                    ApiClient.referralService.setReferralLink(param)
                })
            }
        }.flowOn(coroutineContext)

}
