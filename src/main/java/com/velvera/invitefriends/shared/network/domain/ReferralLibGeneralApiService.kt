/*
 * Retrofit interface for the referral program's general calls. Each endpoint is a suspend POST
 * whose JSON body comes from a String-keyed map. Each one returns the raw Response, so the caller
 * reads the status and the wrapped payload itself.
 */
package com.velvera.invitefriends.shared.network.domain

import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.shared.model.ReferralLibReferralParams
import com.velvera.invitefriends.shared.network.data.ReferralLibBaseModel
import com.velvera.invitefriends.shared.network.data.ReferralLibObjectBaseModel
import com.velvera.invitefriends.ui.home.model.ReferralHomeConfig
import com.velvera.invitefriends.ui.home.model.ReferralLibUserInfo
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMilestoneInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The referral program's general endpoints: configs, referral params, pairing and milestones.
 */
interface ReferralLibGeneralApiService {

    @POST("getBaseConfig")
    suspend fun getBaseConfig(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralConfig>>

    @POST("getHomeConfig")
    suspend fun getHomeConfig(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralHomeConfig>>

    @POST("getReferralParams")
    suspend fun getReferralParams(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralLibReferralParams>>

    @POST("pairUserBetweenApps")
    suspend fun pairUserBetweenApps(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralLibBaseModel>>

    /**
     * Answers with a ReferralLibUserInfo payload, whereas pairUserBetweenApps returns only the
     * base model.
     */
    @POST("pairUserRentApp")
    suspend fun pairUserRentApp(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralLibUserInfo>>

    @POST("setReferralLink")
    suspend fun setReferralLink(@Body params: Map<String, @JvmSuppressWildcards Any?>): Response<ReferralLibObjectBaseModel<ReferralLibBaseModel>>

    /**
     * The two milestone calls take non-null map values, unlike the calls above, which accept null
     * values.
     */
    @POST("getMilestoneInfo")
    suspend fun getMilestoneInfo(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ReferralLibObjectBaseModel<ReferralLibMilestoneInfo>>

    /**
     * The reward comes back as the ReferralLibEarnCredits to add.
     */
    @POST("claimMilestoneReward")
    suspend fun claimMilestoneReward(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<ReferralLibObjectBaseModel<ReferralLibEarnCredits>>
}
