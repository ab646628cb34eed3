/*
 * Loads and updates referral data for the referral screens. reduceState turns each ReferralState
 * event into a new ReferralLibUiState, and for request events it also launches the matching
 * ReferralRepository call in viewModelScope. Each call builds a parameter map from its arguments
 * and ReferralSdk session values, collects the repository flow, and emits a success or failure
 * ReferralState on _state; reduceState has a branch for each of these results that sets the
 * loading pair, the data and errorMessage. All operations share one loading pair, so the status of
 * a later operation replaces that of an earlier one. The last successful base config is also
 * cached in savedBaseConfig, outside the UI state.
 */
package com.velvera.invitefriends.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.shared.model.Params
import com.velvera.invitefriends.shared.model.ReferralConfig
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.google.gson.JsonObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import referral.api.flow.ReferralRepository
import app.debug.ReferralSdk
import invitefriends.state.ReferralState
import uistate.ReferralLibUiState

/**
 * Because reduceState uses when as an expression with no else branch, every ReferralState subtype
 * needs a branch there, and a new subtype will not compile until one is added.
 */
class ReferralLibConfigViewModel :
    ReferralLibAdvanceBaseViewModel<ReferralState, ReferralLibUiState>(ReferralLibUiState.initialState()) {

    /**
     * Set only by a successful base config fetch. It is cleared by a base config request with
     * reloadRequest set or by resetDefaultSavedSleepConfig, and triggerDefaultEvent emits it
     * again, possibly as null.
     */
    private var savedBaseConfig: ReferralConfig? = null

    /**
     * Fetches the base config for the current applicationId, caches it and emits
     * ReferralBaseConfigAvailable. An exception, a null response, a non-200 code or null data all
     * end in the same "No config available" failure.
     */
    private fun getBaseReferralConfig() {

        val mapParams = hashMapOf<String, Any?>()
        mapParams["packageName"] = ReferralSdk.applicationId
        viewModelScope.launch {
            ReferralRepository.fetchBaseConfig(mapParams)
                .catch {
                    // catch handles only exceptions thrown upstream of it, so an exception thrown
                    // inside the collect block below is not turned into this failure event.
                    _state.emit(ReferralState.ReferralBaseConfigFailure("No config available"))
                }
                .collect {
                    if (it?.code == 200) {
                        val data = it.data
                        if (data != null) {
                            // The cache is written before the event is emitted, so a reader of
                            // getSavedReferralBaseConfig sees the data by the time the UI state
                            // holds it.
                            savedBaseConfig = data
                            _state.emit(
                                ReferralState.ReferralBaseConfigAvailable(data)
                            )
                        } else {
                            _state.emit(
                                ReferralState.ReferralBaseConfigFailure("No config available")
                            )
                        }
                    } else {
                        _state.emit(
                            ReferralState.ReferralBaseConfigFailure("No config available")
                        )
                    }

                }
        }
    }

    /**
     * Fetches the home config for the session user. Before emitting it, the method marks each menu
     * item enabled or disabled from ReferralSdk's module config.
     */
    private fun getHomeConfig() {

        val mapParams = hashMapOf<String, Any?>()
        mapParams["userId"] = ReferralSdk.sessionUserId
        mapParams["username"] = ReferralSdk.sessionUserName
        mapParams["packageName"] = ReferralSdk.applicationId
        viewModelScope.launch {
            // This catch is placed before flatMapLatest, so an exception thrown inside the mapping
            // block below it is not handled here.
            ReferralRepository.fetchHomeConfig(mapParams)
                .catch {
                    _state.emit(ReferralState.HomeConfigFailure("Feature is under maintenance, sorry for inconvenience"))
                }
                .flatMapLatest {
                    val data = it?.data
                    // Data is used only when it is non-null and the code is 200; any other
                    // response maps to null, which the collector reports as HomeConfigFailure.
                    if (data != null && it?.code == 200) {
                        // The menu items are changed in place on the response object, so the
                        // emitted HomeConfigAvailable carries the flags set here.
                        data.menuData?.menuItems?.forEach { dashboardItem ->
                            var status = true
                            // A missing module config or a null flag leaves the feature enabled.
                            // For example, a LEADERBOARD item with isLeaderboardEnabled = false
                            // gets isFeatureEnabled = false, but with no moduleConfig it gets
                            // true.
                            val moduleConfig = ReferralSdk.config?.moduleConfig
                            when (dashboardItem.menuType) {
                                ReferralLibFeature.ReferralFeatureType.GIVEAWAYS ->
                                    status = moduleConfig?.areGiveawaysEnabled ?: true

                                ReferralLibFeature.ReferralFeatureType.LEADERBOARD ->
                                    status = moduleConfig?.isLeaderboardEnabled ?: true

                                ReferralLibFeature.ReferralFeatureType.MILESTONE ->
                                    status = moduleConfig?.areMilestonesEnabled ?: true

                                else ->
                                    status = moduleConfig?.isContentCreatorSectionEnabled ?: true

                            }
                            dashboardItem.isFeatureEnabled = status

                        }
                        flowOf(data)

                    } else {
                        flowOf(null)
                    }

                }.collect {
                    if (it != null) {
                        _state.emit(
                            ReferralState.HomeConfigAvailable(it)
                        )
                    } else {
                        _state.emit(
                            ReferralState.HomeConfigFailure("Feature is under maintenance, sorry for inconvenience")
                        )
                    }

                }
        }
    }

    /**
     * Fetches referral params and adds the caller's userId and the response's appName to the
     * params JSON before emitting ReferralParamSuccess.
     */
    private fun getReferralParams(userId: String?, referralCode: String) {

        val mapParams = hashMapOf<String, Any?>()
        // The literal text "null" is treated like an empty code. For example, referralCode "null"
        // sends an empty map, while "AB12" sends code = AB12.
        if (referralCode.isNotEmpty() && referralCode != "null") {
            mapParams["code"] = referralCode
        }
        viewModelScope.launch {
            ReferralRepository.fetchReferralParams(mapParams)
                .catch {
                    // An exception without a message falls back to a default text; a null or
                    // non-200 response instead gets "No referral params available" from the
                    // collector.
                    _state.emit(ReferralState.ReferralParamFailure(it.message ?: "Something wrong with get referral params"))
                }
                .flatMapLatest {
                    if (it != null && it.code == 200) {

                        val data = it.data
                        // extraData is the same JsonObject held by data, so the properties added
                        // below appear in the emitted ReferralParamSuccess.
                        val extraData: JsonObject? = data?.params

                        // In Gson, addProperty replaces an existing key of the same name and
                        // stores JSON null when the value is null. If params itself is null, both
                        // additions are skipped and data is still emitted.
                        extraData?.addProperty("userId", userId)
                        extraData?.addProperty("appName", it.data?.appName)

                        flowOf(data)
                    } else {
                        flowOf(null)
                    }
                }.collect {
                    if (it != null) {
                        _state.emit(
                            ReferralState.ReferralParamSuccess(it)
                        )
                    } else {
                        _state.emit(
                            ReferralState.ReferralParamFailure("No referral params available")
                        )
                    }
                }
        }
    }

    /**
     * Pairs this device and base-app user with a user from the rent app, and passes referralCode
     * through to the UserRentAppPaired event unchanged.
     */
    private fun pairUserRentApp(
        deviceId: String?,
        baseAppUserId: String?,
        userIdFromRent: String? = null,
        referralCode: String?
    ) {

        val mapParams = hashMapOf<String, Any?>()
        mapParams["deviceId"] = deviceId
        mapParams["deviceType"] = "Android"
        mapParams["userId"] = baseAppUserId

        // Both rent fields come from userIdFromRent. For example, null gives isRent = false and
        // userIdRentApp = "", while "u7" gives isRent = true and userIdRentApp = "u7".
        mapParams["isRent"] = userIdFromRent != null
        mapParams["userIdRentApp"] = userIdFromRent ?: ""
        mapParams["packageName"] = ReferralSdk.applicationId

        viewModelScope.launch {
            // Waits 40 ms inside the launched coroutine before the request, so reduceState has
            // already returned its PROCESSING state when the call starts.
            delay(40)
            ReferralRepository.fetchPairedUserInfo(mapParams)
                .catch {
                    // An exception with a null message emits a default failure message.
                    _state.emit(
                        ReferralState.UserRentAppPairedFailure(it.message ?: "Something wrong with pair user")
                    )

                }
                .collect {
                    if (it != null && it.code == 200) {
                        _state.emit(
                            ReferralState.UserRentAppPaired(it.data, referralCode)
                        )
                    } else {
                        // A null response, or a non-200 response without a message, also emits
                        // a default failure message.
                        _state.emit(
                            ReferralState.UserRentAppPairedFailure(it?.message ?: "Something wrong with pair user")
                        )

                    }
                }
        }


    }

    /**
     * Links the referred user to the earlier user id from another app. Missing userId or pairingId
     * are sent as empty strings, and a missing appName is replaced by this app's applicationId.
     */
    private fun setPair(referralParams: Params?) {

        val mapParams = hashMapOf<String, Any?>()
        mapParams["userId"] = referralParams?.userId ?: ""
        mapParams["oldUserId"] = referralParams?.pairingId ?: ""
        mapParams["appName"] = referralParams?.appName ?: ReferralSdk.applicationId
        viewModelScope.launch {
            ReferralRepository.pairUserBetweenApps(mapParams)
                .catch {
                    _state.emit(ReferralState.SetReferralFailure(it.message ?: "Something wrong with set pairing"))
                }
                .collect {
                    // Success here always emits ReferralSetSuccess with no data, and the server
                    // message is used only on failure.
                    if (it != null && it.code == 200) {
                        _state.emit(
                            ReferralState.ReferralSetSuccess
                        )
                    } else {
                        _state.emit(
                            ReferralState.SetReferralFailure(it?.message ?: "Something wrong with set pairing")
                        )
                    }
                }
        }
    }

    /**
     * Records which user referred the given user. When pairing data is also present, the method
     * goes on to pair the two apps before reporting success.
     */
    private fun setReferralUser(referralParams: Params?) {
        val mapParams = hashMapOf<String, Any?>()
        mapParams["userId"] = referralParams?.userId ?: ""
        mapParams["referredFromUser"] = referralParams?.referralId ?: ""
        viewModelScope.launch {
            ReferralRepository.setReferralLink(mapParams)
                .catch {
                    _state.emit(ReferralState.SetReferralFailure(it.message ?: "Something wrong with set referral"))
                }
                .collect {
                    if (it != null && it.code == 200) {
                        // Pairing runs only when both pairingId and appName are non-empty. setPair
                        // then launches its own request and emits the single success or failure
                        // event itself, so no success is emitted here in that case.
                        if (!referralParams?.pairingId.isNullOrEmpty() && !referralParams?.appName.isNullOrEmpty()) {
                            setPair(referralParams)
                        } else {
                            _state.emit(
                                ReferralState.ReferralSetSuccess
                            )
                        }

                    } else {
                        _state.emit(
                            ReferralState.SetReferralFailure(it?.message ?: "Something wrong with set referral")
                        )
                    }
                }
        }
    }

    /**
     * Exposes the same _state stream that the fetch methods emit their result events on.
     */
    fun getReferralConfigUiState(): ReferralLibStateFlow<ReferralLibUiState, ReferralState> = _state


    fun getSavedReferralBaseConfig() = savedBaseConfig


    /**
     * Clears only the cached base config; referralBaseConfig in the UI state is left as it is.
     */
    fun resetDefaultSavedSleepConfig() {
        savedBaseConfig = null
    }

    /**
     * Emits the cached config as though a fetch had succeeded, which sets the loading pair to
     * COMPLETED even when the cache is null.
     */
    fun triggerDefaultEvent() {
        _state.emit(ReferralState.ReferralBaseConfigAvailable(savedBaseConfig))
    }


    /**
     * Runs side effects as well as returning state: request events start network calls here, and
     * their results come back later as separate events.
     */
    override fun reduceState(currentState: ReferralLibUiState, event: ReferralState): ReferralLibUiState {
        return when (event) {
            is ReferralState.RequestReferralBaseConfig -> {
                // When reloadRequest is set, the cache is cleared before the fetch, so a failed
                // reload leaves savedBaseConfig null instead of the old value.
                if (event.reloadRequest) savedBaseConfig = null
                getBaseReferralConfig()
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_BASE_CONFIG,
                        LoadingState.PROCESSING
                    ),
                )
            }


            is ReferralState.ReferralBaseConfigAvailable -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_BASE_CONFIG,
                        LoadingState.COMPLETED
                    ),
                    referralBaseConfig = event.referralBaseConfig,
                )
            }


            is ReferralState.ReferralBaseConfigFailure -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_BASE_CONFIG,
                        LoadingState.ERROR
                    ),
                    errorMessage = event.message,
                )
            }
            is ReferralState.RequestHomeConfig -> {
                // No fetch is started when a home config is already held and reloadRequest is
                // true; the state only changes to RELOAD and keeps the existing config. Without a
                // held config, a request fetches whether or not reloadRequest is set.
                if (currentState.homeConfig != null && event.reloadRequest) {
                    currentState.copy(
                        loading = Pair(
                            LoadingType.GET_HOME_CONFIG,
                            LoadingState.RELOAD
                        ),
                        homeConfig = currentState.homeConfig
                    )
                } else {
                    getHomeConfig()
                    currentState.copy(
                        loading = Pair(
                            LoadingType.GET_HOME_CONFIG,
                            LoadingState.PROCESSING
                        ),
                    )
                }
            }

            is ReferralState.HomeConfigAvailable -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_HOME_CONFIG,
                        LoadingState.COMPLETED
                    ),
                    homeConfig = event.homeConfig,
                )
            }


            is ReferralState.HomeConfigFailure -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_HOME_CONFIG,
                        LoadingState.ERROR
                    ),
                    errorMessage = event.message,
                )
            }

            is ReferralState.RequestReferralParam -> {
                // baseAppUserId becomes the userId that getReferralParams writes into the returned
                // params JSON.
                getReferralParams(event.baseAppUserId, event.referralCode)
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_PARAMS,
                        LoadingState.PROCESSING
                    ),
                )
            }

            is ReferralState.ReferralParamSuccess -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_PARAMS,
                        LoadingState.COMPLETED
                    ),
                    referralParams = event.referralParams,
                )
            }


            is ReferralState.ReferralParamFailure -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.GET_REFERRAL_PARAMS,
                        LoadingState.ERROR
                    ),
                    errorMessage = event.message,
                )
            }

            is ReferralState.RequestSetPair -> {
                // RequestSetPair and RequestSetReferralUser report under the same
                // SET_REFERRAL_AND_PAIR loading type, so the UI cannot tell which of the two is
                // running.
                setPair(event.params)
                currentState.copy(
                    loading = Pair(
                        LoadingType.SET_REFERRAL_AND_PAIR,
                        LoadingState.PROCESSING
                    ),
                )
            }


            is ReferralState.RequestSetReferralUser -> {
                setReferralUser(event.params)
                currentState.copy(
                    loading = Pair(
                        LoadingType.SET_REFERRAL_AND_PAIR,
                        LoadingState.PROCESSING
                    ),
                )
            }
            is ReferralState.ReferralSetSuccess -> {
                // Only the loading pair changes here; the other UI fields keep their current
                // values.
                currentState.copy(
                    loading = Pair(
                        LoadingType.SET_REFERRAL_AND_PAIR,
                        LoadingState.COMPLETED
                    ),
                    referralBaseConfig = currentState.referralBaseConfig,
                )
            }


            is ReferralState.SetReferralFailure -> {
                currentState.copy(
                    loading = Pair(
                        LoadingType.SET_REFERRAL_AND_PAIR,
                        LoadingState.ERROR
                    ),
                    errorMessage = event.message,
                )
            }
            is ReferralState.PairUserRentApp -> {
                // userIdFromRent decides whether the request is marked as a rent-app pairing; see
                // pairUserRentApp.
                pairUserRentApp(event.deviceId, event.baseAppUserId, event.userIdFromRent, event.referralCode)
                currentState.copy(
                    loading = Pair(
                        LoadingType.PAIR_USER_RENT_APP,
                        LoadingState.PROCESSING
                    ),
                )
            }


            is ReferralState.UserRentAppPaired -> {
                // event.data may be null if the server returned code 200 without data, and
                // userInfo is then set to null.
                currentState.copy(
                    loading = Pair(
                        LoadingType.PAIR_USER_RENT_APP,
                        LoadingState.COMPLETED
                    ),
                    userInfo = event.data,
                    referralCode = event.referralCode
                )
            }


            is ReferralState.UserRentAppPairedFailure -> {
                // Like the other failure branches, this keeps the data fields already in the state
                // and only sets the error status and message.
                currentState.copy(
                    loading = Pair(
                        LoadingType.PAIR_USER_RENT_APP,
                        LoadingState.ERROR
                    ),
                    errorMessage = event.message,
                )
            }
        }


    }


}
