/*
 * Hosts a withdraw screen whose content is a fragment supplied by VallaTixSdk and placed into
 * ContainerWithdraw. initUI starts two collectors on the activity's lifecycleScope. The first
 * watches uiStateSharedFlow: it passes the user session to the SDK after initialization, then
 * stores and shows the fragment once loading completes. The second watches observeEvents and
 * handles earnings updates, face-verification requests and exit requests. Face verification goes
 * through JalvoLiaManager, which is initialized first when needed, and the outcome is reported
 * back to the SDK.
 */
package com.velvera.miner.ui.settings

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velvera.miner.R
import com.velvera.miner.databinding.ActivityWithdrawBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.MonetizationBaseActivity
import action.ContactUsAction
import state.ContactUsState
import com.velvera.miner.shared.extension.findLifecycleOwner
import com.velvera.miner.ui.user.viewmodel.UserViewModel
import com.velvera.withdrawfunds.shared.model.LoadingState
import com.velvera.withdrawfunds.shared.model.VallaTixEventState
import com.velvera.withdrawfunds.shared.model.VallaTixUiState
import com.fenrinix.data.base.model.entities.RewardLimitationDataConfig
import app.jalvolia.JalvoLiaManager
import app.prefs.UserSession
import app.setup.ConfigManager
import vallatix.facade.VallaTixSdk
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WithdrawActivity :
    MonetizationBaseActivity<ActivityWithdrawBinding, ContactUsAction, ContactUsState, UserViewModel>(
        ActivityWithdrawBinding::inflate, UserViewModel::class.java
    ) {
    override fun getToolBarBinding(): LayoutToolbarBinding? = null

    override fun initDATA() {
        // Reuses a fragment that ConfigManager kept from an earlier COMPLETED state; when it is
        // null, the container stays empty until the SDK delivers one.
        ConfigManager.fragment?.let { loadFragment(it) }
    }

    override fun initUI() {
        initLibObservers()
    }

    override fun onAdLimitReached(rewardLimitationDataConfig: RewardLimitationDataConfig) {
    }

    /**
     * Back handling here simply finishes the activity.
     */
    override fun onSuperBackPressed() {
        finish()
    }

    override fun render(state: ContactUsState) {
    }

    private fun initLibObservers() {
        observeWithdrawInitState()
        observeWithdrawEventState()
    }

    private fun loadFragment(fragment: Fragment) {
        // commitAllowingStateLoss lets the replace run even after the activity's state is saved,
        // but the transaction is then not kept if the activity is restored; the fixed tag stays
        // the same on every replace.
        lifecycleScope.launch {
            supportFragmentManager.beginTransaction()
                .replace(R.id.ContainerWithdraw, fragment, "WithdrawActivity")
                .commitAllowingStateLoss()
        }
    }

    private fun observeWithdrawEventState() {
        lifecycleScope.launch {
            // collectLatest cancels the handling of one event if a newer one arrives before it
            // finishes.
            VallaTixSdk.observeEvents(lifecycleScope).collectLatest { state ->
                when (state) {
                    is VallaTixEventState.OnWalletEarningUpdates -> {
                        Log.e("OnEarning", "Update received")
                        onUserInfoUpdate()
                    }

                    is VallaTixEventState.OnVallaTixNeedFaceVerification -> {
                        startJalvoLiaVerification()
                    }

                    is VallaTixEventState.OnLibExitTrigger -> {
                        // Sends the SDK's exit request through the back dispatcher rather than
                        // calling finish directly, so any registered back callbacks run first.
                        onBackPressedDispatcher.onBackPressed()
                    }

                    VallaTixEventState.Idel -> {}
                }
            }
        }
    }

    private fun observeWithdrawInitState() {
        lifecycleScope.launch {
            VallaTixSdk.uiStateSharedFlow.collectLatest { state ->
                when (state) {
                    is VallaTixUiState.OnVallaTixInitialized -> {
                        Log.e("LibInit", "Initialized")
                        // Initialization only hands the session to the SDK; a fragment is shown
                        // only on a later OnVallaTixUIAvailable with COMPLETED.
                        MainScope().launch { requestToLoadWithdrawFragment() }
                    }

                    is VallaTixUiState.OnVallaTixUIAvailable -> {
                        when (state.loadingState) {
                            LoadingState.COMPLETED -> {
                                MainScope().launch {
                                    // The fragment is saved in ConfigManager before it is loaded
                                    // so that initDATA can reuse it; a COMPLETED state with a null
                                    // fragment only logs.
                                    if (state.fragment != null) {
                                        Log.e("LibInit", "UiAvailable")
                                        ConfigManager.setCurrentFragment(state.fragment!!)
                                        loadFragment(ConfigManager.fragment!!)
                                    } else Log.e("LibInit", "Ui-UnAvailable")
                                }
                            }

                            LoadingState.ERROR -> {
                                // ERROR and any other loading state only log, which leaves
                                // whatever the container already shows in place.
                                Log.e("LibInit", "NotAvailable")
                            }

                            else -> {
                                Log.e("LibInit", "UiLoading")
                            }
                        }
                    }

                    VallaTixUiState.IDEL -> {}
                    is VallaTixUiState.OnVallaTixInitializedFailure -> {
                        Log.e("LibInit", "failed")
                    }
                }
            }
        }
    }

    private fun requestToLoadWithdrawFragment() {
        // The session is updated only when findLifecycleOwner returns an owner; a missing user id
        // or email is sent as an empty string.
        findLifecycleOwner(this)?.let { lifecycle ->
            VallaTixSdk.updateSession(
                lifecycle, sessionUserID = UserSession.instance.user?.id ?: "",
                sessionUserEmailId = UserSession.instance.user?.email ?: "",
                sessionAuthCode = UserSession.instance.getSessionCode()
            )
        }
    }

    private fun startJalvoLiaVerification() {
        // Launched on a new MainScope, so this work is not cancelled when the activity's lifecycle
        // ends.
        MainScope().launch {
            // When JalvoLia is not initialized it is initialized first and this method runs again;
            // a failed initialization reports through notifyFaceVerificationComplete, the same
            // call as the second callback.
            if (JalvoLiaManager.isInitialized()) startFaceTechVerification(
                {
                    VallaTixSdk.emitFaceVerificationComplete()
                }, {
                    VallaTixSdk.notifyFaceVerificationComplete()
                }
            ) else initJalvoLia { isSuccess ->
                if (isSuccess) startJalvoLiaVerification()
                else VallaTixSdk.notifyFaceVerificationComplete()
            }
        }
    }
}
