/*
 * Declares two Retrofit POST endpoints that send an optional map as the request body and return
 * the raw HTTP Response wrapping content-creator info, so callers can check the status before
 * reading the body.
 */
package app.contentcreator

import retrofit2.http.Body
import retrofit2.http.POST
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import retrofit2.Response

interface ContentCreatorApi {
    @POST("getContentCreatorState")
    suspend fun getContentCreatorState(
        @Body body: Map<String, @JvmSuppressWildcards Any>?
    ): Response<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>>

    @POST("sendContentCreatorRequest")
    suspend fun sendContentCreatorRequest(
        @Body body: Map<String, @JvmSuppressWildcards Any>?
    ): Response<ReferralLibObjectBaseModel<ReferralLibContentCreatorInfo>>
}
