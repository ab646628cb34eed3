/*
 * Retrofit declarations for the app's POST endpoints, each sending its parameters as a map in the
 * request body. The first three return Call objects that the caller must execute or enqueue. The
 * rest are suspend functions returning Response, so HTTP errors come back as an unsuccessful
 * Response while network failures throw.
 */
package com.velvera.miner.shared.domain

import androidx.annotation.Keep
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.AppConfig
import com.velvera.miner.ui.user.model.SessionInfo
import com.velvera.miner.ui.user.model.User
import com.velvera.miner.ui.user.model.UsernameModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps shrinking from stripping or renaming this interface, which Retrofit reads by reflection;
 * JvmSuppressWildcards keeps the body maps free of wildcards, which Retrofit refuses.
 */
@Keep
@JvmSuppressWildcards
interface GeneralApiService {

    /**
     * Takes a HashMap, unlike the other endpoints, which take Map.
     */
    @POST("saveReferralLinkEstablished")
    fun saveReferralLink(
        @Body params: HashMap<String, Any>
    ): Call<ObjectBaseModel<User>>


    @POST("setMyReferralEstablished")
    fun setReferralLink(
        @Body params: Map<String, Any>
    ): Call<ObjectBaseModel<User>>


    @POST("pairUsersBetweenApps")
    fun pairUserBetweenApps(
        @Body param: Map<String, Any>
    ): Call<ObjectBaseModel<SessionInfo>>

    /**
     * Both the body map and the returned Response are declared nullable here, so callers must
     * handle null.
     */
    @POST("userClickOnAd")
    suspend fun transmitAdClick(@Body params: Map<String, Any>?): Response<ObjectBaseModel<User?>>?


    @POST("getUsernameByAdId")
    suspend fun getUsernameByAdId(
        @Body params: Map<String, Any>
    ): Response<ObjectBaseModel<UsernameModel>?>

    @POST("hideLogin")
    suspend fun hiddenLogin(@Body params: Map<String, Any>): Response<ObjectBaseModel<BaseModel?>>


    /**
     * Returns SessionInfo, the same payload type as pairUserBetweenApps.
     */
    @POST("loginEstablished")
    suspend fun registerDevice(@Body params: Map<String, Any>): Response<ObjectBaseModel<SessionInfo>>

    @POST("deleteUserEstablished")
    suspend fun deleteUser(@Body params: Map<String, Any>): Response<ObjectBaseModel<BaseModel?>>

    @POST("sendMessageEstablished")
    suspend fun sendFeedback(@Body params: Map<String, Any>): Response<ObjectBaseModel<BaseModel?>>


    @POST("checkVersionEstablished")
    suspend fun versionCheck(@Body params: Map<String, Any>): Response<ObjectBaseModel<AppConfig>>

}
