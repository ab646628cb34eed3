/*
 * Entry screen that clears any stored user, asks the view model to load, and reacts to each
 * streamed state in render. A "checkVersionEstablished" processing state shows progress. A
 * "loginEstablished" completion saves the session, initializes libraries, precaches tutorial
 * images and then calls startApp. startApp hides progress, starts auto-clicker observation, sends
 * the FCM token and either shows an update dialog or calls openUserNavigationFlow, which picks the
 * login, welcome or home screen from the saved user.
 */
package com.velvera.miner.ui.user

import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.binding.Alerts
import app.prefs.UserSession
import app.setup.AutoClickerDetector
import app.setup.LibraryInitializer
import app.setup.ReferralLinkHandler
import action.ContactUsAction
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.ActivityLandingBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.NavigationBaseActivity
import com.velvera.miner.shared.extension.AppUtils
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.restartApp
import com.velvera.miner.shared.extension.show
import com.velvera.miner.shared.extension.showAlertDialog
import com.velvera.miner.shared.extension.toDisplayString
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import state.ContactUsState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LandingActivity :
    NavigationBaseActivity<ActivityLandingBinding, ContactUsAction, ContactUsState, UserViewModel>(
        ActivityLandingBinding::inflate,
        UserViewModel::class.java
    ) {

    override fun initDATA() {
        mViewModel?.userUiState?.send(ContactUsAction.Load)
    }

    override fun initUI() {
        // Clearing here means later UserSession reads see only the user saved when
        // "loginEstablished" completes.
        UserSession.clearUser()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so the referral segment from the launching intent's data is
        // captured again whenever the screen returns to the foreground.
        ReferralLinkHandler.captureLinkSegment(intent.data)
    }

    override fun render(state: ContactUsState) {
        lifecycleScope.launch {
            // `loadState` pairs an operation key with its status, and only the two keys matched
            // below change this screen.
            when (state.loadState.second) {
                LoadingStatus.PROCESSING -> {
                    // Other keys in the PROCESSING state leave the progress view as it is.
                    if (state.loadState.first == "checkVersionEstablished") {
                        showProgress(true)
                    }
                }

                LoadingStatus.COMPLETED -> {
                    if (state.loadState.first == "loginEstablished") {
                        try {
                            // The three saves must come before LibraryInitializer and
                            // getUserConfig so that both read the new session; a null sessionInfo
                            // passes nulls to each save.
                            UserSession.saveUser(state.sessionInfo?.user)
                            UserSession.saveUserConfig(state.sessionInfo?.userConfig)
                            UserSession.saveSessionId(state.sessionInfo?.sessionId)
                            LibraryInitializer.initialize(this@LandingActivity)
                            Log.e(
                                "Tutorial", UserSession.getUserConfig()?.tutorial.toDisplayString()
                            )
                            // If the saved config reads back as null, the block is skipped and
                            // startApp never runs, so the progress view stays up with no
                            // navigation.
                            UserSession.getUserConfig()?.apply {
                                precacheTutorialImages(this@LandingActivity) {
                                    startApp()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception from saving, initializing or precaching is only
                            // printed, which also leaves the screen on its progress view.
                            e.printStackTrace()
                        }
                    }
                }

                LoadingStatus.ERROR -> {
                    // The dialog can't be cancelled by the user; its button restarts the app, and
                    // onCancel closes every activity in the task.
                    MainScope().launch {
                        this@LandingActivity.showAlertDialog(
                            message = state.errorMessage,
                            positiveRes = R.string.i0,
                            positiveClick = {
                                restartApp(this@LandingActivity)
                            },
                            imageRes = R.drawable.a,
                            title = getString(R.string.A),
                            cancelable = false,
                            onCancel = {
                                this@LandingActivity.finishAffinity()
                            },
                            onDismiss = {},
                        )
                    }
                }

                else -> {}
            }
        }


    }

    private fun startApp() {
        showProgress(false)
        lifecycleScope.launch {
            // The callback writes the result to a global flag on Controller each time detection
            // reports.
            AutoClickerDetector.observe { isInstalled ->
                Controller.isAutoClickerInstalled = isInstalled
            }
            sendFcmTokenToServer()
            // Both branches open the same dialog, which checks isForceUpdate first; with hasUpdate
            // and isForceUpdate both true, the forced dialog without a skip button is shown.
            if (UserSession.getAppConfig()?.hasUpdate == true) {
                showForceUpdateDialog()
            } else if (UserSession.getAppConfig()?.isForceUpdate == true) {
                showForceUpdateDialog()
            } else {
                openUserNavigationFlow()
            }
        }

    }

    private fun openUserNavigationFlow() {
        // user is read once before the delay, while the condition below also reads UserSession
        // again.
        var user = UserSession.getUser()
        lifecycleScope.launch {
            delay(100)
            sendFcmTokenToServer()
            // Login is skipped for users already linked to an external account, or when not on production
            if ((!(user?.needToMakeSocialLogin ?: false) && UserSession.getUser()?.externalUserID.isNullOrEmpty().not()) || UserSession.isUserOnProduction()
                    .not()
            ) {
                // A null or empty country sends the user to the welcome screen before home.
                if (user?.country.isNullOrEmpty()) {
                    openWelComeActivity()
                } else {
                    openHomeActivity()
                }
            } else {
                openLoginActivity()
            }
        }
    }

    private fun sendFcmTokenToServer() {
        // The token is sent only on success; failures are dropped without a retry.
        AppUtils.fetchFcmToken { token, success ->
            if (success) {
                mViewModel?.userUiState?.send(ContactUsAction.FcmToken(token))
            }
        }
    }

    private fun showForceUpdateDialog() {
        if (UserSession.getAppConfig()?.isForceUpdate == true) {
            // Forced update: the button opens appUrl when present and then closes all activities,
            // and no other button is offered, so the app can't be entered.
            showAlertDialog(
                message = getString(R.string.N0),
                title = getString(R.string.O0),
                positiveRes = R.string.M0,
                positiveClick = {
                    UserSession.getAppConfig()?.appUrl?.let { str ->
                        Alerts.openUrl(this@LandingActivity, str)
                    }
                    this@LandingActivity.finishAffinity()
                },
                cancelable = false,
                onCancel = {},
                onDismiss = {}
            )
        } else if (UserSession.getAppConfig()?.hasUpdate == true) {
            // Optional update: the negative button continues into openUserNavigationFlow instead
            // of closing the app.
            showAlertDialog(
                message = getString(R.string.N0),
                title = getString(R.string.O0),
                positiveRes = R.string.M0,
                positiveClick = {
                    UserSession.getAppConfig()?.appUrl?.let { str ->
                        Alerts.openUrl(this@LandingActivity, str)
                    }
                    this@LandingActivity.finishAffinity()
                },
                negativeRes = R.string.j,
                negativeClick = {
                    openUserNavigationFlow()
                },
                cancelable = false,
                onCancel = {},
                onDismiss = {}
            )
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            // Both branches do nothing when binding or progressView is null.
            binding?.progressView?.show()
        } else {
            binding?.progressView?.hide()
        }
    }
}
