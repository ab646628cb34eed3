/*
 * Declares the Retrofit calls of the user endpoints. Each is a suspend POST that sends its params
 * map as the request body, with the path taken from ApiEndpoints. Each returns Retrofit's
 * Response, so callers see the HTTP status as well as the parsed ObjectBaseModel or ListBaseModel
 * body.
 */
package user

import androidx.annotation.Keep
import com.velvera.miner.shared.network.ApiEndpoints
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.shared.network.data.ListBaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.notification.model.Notification
import com.velvera.miner.ui.user.model.CanWatchVideoResponse
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import com.velvera.miner.ui.user.model.EarnCoins
import com.velvera.miner.ui.user.model.User
import state.ContactUsState
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The user endpoints RetroClient builds on the main and referral hosts (USER_API_SERVICE, REFERRAL_API_SERVICE). */
@Keep
interface UserApiService {
    @POST(ApiEndpoints.REGISTER_FCM_TOKEN)
    suspend fun registerNotificationToken(@Body params: Map<String, String>): Response<ObjectBaseModel<BaseModel>>

    @POST(ApiEndpoints.GET_CYCLIC_AD_REWARD)
    suspend fun fetchEarnings(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<CycleAdsEarnings>>

    @POST(ApiEndpoints.GET_USER)
    suspend fun getUser(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    @POST(ApiEndpoints.ADD_FIRST_TIME_PROFILE)
    suspend fun populateUser(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>

    /**
     * The answer model is ContactUsState.ReferralParams, so the state class also serves as this
     * call's response type.
     */
    @POST(ApiEndpoints.GET_REFERRAL_PARAMS)
    suspend fun getReferralParams(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<ContactUsState.ReferralParams>>

    @POST(ApiEndpoints.GET_NOTIFICATION)
    suspend fun getNotifications(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ListBaseModel<Notification>>

    @POST(ApiEndpoints.UPDATE_USER_PROFILE)
    suspend fun updateProfile(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<User>>
    /**
     * Gives the same CycleAdsEarnings answer as fetchEarnings, but from the
     * GET_CYCLIC_AD_FORCE_REWARD endpoint.
     */
    @POST(ApiEndpoints.GET_CYCLIC_AD_FORCE_REWARD)
    suspend fun fetchForceEarnings(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<CycleAdsEarnings>>

    @POST(ApiEndpoints.CHECK_FOR_AD_TYPE)
    suspend fun canWatchVideo(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<CanWatchVideoResponse>>

    @POST(ApiEndpoints.GET_AD_REWARD)
    suspend fun getPresentReward(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ObjectBaseModel<EarnCoins>>
}
