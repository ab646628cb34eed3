/*
 * Drives the mining home screen: each public call or incoming SessionAction builds a parameter map
 * keyed by the stored user's id, launches a repository flow in viewModelScope, and turns the
 * response into a follow-up SessionAction posted through _state. reduceState is the hub: a request
 * action starts a network call and marks a named loading key PROCESSING, and the matching success
 * or error action records the result or message with COMPLETED or ERROR under the same key. Some
 * results chain further, for example an internal active-session check that finds no running pool
 * posts CreateRoomAndSession(false), which starts a new session. currentActiveSession is a mutable
 * copy of the session kept beside the state and read by the ad-reward calls for their poolId. The
 * ad-reward, app-install and ad-click calls leave the state alone and report only through
 * caller-supplied callbacks.
 */
package com.velvera.miner.ui.home.mining.viewmodel

import androidx.lifecycle.viewModelScope
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import home.mining.flow.MiningRepository
import com.velvera.miner.ui.user.model.CycleAdsEarnings
import com.velvera.miner.ui.user.model.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.binding.Alerts
import com.velvera.miner.shared.network.data.ObjectBaseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import mining.SessionAction
import app.prefs.UserSession
import app.mining.state.MiningState
import com.velvera.withdrawfunds.shared.base.StateStore

/**
 * Takes SessionAction as events and MiningState as state, starting from MiningState.getEmpty();
 * reduceState below turns each event into the next state.
 */
class MiningViewModel :
    AdvanceBaseViewModel<SessionAction, MiningState>(MiningState.getEmpty()) {

    /**
     * Written when a create, join or pause/resume succeeds and by CallbackFetchCollector, and
     * cleared when an end succeeds; the two cycle-ad reward calls read its roomInfo id as poolId,
     * sending an empty string while it is null.
     */
    var currentActiveSession: PoolModel? = null

    /**
     * Fetches the pool config for the current user. A 200 response posts OnGetActiveSessionSuccess
     * carrying isInternalCheck, then calls onSuccessCallback only if data is non-null. A thrown
     * error or non-200 response posts OnGetActiveSessionError only when a message exists, and a
     * null response posts nothing, so in those cases the getActiveSession loading key stays
     * PROCESSING.
     */
    fun getActiveSession(
        isInternalCheck: Boolean,
        onSuccessCallback: ((PoolModel, Boolean) -> Unit)? = null,
    ) {
        val params = HashMap<String, Any>().apply {
            // Every request in this class uses the same fallback: with no stored user, userId is
            // sent as an empty string.
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch {
            MiningRepository.getPoolConfig(params)
                .catch { e ->
                    e.message?.let { _state.send(SessionAction.OnGetActiveSessionError(it)) }
                }
                .collect { response ->
                    if (response != null && response.code == 200) {
                        // The state action is posted before the callback runs, so the callback
                        // always comes after the success has been sent to _state.
                        _state.send(SessionAction.OnGetActiveSessionSuccess(response.data, isInternalCheck))
                        response.data?.let { onSuccessCallback?.invoke(it, isInternalCheck) }
                    } else {
                        response?.message?.let { _state.send(SessionAction.OnGetActiveSessionError(it)) }
                    }
                }
        }
    }

    /**
     * Requests pool info, handing thrown errors and collected responses to the two handler
     * objects, each given this view model. The only caller is reduceState for
     * CreateRoomAndSession(false).
     */
    private fun createNewSession() {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch {
            MiningRepository.getPoolInfo(params)
                .catch { FetchActiveSessionErrorHandler(this@MiningViewModel).handle(it) }
                .collect(FetchActiveSessionResponseHandler(this@MiningViewModel))
        }
    }

    /**
     * Queries pool status. A 200 response becomes OnEndActiveSessionSuccess with the returned
     * data, and anything else becomes OnEndActiveSessionError, under the same null-message rule as
     * getActiveSession.
     */
    private fun endActiveSession() {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch {
            MiningRepository.getPoolStatus(params)
                .catch { e ->
                    e.message?.let { _state.send(SessionAction.OnEndActiveSessionError(it)) }
                }
                .collect { response ->
                    if (response != null && response.code == 200) {
                        _state.send(SessionAction.OnEndActiveSessionSuccess(response.data))
                    } else {
                        response?.message?.let { _state.send(SessionAction.OnEndActiveSessionError(it)) }
                    }
                }
        }
    }

    /**
     * The room code is sent under the key poolCode, and the request itself is run by
     * PoolFetchRoutine.
     */
    private fun joinActivePool(roomCode: String) {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
            put("poolCode", roomCode)
        }
        viewModelScope.launch { PoolFetchRoutine(this@MiningViewModel, params).run() }
    }

    /**
     * Writes userId into the caller's map in place, so the map held by the
     * GetMyPreviousSessionListAPI action changes too, and any userId already in it is overwritten.
     */
    private fun getMyPreviousSessionList(params: MutableMap<String, Any>) {
        params["userId"] =
            UserSession.instance.getUser()?.id ?: ""
        viewModelScope.launch {
            MiningRepository.getPoolList(params).catch { PoolErrorHandler(this@MiningViewModel)(it) }.collect(PoolCollector(this@MiningViewModel))
        }
    }

    /**
     * Stamps userId into the passed map in place, the same way, before handing the request to
     * loadRoomList.
     */
    private fun getGlobalPoolList(params: MutableMap<String, Any>) {
        params["userId"] =
            UserSession.instance.getUser()?.id ?: ""
        viewModelScope.launch { loadRoomList(params, this@MiningViewModel) }
    }

    /**
     * Maps the pool state to the server's updateType. WAITING or DOWNLOAD_BONUS gives pause,
     * COMPLETED gives end and IN_PROCESS gives resume, so
     * PauseResumeCurrentSession(PoolState.WAITING) sends updateType=pause.
     */
    private fun pauseResumeCurrentSession(poolType: PoolState) {
        val query = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
            // The when is used as a value with no else branch, so adding a PoolState constant
            // stops this from compiling until the new constant is mapped.
            put(
                "updateType", when (poolType) {
                    PoolState.WAITING, PoolState.DOWNLOAD_BONUS -> "pause"
                    PoolState.COMPLETED -> "end"
                    PoolState.IN_PROCESS -> "resume"
                }
            )
        }
        viewModelScope.launch { EarningFetchRoutine(this@MiningViewModel, query).run() }
    }

    private fun getMainMenu() {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch { loadHomeMenu(params, this@MiningViewModel) }
    }

    /**
     * Fetches the cycle-ad reward amount into state: a 200 response gives ReceivedRewardsAmount
     * with the data, which may be null, and anything else gives OnReceivedRewardsAmountError when
     * a message exists.
     */
    private fun getRewards() {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch {
            MiningRepository.getCycleAdsRewardInVisibleFlow(params)
                .catch { e ->
                    e.message?.let { _state.send(SessionAction.OnReceivedRewardsAmountError(it)) }
                }
                .collect { response ->
                    if (response != null && response.code == 200) {
                        _state.send(SessionAction.ReceivedRewardsAmount(response.data))
                    } else {
                        response?.message?.let { _state.send(SessionAction.OnReceivedRewardsAmountError(it)) }
                    }
                }
        }
    }

    /**
     * Reports only through callbacks and never touches MiningState. onProgressCallback gets true
     * before the request and false just before either outcome callback. Success needs both code
     * 200 and non-null data; a null response, another code, null data or a thrown error each call
     * onFailureCallback.
     */
    fun getForceRewardForCycleAdWatch(
        onSuccessCallback: (CycleAdsEarnings) -> Unit,
        onProgressCallback: ((Boolean) -> Unit)? = null,
        onFailureCallback: () -> Unit
    ) {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
            put("poolId", currentActiveSession?.roomInfo?.id ?: "")
        }
        addNewJob(
            "getCycleAdsRewardForce",
            viewModelScope.launch {
                // Collection runs in viewModelScope, whose default dispatcher is the main thread,
                // so these callbacks may update views directly.
                onProgressCallback?.invoke(true)
                MiningRepository.getCycleAdsRewardForce(params)
                    .catch {
                        onProgressCallback?.invoke(false)
                        onFailureCallback()
                    }
                    .collect { response ->
                        onProgressCallback?.invoke(false)
                        val data = response?.data
                        if (response?.code == 200 && data != null) onSuccessCallback(data) else onFailureCallback()
                    }
            }
        )
    }

    /**
     * Same progress and outcome sequence as getForceRewardForCycleAdWatch, but against
     * getCycleAdsReward and registered under its own job name.
     */
    fun getRewardForCycleAdWatch(
        onSuccessCallback: (CycleAdsEarnings) -> Unit,
        onProgressCallback: ((Boolean) -> Unit)? = null,
        onFailureCallback: () -> Unit
    ) {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
            put("poolId", currentActiveSession?.roomInfo?.id ?: "")
        }
        addNewJob(
            "getCycleAdsReward",
            viewModelScope.launch {
                onProgressCallback?.invoke(true)
                MiningRepository.getCycleAdsReward(params)
                    .catch {
                        onProgressCallback?.invoke(false)
                        onFailureCallback()
                    }
                    .collect { response ->
                        onProgressCallback?.invoke(false)
                        val data = response?.data
                        if (response?.code == 200 && data != null) onSuccessCallback(data) else onFailureCallback()
                    }
            }
        )
    }

    /**
     * Unlike the reward calls, sessionId comes from the currentSessionInfo argument rather than
     * the currentActiveSession field, and a successful response hands back a User.
     */
    fun sendNewAppInstalled(
        currentSessionInfo: PoolModel?,
        onSuccessCallback: (User) -> Unit,
        onProgressCallback: ((Boolean) -> Unit)? = null,
        onFailureCallback: () -> Unit
    ) {
        val params = HashMap<String, Any>().apply {
            put("userId", UserSession.instance.getUser()?.id ?: "")
            put("sessionId", currentSessionInfo?.id ?: "")
        }
        addNewJob(
            "newAppIsDownloadedCycleAds",
            viewModelScope.launch {
                onProgressCallback?.invoke(true)
                MiningRepository.newAppIsDownloadedCycleAds(params)
                    .catch {
                        onProgressCallback?.invoke(false)
                        onFailureCallback()
                    }
                    .collect { response ->
                        onProgressCallback?.invoke(false)
                        val data = response?.data
                        if (response?.code == 200 && data != null) onSuccessCallback(data) else onFailureCallback()
                    }
            }
        )
    }

    /**
     * Has no progress callback. Only code 200 counts as success; a null response, another code or
     * a thrown error all call onFailureCallback, and the package name is sent as a fixed value.
     */
    fun userClickOnAd(
        onSuccessCallback: () -> Unit,
        onFailureCallback: () -> Unit
    ) {
        val params = HashMap<String, Any>().apply {
            put("packageName", "com.velvera.miner")
            put("userId", UserSession.instance.getUser()?.id ?: "")
        }
        viewModelScope.launch {
            MiningRepository.userClickOnAd(params)
                .catch { onFailureCallback() }
                .collect { response ->
                    if (response?.code == 200) onSuccessCallback() else onFailureCallback()
                }
        }
    }

    /**
     * Request actions have side effects here: they launch the network call and return PROCESSING,
     * and the call's result later arrives as a separate action. loadingState holds one key/status
     * pair, so each action replaces whatever key was shown before.
     */
    override fun reduceState(
        currentState: MiningState,
        event: SessionAction
    ): MiningState {
        return when (event) {
            is SessionAction.CheckForActiveSession -> {
                getActiveSession(event.isInternalCheck)
                return currentState.copy(
                    loadingState = "getActiveSession" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnGetActiveSessionSuccess -> {
                // Only internal checks may start a session; a check from any other caller just
                // stores the pool and marks getActiveSession COMPLETED.
                if (event.wasForInternalCheck) {
                    if (event.activeSessionPool != null && !event.activeSessionPool.id.isNullOrEmpty()
                    ) {
                        // A stored session that is not running triggers a new one. For example, id
                        // set with status WAITING posts CreateRoomAndSession(false), which reaches
                        // createNewSession.
                        if (event.activeSessionPool.status != PoolState.IN_PROCESS
                        ) {
                            _state.send(SessionAction.CreateRoomAndSession(false))
                            return currentState.copy(
                                loadingState = "createNewSession" to LoadingStatus.PROCESSING,
                                currentActiveSession = event.activeSessionPool
                            )
                        } else {
                            // A running session is kept as is and marked START under
                            // createNewSession, with no further request.
                            return currentState.copy(
                                loadingState = "createNewSession" to LoadingStatus.START,
                                currentActiveSession = event.activeSessionPool
                            )
                        }
                    } else {
                        // A null pool or one with a null or empty id also starts a new session,
                        // and the state keeps that pool, possibly null, until creation finishes.
                        _state.send(SessionAction.CreateRoomAndSession(false))
                        return currentState.copy(
                            loadingState = "createNewSession" to LoadingStatus.PROCESSING,
                            currentActiveSession = event.activeSessionPool
                        )
                    }
                } else {
                    return currentState.copy(
                        loadingState = "getActiveSession" to LoadingStatus.COMPLETED,
                        currentActiveSession = event.activeSessionPool
                    )
                }
            }

            is SessionAction.OnGetActiveSessionError -> {
                return currentState.copy(
                    loadingState = "getActiveSession" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.CreateRoomAndSession -> {
                // With the flag set, creation first runs CheckForActiveSession(true), then
                // getActiveSession(true), then OnGetActiveSessionSuccess as an internal check,
                // which alone decides whether to post CreateRoomAndSession(false). An IN_PROCESS
                // session is therefore reused rather than replaced.
                if (event.shouldCheckForActiveSession) {
                    _state.send(SessionAction.CheckForActiveSession(true))
                    return currentState.copy(
                        loadingState = "createNewSession" to LoadingStatus.PROCESSING
                    )
                } else {
                    createNewSession()
                    return currentState.copy(
                        loadingState = "createNewSession" to LoadingStatus.PROCESSING
                    )
                }
            }

            is SessionAction.OnCreateNewSessionSuccess -> {
                // Both the field and the state copy are updated, so later reward calls send the
                // new pool's id.
                currentActiveSession = event.createNewPool
                return currentState.copy(
                    loadingState = "createNewSession" to LoadingStatus.COMPLETED,
                    currentActiveSession = event.createNewPool
                )
            }

            is SessionAction.OnCreateNewSessionError -> {
                return currentState.copy(
                    loadingState = "createNewSession" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            // Matched without is because EndActiveMiningSession is a single object rather than a
            // class.
            SessionAction.EndActiveMiningSession -> {
                endActiveSession()
                return currentState.copy(
                    loadingState = "endActiveSession" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnEndActiveSessionSuccess -> {
                // Clearing the field makes later cycle-ad reward calls send an empty poolId.
                currentActiveSession = null
                return currentState.copy(
                    loadingState = "endActiveSession" to LoadingStatus.COMPLETED,
                    currentActiveSession = event.endActivePool
                )
            }

            is SessionAction.OnEndActiveSessionError -> {
                return currentState.copy(
                    loadingState = "endActiveSession" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.JoinActivePoolAPI -> {
                // The server's answer arrives later as OnJoinActivePoolSuccess or
                // OnJoinActivePoolError.
                joinActivePool(event.roomCode)
                return currentState.copy(
                    loadingState = "joinActivePool" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnJoinActivePoolSuccess -> {
                // As with session creation, the field is kept in step with the state so reward
                // calls use the joined pool.
                currentActiveSession = event.joinActivePool
                return currentState.copy(
                    loadingState = "joinActivePool" to LoadingStatus.COMPLETED,
                    currentActiveSession = event.joinActivePool
                )
            }

            is SessionAction.OnJoinActivePoolError -> {
                return currentState.copy(
                    loadingState = "joinActivePool" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.GetMyPreviousSessionListAPI -> {
                // The params map is changed by getMyPreviousSessionList before the request starts.
                getMyPreviousSessionList(event.params)
                return currentState.copy(
                    loadingState = "getMyPreviousSessionList" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnGetMyPreviousSessionListSuccess -> {
                return currentState.copy(
                    loadingState = "getMyPreviousSessionList" to LoadingStatus.COMPLETED,
                    myPreviousSessionList = event.myPreviousSessionList
                )
            }

            is SessionAction.OnGetMyPreviousSessionListError -> {
                return currentState.copy(
                    loadingState = "getMyPreviousSessionList" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.GetGlobalPoolListAPI -> {
                getGlobalPoolList(event.params)
                return currentState.copy(
                    loadingState = "getGlobalPoolList" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnGetGlobalPoolListSuccess -> {
                return currentState.copy(
                    loadingState = "getGlobalPoolList" to LoadingStatus.COMPLETED,
                    getGlobalPoolList = event.getGlobalPoolList
                )
            }

            is SessionAction.OnGetGlobalPoolListError -> {
                return currentState.copy(
                    loadingState = "getGlobalPoolList" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.PauseResumeCurrentSession -> {
                // The updateType is derived from event.poolState inside pauseResumeCurrentSession.
                pauseResumeCurrentSession(event.poolState)
                return currentState.copy(
                    loadingState = "pauseResumeActiveSession" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.OnPauseResumeCurrentSessionSuccess -> {
                // The pool returned by the pause/resume call replaces the current session in both
                // places.
                currentActiveSession = event.poolSession
                return currentState.copy(
                    loadingState = "pauseResumeActiveSession" to LoadingStatus.COMPLETED,
                    currentActiveSession = event.poolSession
                )
            }

            is SessionAction.OnPauseResumeCurrentSessionError -> {
                return currentState.copy(
                    loadingState = "pauseResumeActiveSession" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.RequestMenuList -> {
                // The menu is fetched on every request. The status only chooses how it is shown:
                // PROCESSING for an init request while the menu is null or empty, RELOAD
                // otherwise. For example, isInitRequest true with three cached items gives RELOAD.
                getMainMenu()
                if (event.isInitRequest) {
                    if (currentState.menuList.isNullOrEmpty())
                        return currentState.copy(
                            loadingState = "menuListing" to LoadingStatus.PROCESSING
                        )
                    else
                        return currentState.copy(
                            loadingState = "menuListing" to LoadingStatus.RELOAD
                        )
                } else {
                    return currentState.copy(
                        loadingState = "menuListing" to LoadingStatus.RELOAD
                    )
                }
            }

            is SessionAction.OnMenuListAvailable -> {
                return currentState.copy(
                    loadingState = "menuListing" to LoadingStatus.COMPLETED,
                    menuList = event.menuList
                )
            }

            is SessionAction.OnMenuListNotAvailable -> {
                return currentState.copy(
                    loadingState = "menuListing" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }

            is SessionAction.GetRewardsAmount -> {
                // The result arrives as ReceivedRewardsAmount or OnReceivedRewardsAmountError,
                // both posted by getRewards.
                getRewards()
                return currentState.copy(
                    loadingState = "getCycleAdsRewardInVisibleFlow" to LoadingStatus.PROCESSING
                )
            }

            is SessionAction.ReceivedRewardsAmount -> {
                return currentState.copy(
                    loadingState = "getCycleAdsRewardInVisibleFlow" to LoadingStatus.COMPLETED,
                    cycleAdsEarnings = event.cycleAdsEarnings
                )
            }

            is SessionAction.OnReceivedRewardsAmountError -> {
                return currentState.copy(
                    loadingState = "getCycleAdsRewardInVisibleFlow" to LoadingStatus.ERROR,
                    errorMessage = event.errorMessage
                )
            }
        }
    }

    /**
     * Exposes the same store that actions are sent to, so observers and senders share one
     * instance.
     */
    fun getMiningUiState(): StateStore<MiningState, SessionAction> = _state

    /**
     * Uses CallbackFetchCollector with isFromRefresh false and no callback, so a success is posted
     * as a non-internal check and cannot chain into session creation.
     */
    private suspend fun fetchActiveSession(params: Map<String, Any>) {
        MiningRepository.getPoolConfig(params)
            .catch { it.message?.let { e -> _state.send(SessionAction.OnGetActiveSessionError(e)) } }
            .collect(CallbackFetchCollector(false, null))
    }

    /**
     * Collects pool status with PoolFetchCollector, which turns each response into end-session
     * success or error actions.
     */
    private suspend fun fetchPools(params: HashMap<String, Any>) {
        MiningRepository.getPoolStatus(params)
            .catch { it.message?.let { e -> _state.send(SessionAction.OnEndActiveSessionError(e)) } }
            .collect(PoolFetchCollector())
    }

    /**
     * isFromRefresh becomes the wasForInternalCheck flag of the posted success, so passing true
     * lets reduceState start a new session when none is running.
     */
    private suspend fun fetchPoolWithCallback(
        params: Map<String, Any>,
        isFromRefresh: Boolean,
        onResult: ((poolModel: PoolModel?, isBlocked: Boolean) -> Unit)?
    ) {
        MiningRepository.getPoolConfig(params)
            .catch { it.message?.let { e -> _state.send(SessionAction.OnGetActiveSessionError(e)) } }
            .collect(CallbackFetchCollector(isFromRefresh, onResult))
    }

    /**
     * onStart calls isSuccess(true) before the first value. A thrown error calls isSuccess(false),
     * shows an alert with the error message, then calls isError. Emitted values are collected and
     * ignored.
     */
    private suspend fun cycleAdsFlow(
        cycleAdsEarningsFlow: Flow<ObjectBaseModel<CycleAdsEarnings>>,
        isSuccess: ((status: Boolean) -> Unit)? = null,
        isError: (() -> Unit)? = null
    ) {
        cycleAdsEarningsFlow
            .onStart { isSuccess?.invoke(true) }
            .catch {
                isSuccess?.invoke(false)
                Alerts.show(title = "Error", desc = it.message)
                isError?.invoke()
            }.collect {
            }
    }

    /**
     * Maps pool-status responses to end-session actions. A null response matches no branch and is
     * ignored, as is a non-200 response whose message is null.
     */
    private inner class PoolFetchCollector : FlowCollector<ObjectBaseModel<PoolModel>?> {
        override suspend fun emit(value: ObjectBaseModel<PoolModel>?) = handlePoolResponse(value)

        private suspend fun handlePoolResponse(response: ObjectBaseModel<PoolModel>?) {
            when {
                response?.code == 200 -> {
                    _state.send(SessionAction.OnEndActiveSessionSuccess(response.data))
                }

                response != null -> {
                    response.message?.let { _state.send(SessionAction.OnEndActiveSessionError(it)) }
                }
            }
        }
    }

    /**
     * Turns pool-config responses into session flags, state actions and an optional callback.
     * isFromRefresh is passed through as the internal-check flag, and onResult receives the pool
     * plus a blocked flag.
     */
    private inner class CallbackFetchCollector(
        val isFromRefresh: Boolean,
        val onResult: ((poolModel: PoolModel?, isBlocked: Boolean) -> Unit)?,
    ) : FlowCollector<ObjectBaseModel<PoolModel>?> {
        override suspend fun emit(value: ObjectBaseModel<PoolModel>?) = handleCallbackPoolResponse(value)

        private suspend fun handleCallbackPoolResponse(response: ObjectBaseModel<PoolModel>?) {
            when {
                response != null && response.code == 200 -> {
                    // The active flag is true only when data exists, its id is non-empty and
                    // isPaused is exactly false. For example, id "x" with isPaused null gives
                    // false, and an empty id gives false whatever isPaused holds.
                    if (response.data == null) {
                        UserSession.setMiningSessionActive(false)
                    } else if (response.data?.id.isNullOrEmpty().not()) {
                        UserSession.setMiningSessionActive(response.data?.isPaused == false)
                    } else {
                        UserSession.setMiningSessionActive(false)
                    }
                    UserSession.saveEarningEstimate(response.data?.earningInfo)
                    // The field takes the raw data even when its id is empty, while the posted
                    // action carries null in that case, so reduceState treats it as having no
                    // session.
                    currentActiveSession = response.data
                    val newSessionId = if (response.data?.id.isNullOrEmpty().not()) response.data else null
                    _state.send(SessionAction.OnGetActiveSessionSuccess(newSessionId, isFromRefresh))
                    onResult?.invoke(response.data, false)
                }

                // Code 444 calls onResult with a null pool and isBlocked true and posts no action,
                // so the loading state is left unchanged.
                response != null && response.code == 444 -> {
                    onResult?.invoke(null, true)
                }

                // Any other non-null response posts an error only when it carries a message, and a
                // null response falls through every branch.
                response != null -> {
                    response.message?.let { _state.send(SessionAction.OnGetActiveSessionError(it)) }
                }
            }
        }
    }
}
