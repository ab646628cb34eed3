/*
 * Loads withdraw configuration, app info, provider options, provider countries and bonus-code
 * rewards, and submits new providers, as a request and result state machine. Each request event
 * handled in reduceState starts one wallet call and returns a copy of the state whose eventKey
 * names that call with PROCESSING, or with EMPTY when the event is a reload. The call methods
 * build a query map from the session user id and application id, launch on viewModelScope, and
 * turn the ResponseCallback into a result event sent to the shared _state store. A 200 code gives
 * the success event carrying the response data; any other code, or onError, gives the failure
 * event carrying a message. reduceState then handles that result event by copying in the data or
 * the error message and marking the same eventKey name COMPLETED or ERROR.
 */
package com.velvera.withdrawfunds.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import app.payment.network.ResponseCallback
import app.wallet.WalletRequests
import com.velvera.withdrawfunds.shared.base.StateStore
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import com.velvera.withdrawfunds.ui.home.event.VallaTixWithdrawConfigEvent
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.home.state.VallaTixWithdrawConfigState
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk
import kotlin.coroutines.CoroutineContext

/**
 * Starts from VallaTixWithdrawConfigState.initial(), and every later state is a copy of the
 * previous one returned by reduceState, so fields not named in a branch keep their earlier values.
 */
class VallaTixWithdrawConfigViewModel : VallaTixAdvanceBaseViewModel<VallaTixWithdrawConfigEvent, VallaTixWithdrawConfigState>(
    VallaTixWithdrawConfigState.initial()
), CoroutineScope {

    /**
     * Fetches the country list without a delay and carries wasReloadRequest into
     * ProviderCountriesAvailable, so reduceState can store it alongside the countries.
     */
    private fun getProviderCountries(wasReloadRequest: Boolean) {
        val query = hashMapOf<String, Any>()
        query["userId"] = VallaTixSdk.sessionUserId
        query["packageName"] = VallaTixSdk.applicationId
        viewModelScope.launch {
            WalletRequests.getCountries(query, Dispatchers.IO, object: ResponseCallback<VallaTixListBaseModel<VallaTixCountry>> {
                override fun onSuccess(response: VallaTixListBaseModel<VallaTixCountry>) {
                    // Success is decided by response.code even inside onSuccess; any code other
                    // than 200 becomes a failure event carrying the server's message.
                    if (response.code == 200) {
                        _state.send(VallaTixWithdrawConfigEvent.ProviderCountriesAvailable(response.data, wasReloadRequest))
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.ProviderCountriesFailure(response.message))
                    }
                }

                // Only the message reaches the state; the numeric code and the throwable are
                // dropped here.
                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.ProviderCountriesFailure(message))
                }

            })
        }
    }

    /**
     * Sends the entered code under the "code" key; there is no reload flag, so this request is
     * always shown as PROCESSING.
     */
    private fun getRewardFromBonusCode(code: String) {
        val query = hashMapOf<String, Any>()
        query["userId"] = VallaTixSdk.sessionUserId
        query["packageName"] = VallaTixSdk.applicationId
        query["code"] = code
        viewModelScope.launch {
            WalletRequests.getEarningReward(query, Dispatchers.IO, object: ResponseCallback<VallaTixObjectBaseModel<VallaTixEarningReward>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixEarningReward>) {
                    if (response.code == 200) {
                        _state.send(VallaTixWithdrawConfigEvent.BonusCodeRewardSuccess(response.data))
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.BonusCodeRewardFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.BonusCodeRewardFailure(message))
                }

            })
        }
    }

    private fun getWithdrawConfig(wasReloadRequest: Boolean) {
        val query = hashMapOf<String, Any>()
        // Unlike the other calls, userId is added only when the session id is non-empty, so
        // without a session the query holds just packageName.
        if (VallaTixSdk.sessionUserId.isNotEmpty()) {
            query["userId"] = VallaTixSdk.sessionUserId
        }
        query["packageName"] = VallaTixSdk.applicationId
        viewModelScope.launch {
            // The request starts 100 ms after launch; the config, info and options calls share
            // this wait, while the countries, bonus-code and add-provider calls start at once.
            delay(100L)
            WalletRequests.getConfig(query, Dispatchers.IO, object: ResponseCallback<VallaTixObjectBaseModel<VallaTixConfig>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixConfig>) {
                    if (response.code == 200) {
                        _state.send(VallaTixWithdrawConfigEvent.VallaTixConfigAvailable(response.data, wasReloadRequest))
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.VallaTixConfigFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.VallaTixConfigFailure(message))
                }
            })
        }
    }

    /**
     * Requests the app config endpoint, and its VallaTixAppConfig result ends up in the state's
     * withdrawInfo field.
     */
    private fun getWithdrawInfo(wasReloadRequest: Boolean) {
        val query = hashMapOf<String, Any>()
        query["userId"] = VallaTixSdk.sessionUserId
        query["packageName"] = VallaTixSdk.applicationId
        viewModelScope.launch {
            delay(100L)
            WalletRequests.getAppConfig(query, Dispatchers.IO, object: ResponseCallback<VallaTixObjectBaseModel<VallaTixAppConfig>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixAppConfig>) {
                    val data = response.data
                    if (response.code == 200) {
                        _state.send(VallaTixWithdrawConfigEvent.VallaTixInfoAvailable(response.data, wasReloadRequest))
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.VallaTixInfoFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.VallaTixInfoFailure(message))
                }
            })
        }
    }

    private fun getWithdrawOption(wasReloadRequest: Boolean, selectedCountry: VallaTixCountry?) {
        val query = hashMapOf<String, Any>()
        query["userId"] = VallaTixSdk.sessionUserId
        query["packageName"] = VallaTixSdk.applicationId
        // With no selected country, the query has no countryCode and the provider list is
        // requested unfiltered.
        if (selectedCountry != null) {
            query["countryCode"] = selectedCountry.countryCode
        }
        viewModelScope.launch {
            delay(100L)
            WalletRequests.getProviderList(query, Dispatchers.IO, object: ResponseCallback<VallaTixListBaseModel<VallaTixProvider>> {
                override fun onSuccess(response: VallaTixListBaseModel<VallaTixProvider>) {
                    if (response.code == 200) {
                        // With 5 providers returned, top3 gets providers 1 to 3 and options gets
                        // providers 4 and 5; with only 2 returned, top3 holds both and options is
                        // empty; a null data list makes both null.
                        val index = 3
                        if (selectedCountry != null) {
                            // With a country selected, the first three providers are sent apart from the rest
                            _state.send(VallaTixWithdrawConfigEvent.VallaTixOptionsAvailable(
                                response.data?.drop(index),
                                response.data?.take(index),
                                wasReloadRequest
                            ))
                        } else {
                            // Without a country the whole list goes to options and top3 is null,
                            // so reduceState replaces any earlier top3 with null.
                            _state.send(VallaTixWithdrawConfigEvent.VallaTixOptionsAvailable(response.data, null,
                                wasReloadRequest))
                        }
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.VallaTixOptionsFailure(response.message))
                    }
                }

                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.VallaTixOptionsFailure(message))
                }
            })
        }
    }

    /**
     * Submits the given provider name to the provider endpoint; the returned provider travels in
     * AddNewProviderSent, but reduceState keeps only the status.
     */
    private fun requestToAddProvider(providerName: String) {
        val query = hashMapOf<String, Any>()
        query["userId"] = VallaTixSdk.sessionUserId
        query["packageName"] = VallaTixSdk.applicationId
        query["providerName"] = providerName
        viewModelScope.launch {
            WalletRequests.getProvider(query, Dispatchers.IO, object: ResponseCallback<VallaTixObjectBaseModel<VallaTixProvider>> {
                override fun onSuccess(response: VallaTixObjectBaseModel<VallaTixProvider>) {
                    if (response.code == 200) {
                        _state.send(VallaTixWithdrawConfigEvent.AddNewProviderSent(response.data))
                    } else {
                        _state.send(VallaTixWithdrawConfigEvent.AddNewProviderFailed(response.message))
                    }
                }

                override fun onError(message: String, code: Int, t: Throwable?) {
                    _state.send(VallaTixWithdrawConfigEvent.AddNewProviderFailed(message))
                }

            })
        }
    }
    /**
     * The context holds only the IO dispatcher and no Job, so coroutines started on this scope
     * itself are not cancelled with viewModelScope; the request methods here launch on
     * viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Hands out the same store the callbacks send result events to.
     */
    fun getWithdrawProcessing(): StateStore<VallaTixWithdrawConfigState, VallaTixWithdrawConfigEvent> {
        return _state
    }

    /**
     * Request branches start a network call and return a pending status at once; result branches
     * only copy data in. Each request's PROCESSING or EMPTY, COMPLETED and ERROR branches use the
     * same name string in eventKey, so changing one of those strings means changing all three of
     * that request's branches.
     */
    override fun reduceState(
        currentState: VallaTixWithdrawConfigState,
        event: VallaTixWithdrawConfigEvent
    ): VallaTixWithdrawConfigState {
        return when(event) {
            is VallaTixWithdrawConfigEvent.RequestVallaTixConfig -> {
                // The call is started before the copy is returned; a reload marks the key EMPTY
                // instead of PROCESSING while the existing config stays in the state.
                getWithdrawConfig(event.isReloadRequest)
                if (!event.isReloadRequest) {
                    currentState.copy(eventKey = Pair("getWithdrawedConfig", ViewStatus.PROCESSING))
                } else {
                    currentState.copy(eventKey = Pair("getWithdrawedConfig", ViewStatus.EMPTY))
                }
            }
            is VallaTixWithdrawConfigEvent.VallaTixConfigAvailable -> {
                // Stores the event's reload flag in isReloadRequest alongside the config.
                currentState.copy(
                    eventKey = Pair("getWithdrawedConfig", ViewStatus.COMPLETED),
                    withdrawConfig = event.withdrawConfig, isReloadRequest = event.isReloadRequest)
            }
            is VallaTixWithdrawConfigEvent.VallaTixConfigFailure -> {
                // All failure branches write the same errorMessage field, so the name in eventKey
                // tells which request it belongs to.
                currentState.copy(
                    eventKey = Pair("getWithdrawedConfig", ViewStatus.ERROR),
                    errorMessage = event.errorMessage)
            }
            is VallaTixWithdrawConfigEvent.RequestVallaTixOptions -> {
                getWithdrawOption(event.isReloadRequest, event.selectedCountry)
                if (!event.isReloadRequest) {
                    currentState.copy(eventKey = Pair("getWithdrawedOptions", ViewStatus.PROCESSING))
                } else {
                    currentState.copy(eventKey = Pair("getWithdrawedOptions", ViewStatus.EMPTY))
                }
            }
            is VallaTixWithdrawConfigEvent.VallaTixOptionsAvailable -> {
                // Unlike the config, info and country branches, this one does not update
                // isReloadRequest, so the state keeps the value set by the last of those.
                currentState.copy(
                    eventKey = Pair("getWithdrawedOptions", ViewStatus.COMPLETED),
                    options = event.list, top3 = event.top3)
            }
            is VallaTixWithdrawConfigEvent.VallaTixOptionsFailure -> {
                currentState.copy(
                    eventKey = Pair("getWithdrawedOptions", ViewStatus.ERROR),
                    errorMessage = event.errorMessage)
            }

            is VallaTixWithdrawConfigEvent.RequestVallaTixInfo -> {
                // Same pattern as the config request: the call starts first, and a reload shows
                // EMPTY rather than PROCESSING.
                getWithdrawInfo(event.isReloadRequest)
                if (!event.isReloadRequest) {
                    currentState.copy(eventKey = Pair("getWithdrawInfo", ViewStatus.PROCESSING))
                } else {
                    currentState.copy(eventKey = Pair("getWithdrawInfo", ViewStatus.EMPTY))
                }
            }
            is VallaTixWithdrawConfigEvent.VallaTixInfoAvailable -> {
                currentState.copy(
                    eventKey = Pair("getWithdrawInfo", ViewStatus.COMPLETED),
                    withdrawInfo = event.withdrawInfo, isReloadRequest = event.isReloadRequest)
            }
            is VallaTixWithdrawConfigEvent.VallaTixInfoFailure -> {
                currentState.copy(
                    eventKey = Pair("getWithdrawInfo", ViewStatus.ERROR),
                    errorMessage = event.errorMessage)
            }

            is VallaTixWithdrawConfigEvent.EmptyEvent -> {
                // Sets an empty request name with PROCESSING and leaves every data field,
                // including errorMessage, unchanged.
                currentState.copy(eventKey = Pair("", ViewStatus.PROCESSING))
            }

            is VallaTixWithdrawConfigEvent.RequestBonusCodeReward -> {
                // There is no reload variant here, so a bonus-code request always sets PROCESSING.
                getRewardFromBonusCode(event.code)
                currentState.copy(
                    eventKey = Pair("getRewardFromBonusCode", ViewStatus.PROCESSING)
                )
            }

            is VallaTixWithdrawConfigEvent.BonusCodeRewardSuccess -> {
                // The reward is kept in bonusCodeReward until a later success replaces it; a
                // failure leaves it in place.
                currentState.copy(
                    eventKey = Pair("getRewardFromBonusCode", ViewStatus.COMPLETED),
                    bonusCodeReward = event.earningReward
                )
            }
            is VallaTixWithdrawConfigEvent.BonusCodeRewardFailure -> {
                currentState.copy(
                    eventKey = Pair("getRewardFromBonusCode", ViewStatus.ERROR),
                    errorMessage = event.errorMessage
                )
            }
            is VallaTixWithdrawConfigEvent.RequestProviderCountries -> {
                // The call is started before the copy is returned, and a reload marks the key
                // EMPTY rather than PROCESSING.
                getProviderCountries(event.isReloadRequest)
                if (!event.isReloadRequest) {
                    currentState.copy(
                        eventKey = Pair("getCountryList", ViewStatus.PROCESSING)
                    )
                } else {
                    currentState.copy(
                        eventKey = Pair("getCountryList", ViewStatus.EMPTY)
                    )
                }
            }
            is VallaTixWithdrawConfigEvent.ProviderCountriesAvailable -> {
                // Replaces the country list and records whether it came from a reload.
                currentState.copy(
                    eventKey = Pair("getCountryList", ViewStatus.COMPLETED),
                    countries = event.countries, isReloadRequest = event.isReloadRequest
                )
            }
            is VallaTixWithdrawConfigEvent.ProviderCountriesFailure -> {
                currentState.copy(
                    eventKey = Pair("getCountryList", ViewStatus.ERROR),
                    errorMessage = event.errorMessage
                )
            }
            is VallaTixWithdrawConfigEvent.RequestToAddNewProvider -> {
                // The event's providerLinkName is what gets sent as providerName in the query.
                requestToAddProvider(event.providerLinkName)
                currentState.copy(
                    eventKey = Pair("addCustomProvider", ViewStatus.PROCESSING)
                )
            }
            is VallaTixWithdrawConfigEvent.AddNewProviderSent -> {
                // Only the COMPLETED status is recorded; the provider carried by the event is not
                // copied into the state.
                currentState.copy(
                    eventKey = Pair("addCustomProvider", ViewStatus.COMPLETED)
                )
            }
            is VallaTixWithdrawConfigEvent.AddNewProviderFailed -> {
                currentState.copy(
                    eventKey = Pair("addCustomProvider", ViewStatus.ERROR),
                    errorMessage = event.errorMessage
                )
            }
        }
    }
}
