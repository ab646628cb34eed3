/*
 * Intents for the withdraw home view model, grouped by request. Each Request event carries the
 * caller's input, and its outcome returns either as a matching Available, Success or Sent event
 * with the payload or as a Failure or Failed event with a message.
 */
package com.velvera.withdrawfunds.ui.home.event

import com.velvera.withdrawfunds.shared.base.VallaTixViewIntent
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixConfig
import com.velvera.withdrawfunds.ui.home.model.VallaTixCountry
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixEarningReward

sealed class VallaTixWithdrawConfigEvent : VallaTixViewIntent {
    /**
     * The matching Available event has its own isReloadRequest field, so the reload flag can
     * travel with the result into the state.
     */
    data class RequestVallaTixConfig(val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    data class RequestVallaTixOptions(val isReloadRequest: Boolean, val selectedCountry: VallaTixCountry?) : VallaTixWithdrawConfigEvent()
    data class RequestVallaTixInfo(val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    /**
     * The entered code goes out as is, and the answer is an earning reward or an error text.
     */
    data class RequestBonusCodeReward(val code: String) : VallaTixWithdrawConfigEvent()
    data class RequestProviderCountries(val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    /**
     * Only the provider's link name is sent, and the answer is either AddNewProviderSent with a
     * nullable provider or AddNewProviderFailed.
     */
    data class RequestToAddNewProvider(val providerLinkName: String) : VallaTixWithdrawConfigEvent()
    data class VallaTixConfigAvailable(val withdrawConfig: VallaTixConfig?, val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    /**
     * The full provider list and its top three arrive together and are each nullable, so one event
     * can fill both views.
     */
    data class VallaTixOptionsAvailable(val list: List<VallaTixProvider>?, val top3: List<VallaTixProvider>?, val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    data class VallaTixInfoAvailable(val withdrawInfo: VallaTixAppConfig?, val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    data class BonusCodeRewardSuccess(val earningReward: VallaTixEarningReward?) : VallaTixWithdrawConfigEvent()
    data class ProviderCountriesAvailable(val countries: List<VallaTixCountry>?, val isReloadRequest: Boolean) : VallaTixWithdrawConfigEvent()
    data class AddNewProviderSent(val provider: VallaTixProvider?) : VallaTixWithdrawConfigEvent()
    /**
     * Failure events carry only a message, with no reload flag, unlike the Available events.
     */
    data class VallaTixConfigFailure(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    data class VallaTixOptionsFailure(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    data class VallaTixInfoFailure(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    data class BonusCodeRewardFailure(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    data class ProviderCountriesFailure(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    data class AddNewProviderFailed(val errorMessage: String) : VallaTixWithdrawConfigEvent()
    object EmptyEvent : VallaTixWithdrawConfigEvent()
}
