/*
 * Every action enters through reduceState. Loaded events change the state; every other action
 * starts a job and returns the state unchanged. Those jobs post Loaded events back into the same
 * channel, so a screen sees PROCESSING, then COMPLETED with the payload or ERROR with the message,
 * under the string key it filters on. call runs each Retrofit call on the IO dispatcher through
 * safeApiCall, and most requests add the stored user's id through userParams.
 */
package com.velvera.miner.ui.user.viewmodel

import action.ContactUsAction
import api.ApiService
import androidx.lifecycle.viewModelScope
import app.binding.DeviceInfo
import app.prefs.LanguageManager
import app.prefs.UserSession
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.network.client.RetroClient
import com.velvera.miner.shared.network.data.ObjectBaseModel
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import state.ContactUsState

/**
 * View model of the start, settings, contact and referral flows: each action runs its request and
 * reports it as (request key, status) in [ContactUsState.loadState].
 */
class UserViewModel : AdvanceBaseViewModel<ContactUsAction, ContactUsState>(ContactUsState()) {

    /**
     * The channel that screens send their actions into, and through which this class posts its own
     * Loaded events.
     */
    val userUiState get() = _state

    override fun reduceState(currentState: ContactUsState, event: ContactUsAction): ContactUsState {
        when (event) {
            is ContactUsAction.Loaded -> return when (event.status) {
                // An error changes only loadState and errorMessage. sessionInfo, referralParams
                // and pendingRequest keep earlier values, so a screen must check loadState's key
                // before reading them.
                LoadingStatus.ERROR -> currentState.copy(loadState = event.key to event.status, errorMessage = event.message)
                else -> currentState.copy(
                    loadState = event.key to event.status,
                    sessionInfo = (event.result as? com.velvera.miner.ui.user.model.SessionInfo) ?: currentState.sessionInfo,
                    referralParams = (event.result as? ContactUsState.ReferralParams) ?: currentState.referralParams,
                    pendingRequest = event.key to event.result,
                )
            }
            // The job returned here is dropped; the when falls through to return the state
            // unchanged.
            ContactUsAction.Load -> load()
            ContactUsAction.DeleteAccount -> request("deleteUserEstablished") { RetroClient.GENERAL_API_SERVICE.deleteUser(userParams()) }
            is ContactUsAction.FcmToken -> request("registerForNotificationEstablished") {
                // Notification registration sends no userId; it identifies the device by serial
                // number, language and the new token.
                RetroClient.USER_API_SERVICE.registerNotificationToken(
                    hashMapOf("deviceId" to DeviceInfo.getSerialNumber(), "language" to LanguageManager.getLanguage().locale,
                        "deviceType" to "Android", "notificationToken" to event.token)
                )
            }
            is ContactUsAction.SendMessageAction -> request("sendMessageEstablished") {
                // With Kotlin's map plus, a key on the right replaces the same key on the left. An
                // event field named like a userParams key would therefore win.
                RetroClient.GENERAL_API_SERVICE.sendFeedback(userParams() + mapOf("name" to event.userName, "email" to event.email, "message" to event.message))
            }
            is ContactUsAction.UpdateProfile -> request("changeUserFieldEstablished") {
                // listOfNotNull drops a null photo, so name "Ana" with no photo sends only userId
                // and name. ProfileEvent below passes its fields map through the same way.
                RetroClient.USER_API_SERVICE.updateProfile(userParams() + mapOf("name" to event.name) + listOfNotNull(event.photo?.let { "photo" to it }))
            }
            is ContactUsAction.ProfileEvent -> request("populateUser") { RetroClient.USER_API_SERVICE.populateUser(userParams() + event.fields) }
            is ContactUsAction.LinkEvent -> request("getReferralParams") {
                // The referral code is added to the user id; a ReferralParams result lands in
                // referralParams when it completes.
                RetroClient.USER_API_SERVICE.getReferralParams(userParams() + mapOf("code" to event.code))
            }
            is ContactUsAction.PairingEvent -> request("pairUsersBetweenApps") {
                // These two services return a Call, so execute() runs it synchronously inside
                // call's IO context. A null appName is sent as an empty string.
                RetroClient.GENERAL_API_SERVICE.pairUserBetweenApps(userParams() + mapOf("pairingId" to event.pairingId, "appName" to (event.appName ?: ""))).execute()
            }
            is ContactUsAction.ReferralEvent -> request("setMyReferralEstablished") {
                // A missing pairingId or appName is sent as an empty string, so both keys are
                // always present.
                RetroClient.GENERAL_API_SERVICE.setReferralLink(
                    userParams() + mapOf("referralId" to event.referralId, "pairingId" to (event.pairingId ?: ""), "appName" to (event.appName ?: ""))
                ).execute()
            }
        }
        // Every branch but Loaded ends here; its real effect arrives later as Loaded events sent
        // by its job.
        return currentState
    }

    /** Version check, then the device login; the login's SessionInfo goes into the state. */
    private fun load() = addNewJob("load", viewModelScope.launch {
        // The version check runs before the login, and each step is reported under its own key.
        _state.send(ContactUsAction.Loaded("checkVersionEstablished", LoadingStatus.PROCESSING))
        val version = call { RetroClient.GENERAL_API_SERVICE.versionCheck(hashMapOf("deviceType" to "0")) }
        // A failed version check ends the job, so no login is tried.
        if (version.code != 200) return@launch fail("checkVersionEstablished", version)
        // The app config is stored before login starts.
        UserSession.saveAppConfig(version.data)
        // checkVersionEstablished never gets COMPLETED; its success shows only as the key moving
        // to loginEstablished.
        _state.send(ContactUsAction.Loaded("loginEstablished", LoadingStatus.PROCESSING))
        val login = call { RetroClient.GENERAL_API_SERVICE.registerDevice(hashMapOf("deviceId" to DeviceInfo.getSerialNumber(), "deviceType" to "0")) }
        if (login.code != 200) return@launch fail("loginEstablished", login)
        // login.data is the Loaded result, which reduceState also copies into sessionInfo when it
        // is a SessionInfo.
        _state.send(ContactUsAction.Loaded("loginEstablished", LoadingStatus.COMPLETED, login.data))
    })

    /** Refreshes the stored user from the server, then calls [callback]. */
    fun getUser(callback: (User?) -> Unit) {
        // Not sent through the state channel or addNewJob, so no screen sees its progress or
        // errors.
        viewModelScope.launch {
            val response = call { RetroClient.USER_API_SERVICE.getUser(userParams()) }
            // On any other code the stored user stays as it was, and the callback gets that user
            // or null.
            if (response.code == 200) UserSession.saveUser(response.data)
            // Runs on viewModelScope's main-thread dispatcher, after the IO work has returned.
            callback(UserSession.getUser())
        }
    }

    /**
     * Shared by every keyed action: PROCESSING, then the call, then COMPLETED with the payload or
     * ERROR.
     */
    private fun <T> request(key: String, api: suspend () -> Response<ObjectBaseModel<T>>) = addNewJob(key, viewModelScope.launch {
        _state.send(ContactUsAction.Loaded(key, LoadingStatus.PROCESSING))
        val response = call(api)
        // Success is only code 200 in the returned model; the error model that call builds from an
        // exception lands here too.
        if (response.code != 200) fail(key, response)
        else _state.send(ContactUsAction.Loaded(key, LoadingStatus.COMPLETED, response.data))
    })

    /**
     * The error state carries the model's message for the screen to show.
     */
    private fun fail(key: String, response: ObjectBaseModel<*>) =
        _state.send(ContactUsAction.Loaded(key, LoadingStatus.ERROR, message = response.message))

    /** Runs [api] off the main thread through safeApiCall: an exception or an HTTP error becomes an error model. */
    @Suppress("UNCHECKED_CAST") // some services declare nullable payloads, which safeApiCall's bound leaves out
    private suspend fun <T> call(api: suspend () -> Response<ObjectBaseModel<T>>): ObjectBaseModel<T> =
        withContext(Dispatchers.IO) { ApiService.safeApiCall { api() as Response<ObjectBaseModel<Any>> } as ObjectBaseModel<T> }

    /**
     * With no stored user, userId is sent as an empty string and the request still goes out.
     */
    private fun userParams(): Map<String, Any> = hashMapOf("userId" to (UserSession.getUser()?.id ?: ""))
}
