/*
 * Creates a solo mining room, shows its session, and starts mining once permission and ad gates
 * are passed. Data init sends CreateRoomAndSession, and initUI collects the view model's state
 * flow into render, which branches on the tracked action name and its loading status. The start
 * button runs permissionCheck, then the daily earning limit check, then requestCreateRoom, which
 * in production may go through double-reward and interstitial ads before startNewSession sends
 * PauseResumeCurrentSession. When that action completes, the session is handed to the activity and
 * the screen closes. Back press asks whether to end the session first.
 */
package com.velvera.miner.ui.home.mining

import mining.SessionAction
import ads.nativepool.AdType
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.FragmentMiningRoomCreationBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.AdvancedBaseFragment
import com.velvera.miner.shared.base.MinerBaseActivity.MiningSessionTrigger
import com.velvera.miner.shared.base.MonetizationBaseActivity.AdRequestType
import com.velvera.miner.shared.extension.preventDoubleClick
import com.velvera.miner.shared.extension.showDialog
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.home.mining.viewmodel.MiningViewModel
import kotlinx.coroutines.launch
import app.prefs.UserSession
import app.mining.state.MiningState

class SoloMiningFragment : AdvancedBaseFragment<FragmentMiningRoomCreationBinding, SessionAction, MiningState, MiningViewModel>(
    FragmentMiningRoomCreationBinding::inflate,
    MiningViewModel::class.java
), View.OnClickListener {

    override fun getToolBarBinding() = mBinding?.layoutToolbar

    /**
     * Monetization observers registered here are released in onDestroyView. The create action
     * gives render a session to bind, and the start, copy and share buttons act on that bound
     * session.
     */
    override fun initDATA() {
        registerObserverMonetizationEvents()
        mViewModel.getMiningUiState().send(SessionAction.CreateRoomAndSession(true))
    }

    override fun initUI() {
        observerStateEvents()
        mBinding?.clickListener = this
    }

    override fun render(state: MiningState) {
        // loadingState splits into the name of the action being tracked and its status. The names
        // below must match the strings the view model reports. Any other name falls to the last
        // branch, which only toggles progress and shows errors.
        val (activeAction, status) = state.loadingState
        when (activeAction) {
            "createNewSession" -> {
                when (status) {
                    LoadingStatus.COMPLETED -> {
                        hideProgressBar()
                        mBinding?.currentSession = state.currentActiveSession
                        // Flushes the new session into the views at once instead of waiting for
                        // the next frame.
                        mBinding?.executePendingBindings()
                    }

                    LoadingStatus.START -> {
                        hideProgressBar()
                        mBinding?.currentSession = state.currentActiveSession

                        // A null session also counts as not paused, so the AFK check runs in that
                        // case too.
                        val isSessionPaused = mBinding?.currentSession?.isPaused == true
                        if (isSessionPaused.not())
                            mNavigationBase?.checkForAfkCycle()
                    }

                    LoadingStatus.PROCESSING -> showProgressBar()
                    LoadingStatus.ERROR -> {
                        hideProgressBar()
                        // Both dialog handlers are empty, so after an error the user stays on this
                        // screen.
                        showDialog(
                            message = state.errorMessage,
                            icon = R.drawable.ic_error,
                            positiveButton = R.string.error_button,
                            title = getString(R.string.error_title),
                            onDismiss = {
                            },
                            onClose = {
                            }
                        )
                    }

                    else -> hideProgressBar()
                }
            }

            "endActiveSession" -> {
                when (status) {
                    LoadingStatus.COMPLETED -> {
                        hideProgressBar()
                        // The session has been ended, so the screen is left; this is the same exit
                        // that declining the back-press dialog takes.
                        performBack()
                    }

                    LoadingStatus.PROCESSING -> showProgressBar()
                    LoadingStatus.ERROR -> {
                        hideProgressBar()
                        showDialog(
                            message = state.errorMessage,
                            icon = R.drawable.ic_error,
                            positiveButton = R.string.error_button,
                            title = getString(R.string.error_title),
                            onDismiss = {
                            },
                            onClose = {
                            }
                        )
                    }

                    else -> hideProgressBar()
                }

            }

            "pauseResumeActiveSession" -> {
                when (status) {
                    LoadingStatus.COMPLETED -> {
                        hideProgressBar()
                        // The session is handed to the activity (marked active, shown in the
                        // mining widget) as a joined one is, before the AFK check; only then does
                        // the screen close and the mining tab get selected.
                        mMinerBase?.joinMining(state.currentActiveSession)

                        // Order after a completed start: AFK check, pop this screen, then select
                        // the home tab.
                        mNavigationBase?.checkForAfkCycle()
                        findNavController().navigateUp()
                        mBase?.changeBottomNavItem(R.id.navigation_home)
                    }

                    LoadingStatus.PROCESSING -> showProgressBar()
                    LoadingStatus.ERROR -> {
                        hideProgressBar()
                        showDialog(
                            message = state.errorMessage,
                            icon = R.drawable.ic_error,
                            positiveButton = R.string.error_button,
                            title = getString(R.string.error_title),
                            onDismiss = {
                            },
                            onClose = {
                            }
                        )
                    }

                    else -> hideProgressBar()
                }
            }

            else -> {
                // Actions without their own branch never bind a session or navigate.
                when (status) {
                    LoadingStatus.PROCESSING -> showProgressBar()
                    LoadingStatus.ERROR -> {
                        hideProgressBar()
                        showDialog(
                            message = state.errorMessage,
                            icon = R.drawable.ic_error,
                            positiveButton = R.string.error_button,
                            title = getString(R.string.error_title),
                            onDismiss = {
                            },
                            onClose = {
                            }
                        )
                    }

                    else -> hideProgressBar()
                }
            }
        }


    }

    private fun observerStateEvents() {
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        // Because mBinding may be null, render uses safe calls throughout.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getMiningUiState().collect {
                render(it)
            }
        }
    }

    override fun onClick(v: View?) {
        v?.preventDoubleClick()
        when (v) {
            mBinding?.btnStartSession -> {
                // Until render has bound a session, tapping start does nothing.
                mBinding?.currentSession?.let {
                    permissionCheck {
                        if (UserSession.isDailyEarningLimitReached()) {
                            // On this path the flag is reset before the limit info opens, and no
                            // session is started.
                            Controller.wasShownOncePerSessionEarningLimit = false
                            mMinerBase?.openEarningLimitInfo(true) {}
                        } else {
                            requestCreateRoom()
                        }
                    }
                }
            }

            mBinding?.btnCopy -> {
                // Copy and share pass empty completion callbacks, so nothing follows on this
                // screen.
                mBinding?.currentSession?.copyRoomCodeData(activity) {

                }
            }

            mBinding?.btnShare -> {
                mBinding?.currentSession?.shareRoomCodeData(activity) {

                }
            }
        }
    }

    private fun permissionCheck(callBack: () -> Unit) {
        // Outside production the callback runs at once. In production the request is posted to the
        // root view's message queue and goes through the alert permission request and then the
        // permission-required dialog. The callback runs only from inside that dialog's lambda.
        if (UserSession.isUserOnProduction().not()) {
            callBack.invoke()
        } else {
            mBinding?.root?.post {
                mBase?.requestAlertPermission {
                    mBase?.showPermissionRequiredDialog {
                        callBack.invoke()
                    }
                }
            }
        }
    }

    private fun requestCreateRoom() {
        val userSession = UserSession
        // Production flow: set the double-reward flag, then let the activity decide. COMPLETE
        // starts at once. CANCELLED shows an interstitial tagged TRIGGER_START_SESSION, whose
        // completion or failure reaches startNewSession through the callbacks below. NEXT_AD
        // recurses, setting the flag again and asking again. Any other trigger does nothing.
        if (userSession.isUserOnProduction()) {
            userSession.setAppInstalledDoubleReward(true)
            mMinerBase?.checkAppInstallDoubleRewardAvailable(mBinding?.currentSession) {
                when (it) {
                    MiningSessionTrigger.COMPLETE  -> startNewSession()
                    MiningSessionTrigger.CANCELLED -> mMonetizationBase?.triggerGeneralAds(AdType.Interstitial, AdRequestType.TRIGGER_START_SESSION)
                    MiningSessionTrigger.NEXT_AD   -> requestCreateRoom()
                    else -> {}
                }
            }
        } else {
            startNewSession()
        }
    }

    private fun startNewSession() {
        // The result comes back to render under "pauseResumeActiveSession", where COMPLETED hands
        // the session to the activity.
        mViewModel.getMiningUiState().send(SessionAction.PauseResumeCurrentSession(PoolState.IN_PROCESS))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in initDATA, so the next view does not receive duplicate ad
        // callbacks.
        unRegisterObserverMonetizationEvents()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureBackPressState()
    }

    override fun onInterstitialAdFail(adRequestType: AdRequestType) {
        // A failed interstitial does not block mining: both start-related tags still start the
        // session.
        when (adRequestType) {
            AdRequestType.TRIGGER_START_SESSION -> {
                startNewSession()
            }
            AdRequestType.TRIGGER_APP_INSTALL_REWARD -> {
                startNewSession()
            }
            else -> {}
        }
    }

    override fun onInterstitialAdsCompleted(adRequestType: AdRequestType) {
        // Only TRIGGER_START_SESSION starts mining on completion; a completed ad with any other
        // tag is ignored here.
        when (adRequestType) {
            AdRequestType.TRIGGER_START_SESSION -> {
                startNewSession()
            }
            else -> {}
        }
    }

    override fun onSuperBackPressed() {
        // Confirming sends EndActiveMiningSession, and this screen closes only when render sees
        // its COMPLETED status. Declining leaves at once through performBack without sending any
        // end action.
        showDialog(
            titleRes = R.string.end_session_title,
            messageRes = R.string.end_session_message,
            positiveButton = R.string.end_session_confirm,
            onPositive = {
                mViewModel.getMiningUiState().send(SessionAction.EndActiveMiningSession)
            },
            negativeButton = R.string.end_session_decline,
            onNegative = {
                performBack()
            }
        )
    }
}
