/*
 * Wraps each wallet endpoint of PaymentApiClient.apiService in a coroutine that hands the
 * service's response to a caller-supplied callback. Every method follows the same path: build a
 * fresh CoroutineScope from the dispatcher argument, launch in it, await the service call, then
 * pass the response to CallbackHelper. The helper is chosen by the shape of the response model:
 * deliverObject for VallaTixObjectBaseModel, deliverList for VallaTixListBaseModel, and
 * deliverBase for the bare VallaTixBaseModel. The methods share no state, so requests can be
 * issued in any order and run independently, and the returned Job lets the caller cancel one of
 * them.
 */
package app.wallet

import app.payment.network.CallbackHelper
import app.payment.network.PaymentApiClient
import app.payment.network.ResponseCallback
import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.WalletCodeVerify
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixWithdrawTransaction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object WalletRequests : CoroutineScope {
    /**
     * The getter yields Dispatchers.IO on each read and carries no Job; the request methods below
     * launch in their own scopes built from their dispatcher parameter, not in this context.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO

    fun getConfig(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixConfig>>?
    ): Job {
        // CoroutineScope() adds a new Job when the given context has none, so each request gets
        // its own root Job. If the dispatcher context already holds a Job, the launch becomes its
        // child and is cancelled along with it.
        return CoroutineScope(dispatcher).launch {
            // Nothing here catches an exception from the service call, so a throw ends the
            // coroutine before the callback is reached.
            val response = PaymentApiClient.apiService.getConfig(param)
            // This runs on the coroutine started on the dispatcher argument, so any switch to
            // another thread for the callback is left to CallbackHelper.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getAppConfig(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixAppConfig>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getAppConfig(param)
            // Same flow as getConfig, differing only in endpoint and payload type.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getCountries(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixListBaseModel<VallaTixCountry>>
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getCountries(param)
            // The callback parameter here is non-nullable, unlike in most methods of this object,
            // so callers must always supply one.
            CallbackHelper.deliverList(response, responseCallback)
        }
    }

    fun getProviderList(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixListBaseModel<VallaTixProvider>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getProviderList(param)
            // A null callback is passed to deliverList unchanged.
            CallbackHelper.deliverList(response, responseCallback)
        }
    }

    fun getProvider(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixProvider>>
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getProvider(param)
            // Like getCountries, this takes a non-nullable callback, but it delivers a single
            // VallaTixProvider object rather than a list.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun verifyCode(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<WalletCodeVerify>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.verifyCode(param)
            // The verification result arrives as a single WalletCodeVerify wrapped in an object
            // model.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getBaseModel(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixBaseModel>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getBaseModel(param)
            // deliverBase is the only helper used for a response type with no type argument.
            CallbackHelper.deliverBase(response, responseCallback)
        }
    }

    fun getTemplate(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // The params map is nullable here and is passed as is, so a null map reaches the
            // service call without any substitution.
            val response = PaymentApiClient.apiService.getTemplate(params)
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getTemplateDetail(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // Shares the VallaTixTemplate response type with getTemplate, so callbacks written for
            // one fit the other.
            val response = PaymentApiClient.apiService.getTemplateDetail(params)
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getTransactionHistory(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixListBaseModel<VallaTixTransactionHistory>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // History entries come back through deliverList as a list model of
            // VallaTixTransactionHistory.
            val response = PaymentApiClient.apiService.getTransactionHistory(params)
            CallbackHelper.deliverList(response, responseCallback)
        }
    }

    fun getTemplateList(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixListBaseModel<VallaTixTemplate>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getTemplateList(params)
            // The list form of the template calls, unlike the single-object template requests
            // around it.
            CallbackHelper.deliverList(response, responseCallback)
        }
    }

    fun getTemplateSummary(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getTemplateSummary(params)
            // Uses the same nullable-params and object-delivery pattern as getTemplate.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getTemplateItem(
        params: MutableMap<String, Any>?,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getTemplateItem(params)
            // Uses the same nullable-params and object-delivery pattern as getTemplateDetail.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getEarningReward(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixEarningReward>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            val response = PaymentApiClient.apiService.getEarningReward(param)
            // Takes a non-null param map, in contrast to the template requests above it.
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getWithdrawTransaction(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixAppConfig>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // The callback type here wraps VallaTixAppConfig, the same payload type as
            // getAppConfig.
            val response = PaymentApiClient.apiService.getWithdrawTransaction(param)
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

    fun getWithdrawDetails(
        param: Map<String, Any>,
        dispatcher: CoroutineContext,
        responseCallback: ResponseCallback<VallaTixObjectBaseModel<VallaTixWithdrawTransaction>>?
    ): Job {
        return CoroutineScope(dispatcher).launch {
            // The response wraps one VallaTixWithdrawTransaction and reaches the callback through
            // deliverObject.
            val response = PaymentApiClient.apiService.getWithdrawDetails(param)
            CallbackHelper.deliverObject(response, responseCallback)
        }
    }

}
