/*
 * Declares the withdraw backend as a Retrofit interface. Each suspend method posts its parameter
 * map as the JSON body to a path relative to the Retrofit base URL. Each returns the raw Response,
 * so the caller can check the HTTP status before reading the body, as CallbackHelper does. Single
 * results come wrapped in VallaTixObjectBaseModel, lists in VallaTixListBaseModel, and the
 * code-sending call in the bare VallaTixBaseModel.
 */
package app.payment

import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixWithdrawTransaction
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.WalletCodeVerify
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The withdraw library's endpoints; every call posts the request map as its JSON body.
 */
interface WalletService {
    @POST("getWithdrawedConfig")
    suspend fun getConfig(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixConfig>>

    @POST("getWithdrawInfo")
    suspend fun getAppConfig(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixAppConfig>>

    @POST("getCountryList")
    suspend fun getCountries(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixListBaseModel<VallaTixCountry>>

    @POST("getWithdrawedOptions")
    suspend fun getProviderList(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixListBaseModel<VallaTixProvider>>

    /**
     * Posts to addCustomProvider; the answer carries one provider, where getProviderList's answer
     * carries a list.
     */
    @POST("addCustomProvider")
    suspend fun getProvider(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixProvider>>

    @POST("getRewardFromBonusCode")
    suspend fun getEarningReward(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixEarningReward>>

    @POST("checkVerificationCode")
    suspend fun verifyCode(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<WalletCodeVerify>>

    /**
     * Posts to sendVerificationCode; the answer is the base model alone, with no typed payload.
     */
    @POST("sendVerificationCode")
    suspend fun getBaseModel(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixBaseModel>

    @POST("getMyWithdrawHistory")
    suspend fun getTransactionHistory(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixListBaseModel<VallaTixTransactionHistory>>

    @POST("getShareTemplates")
    suspend fun getTemplateList(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixListBaseModel<VallaTixTemplate>>

    /**
     * generateImageToSharePayment and its WithId variant below both answer with one template; they
     * differ only in the path they post to.
     */
    @POST("generateImageToSharePayment")
    suspend fun getTemplate(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixTemplate>>

    @POST("generateImageToSharePaymentWithId")
    suspend fun getTemplateDetail(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixTemplate>>

    /**
     * Cancelling and confirming a share (userCancelToShareWithdraw, userShareWithdraw) also answer
     * with a template model.
     */
    @POST("userCancelToShareWithdraw")
    suspend fun getTemplateSummary(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixTemplate>>

    @POST("userShareWithdraw")
    suspend fun getTemplateItem(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixTemplate>>

    /**
     * Posts to requestMoneyWithdrawNew and reads the answer as the withdraw transaction.
     */
    @POST("requestMoneyWithdrawNew")
    suspend fun getWithdrawDetails(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixWithdrawTransaction>>

    /**
     * Posts to getRewardFromShareWithCode but parses the answer as VallaTixAppConfig, the same
     * model getAppConfig returns.
     */
    @POST("getRewardFromShareWithCode")
    suspend fun getWithdrawTransaction(@Body params: Map<String, @JvmSuppressWildcards Any>?): Response<VallaTixObjectBaseModel<VallaTixAppConfig>>
}
