/*
 * Turns share-reward events into wallet requests and keeps the results in a single state object. A
 * request event reaches reduceState, which starts the matching network call and at once returns a
 * copy of the state whose status is PROCESSING. The call's callback later sends a success or
 * failure event through _state, and reduceState turns that into COMPLETED with data or ERROR with
 * a message. Every status is a Pair of an operation name and a ViewStatus, so observers can tell
 * which call a status belongs to. Every request carries the session user id and the application
 * id, read from VallaTixSdk at the moment the request is built.
 */
package com.velvera.withdrawfunds.ui.sharerewards.viewmodel

import androidx.lifecycle.viewModelScope
import app.payment.network.ResponseCallback
import app.wallet.WalletRequests
import com.velvera.withdrawfunds.shared.base.StateStore
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.sharerewards.event.VallaTixShareRewardEvent
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate
import com.velvera.withdrawfunds.ui.sharerewards.state.VallaTixShareRewardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

/**
 * ViewModel for managing share rewards interactions and state.
 *
 * This ViewModel handles the share reward requests, such as generating images
 * to share, retrieving rewards via share codes, and keeps the resulting
 * reward-related data in its state.
 */
class VallaTixShareRewardsViewModel : VallaTixAdvanceBaseViewModel<VallaTixShareRewardEvent, VallaTixShareRewardState>(
    defaultValue = VallaTixShareRewardState.initial()
) {

    /**
     * Requests the template for one key through getTemplate; a 200 response comes back as
     * GenerateImageToSharePaymentSuccess and ends up in the template field.
     */
    private fun generateImageToSharePayment(reqTemplateKey:String){
        // The map holds the request parameters handed to WalletRequests, and its keys are the
        // names that call reads; values are typed Any because some requests mix strings with
        // booleans.
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId
        map["templateKey"] = reqTemplateKey

        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; Dispatchers.IO is passed on to WalletRequests for the request itself.
        viewModelScope.launch {
            WalletRequests.getTemplate(map, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixTemplate>) {
                    // Only code 200 counts as success; a response with code 201 or any other value
                    // goes to the failure event with the server's message.
                    if (response.code == 200) {
                        // Sending the event feeds it back into reduceState, which completes the
                        // cycle the request event started.
                        _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentFailure(response.message))
                    }
                }

                // Transport errors reach the same failure event as non-200 responses; the code and
                // the Throwable are dropped, and only the message reaches the state.
                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentFailure(message))
                }
            })
        }
    }

    /**
     * Like the key-only variant, but tied to one withdrawal and sent to getTemplateDetail; its
     * result also lands in the template field.
     */
    private fun generateImageToSharePaymentWithId(reqTemplateKey: String, reqWithdrawId: String) {
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId
        map["withdrawId"] = reqWithdrawId
        map["templateKey"] = reqTemplateKey

        viewModelScope.launch {
            WalletRequests.getTemplateDetail(map, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixTemplate>) {
                    if (response.code == 200) {
                        _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdFailure(message))
                }
            })
        }
    }

    /**
     * Looks up the reward behind a share code. A 200 response is parsed as VallaTixAppConfig and
     * ends up in the appConfig field of the state.
     */
    private fun getRewardFromShareWithCode(reqShareCode: String){
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId
        // The share code is sent under the key "code", next to the session fields.
        map["code"] = reqShareCode

        viewModelScope.launch {
            // Unlike the template calls, this response is typed as VallaTixAppConfig.
            WalletRequests.getWithdrawTransaction(map, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<VallaTixAppConfig>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixAppConfig>) {
                    if (response.code == 200) {
                        _state.send(VallaTixShareRewardEvent.GetRewardFromShareWithCodeSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.GetRewardFromShareWithCodeFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.GetRewardFromShareWithCodeFailure(message))
                }
            })
        }
    }

    /**
     * Needs no input beyond the session fields and returns a list model, which the reducer stores
     * in templates, kept apart from the single template field.
     */
    private fun getShareTemplates() {
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId

        viewModelScope.launch {
            WalletRequests.getTemplateList(map, Dispatchers.IO, object : ResponseCallback<VallaTixListBaseModel<VallaTixTemplate>> {
                override fun onSuccess(response: VallaTixListBaseModel<VallaTixTemplate>) {
                    if (response.code == 200) {
                        _state.send(VallaTixShareRewardEvent.GetShareTemplatesSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.GetShareTemplatesFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.GetShareTemplatesFailure(message))
                }
            })
        }
    }

    /**
     * The request map carries the session fields and the withdraw id.
     */
    private fun userCancelToShareWithdraw(reqWithdrawId: String){
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId
        map["withdrawId"] = reqWithdrawId

        viewModelScope.launch {
            // The success data is a template and overwrites the template field, the same field the
            // image and share calls write to.
            WalletRequests.getTemplateSummary(map, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixTemplate>) {
                    if (response.code == 200) {
                        _state.send(VallaTixShareRewardEvent.UserCancelToShareWithdrawSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.UserCancelToShareWithdrawFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.UserCancelToShareWithdrawFailure(message))
                }
            })
        }
    }

    /**
     * Reports a share of the given image; the platform argument is sent under the key
     * shareOptionString.
     */
    private fun userShareWithDraw(reqImageUrl: String, reqPlatform: String){
        val map = HashMap<String, Any>()
        map["userId"] = VallaTixSdk.sessionUserId
        map["packageName"] = VallaTixSdk.applicationId
        map["imageUrl"] = reqImageUrl
        // isNew is sent as true on every call made from here.
        map["isNew"] = true
        map["shareOptionString"] = reqPlatform

        viewModelScope.launch {
            WalletRequests.getTemplateItem(map, Dispatchers.IO, object : ResponseCallback<VallaTixObjectBaseModel<VallaTixTemplate>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixTemplate>) {
                    if (response.code == 200) {
                        _state.send(VallaTixShareRewardEvent.UserShareWithdrawSuccess(response.data))
                    } else {
                        _state.send(VallaTixShareRewardEvent.UserShareWithdrawFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, response: Throwable?) {
                    _state.send(VallaTixShareRewardEvent.UserShareWithdrawFailure(message))
                }
            })
        }
    }

    /**
     * Read-only public access to the base class's _state; the UI observes this store and sends
     * request events into it.
     */
    val vallaTixRewardState: StateStore<VallaTixShareRewardState, VallaTixShareRewardEvent> get() = _state

    /**
     * The when has no else branch, so it must cover every event subtype; a new event needs a
     * branch here. Request branches also start a network call before they return.
     */
    override fun reduceState(currentState: VallaTixShareRewardState, event: VallaTixShareRewardEvent): VallaTixShareRewardState {
        return when (event) {

            is VallaTixShareRewardEvent.GetRewardFromShareWithCodeRequest -> {
                // This only launches the request and returns at once, so the PROCESSING copy is
                // returned before the response arrives; the result event is reduced later.
                getRewardFromShareWithCode(event.shareCode)
                // The status key string is what observers match on: this operation goes from
                // ("getRewardFromShareWithCode", PROCESSING) to either COMPLETED or ERROR under
                // the same key.
                currentState.copy(status = Pair("getRewardFromShareWithCode", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.GetRewardFromShareWithCodeSuccess -> {
                // copy keeps every field not named, so an errorMessage left by an earlier failure
                // stays in the state next to a COMPLETED status; the status decides which field is
                // current.
                currentState.copy(status = Pair("getRewardFromShareWithCode", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    appConfig = event.appConfig)
            }

            is VallaTixShareRewardEvent.GetRewardFromShareWithCodeFailure -> {
                // Failures share one errorMessage field across all operations, so the status key
                // shows which call the message belongs to.
                currentState.copy(status = Pair("getRewardFromShareWithCode", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }

            is VallaTixShareRewardEvent.ShareWithdrawCancel -> {
                // The cancel event is handled by userCancelToShareWithdraw and reported under the
                // key "userCancelToShareWithdraw".
                userCancelToShareWithdraw(event.withdrawId)
                currentState.copy(status = Pair("userCancelToShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.UserCancelToShareWithdrawSuccess -> {
                // Whichever template-producing call finishes last decides the template field,
                // whatever order the calls were started in.
                currentState.copy(status = Pair("userCancelToShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    template = event.template)
            }

            is VallaTixShareRewardEvent.UserCancelToShareWithdrawFailure -> {
                currentState.copy(status = Pair("userCancelToShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }

            is VallaTixShareRewardEvent.GetShareTemplatesRequest -> {
                // Templates are fetched only when this event is sent; the initial state does not
                // start the request.
                getShareTemplates()
                currentState.copy(status = Pair("getShareTemplates", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.GetShareTemplatesSuccess -> {
                // The whole list replaces templates; nothing is merged with an earlier result.
                currentState.copy(status = Pair("getShareTemplates", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    templates = event.templates)
            }

            is VallaTixShareRewardEvent.GetShareTemplatesFailure -> {
                currentState.copy(status = Pair("getShareTemplates", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }

            is VallaTixShareRewardEvent.UserShareWithdrawRequest -> {
                // The event's platform value becomes shareOptionString in the request.
                userShareWithDraw(event.imageUrl, event.platform)
                currentState.copy(status = Pair("userShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.UserShareWithdrawSuccess -> {
                // The share result is stored as the current template, replacing any template from
                // image generation.
                currentState.copy(status = Pair("userShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    template = event.template)
            }

            is VallaTixShareRewardEvent.UserShareWithdrawFailure -> {
                currentState.copy(status = Pair("userShareWithdraw", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentRequest -> {
                // The template key from the event is the only per-request value; the session
                // fields are added inside the request method.
                generateImageToSharePayment(event.templateKey)
                currentState.copy(status = Pair("generateImageToSharePayment", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentSuccess -> {
                // Success stores the returned template under the generic template field, which the
                // other template calls also write to.
                currentState.copy(status = Pair("generateImageToSharePayment", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    template = event.template)
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentFailure -> {
                currentState.copy(status = Pair("generateImageToSharePayment", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdRequest -> {
                // Arguments go in key-then-id order, matching the method's parameters.
                generateImageToSharePaymentWithId(event.templateKey, event.withdrawId)
                currentState.copy(status = Pair("generateImageToSharePaymentWithId", VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING))
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdSuccess -> {
                // This uses its own status key, so a screen can tell this result apart from the
                // key-only variant even though both write template.
                currentState.copy(status = Pair("generateImageToSharePaymentWithId", VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED),
                    template = event.template)
            }

            is VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdFailure -> {
                // As with every failure branch, only status and errorMessage change; earlier
                // template data is kept.
                currentState.copy(status = Pair("generateImageToSharePaymentWithId", VallaTixAdvanceBaseViewModel.ViewStatus.ERROR),
                    errorMessage = event.message)
            }
        }
    }
}
