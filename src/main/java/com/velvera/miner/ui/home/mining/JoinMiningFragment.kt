/*
 * Lets the user type a room code, or receive one as the "poolCode" argument, and join an active
 * mining pool with it. A click on the join button checks the code, asks for the alert permission
 * on production, checks the daily earning limit, and on production may run an ad-reward step
 * before sending a JoinActivePoolAPI action to the view model. The fragment collects the view
 * model's state and renders the "joinActivePool" loading states: it shows progress while
 * processing, starts mining and returns home on completion, and shows an error dialog for any
 * other status. Interstitial ad callbacks can also trigger the join. Monetization observers
 * registered in initDATA are unregistered in onDestroyView.
 */
package com.velvera.miner.ui.home.mining

import ads.nativepool.AdType
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.FragmentMiningJoinRoomBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.shared.base.AdvanceBaseViewModel
import com.velvera.miner.shared.base.AdvancedBaseFragment
import com.velvera.miner.shared.base.MinerBaseActivity
import com.velvera.miner.shared.base.MonetizationBaseActivity
import com.velvera.miner.shared.extension.hideKeyboard
import com.velvera.miner.shared.extension.hideView
import com.velvera.miner.shared.extension.isValidPoolCode
import com.velvera.miner.shared.extension.showDialog
import com.velvera.miner.shared.extension.showMessage
import com.velvera.miner.shared.extension.showView
import com.velvera.miner.shared.extension.textOf
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.viewmodel.MiningViewModel
import kotlinx.coroutines.launch
import mining.SessionAction
import app.prefs.UserSession
import app.mining.state.MiningState
import app.binding.Validator

class JoinMiningFragment : AdvancedBaseFragment<FragmentMiningJoinRoomBinding, SessionAction, MiningState, MiningViewModel>(
    FragmentMiningJoinRoomBinding::inflate,
    MiningViewModel::class.java
), View.OnClickListener {

    /**
     * Holds the code taken from the arguments so that the automatic join in initUI happens only
     * once for this fragment instance, even if initUI runs again.
     */
    private var currentJointRoomCode: String? = null

    /**
     * Returns true when the code is not acceptable: it is empty or shorter than six characters.
     * For example, "AB12" gives true, and the click shows a message instead of joining.
     */
    private fun isValidate(): Boolean {
        val room = mBinding?.edtRoomCode?.textOf() ?: ""
        return Validator.isNullOrEmpty(room) || room.length < 6
    }

    /**
     * The code is sent in upper case, so typing "ab12cd" submits "AB12CD".
     */
    private fun joinRoom() {
        mViewModel.getMiningUiState().send(
            SessionAction.JoinActivePoolAPI(
                mBinding?.edtRoomCode?.textOf().toString().uppercase()
            )
        )
    }

    private fun observerStateEvents() {
        // Uses the view's lifecycle scope, so collection stops when the view is destroyed. Each
        // emitted state goes to render.
        viewLifecycleOwner.lifecycleScope.launch {
            mViewModel.getMiningUiState().collect {
                render(it)
            }
        }
    }

    // On production the alert permission is requested before the callback runs.
    private fun permissionCheck(callBack: (() -> Unit)) {
        // Outside production there is no permission step, and the callback runs at once.
        if (!UserSession.instance.isUserOnProduction()) {
            callBack.invoke()
            return
        }
        // The request is posted to the root view. The callback is then passed on inside
        // requestAlertPermission's callback and then showPermissionRequiredDialog's callback, so
        // it runs only when both of those invoke it.
        mBinding?.root?.post {
            mBase?.requestAlertPermission {
                mBase?.showPermissionRequiredDialog {
                    callBack.invoke()
                }
            }
        }
    }

    private fun requestJoinRoom(){
        if (UserSession.instance.isUserOnProduction()) {
            UserSession.instance.setAppInstalledDoubleReward(true)
            // The activity's check reports a trigger. NEXT_AD calls this method again and repeats
            // the check. COMPLETE joins directly. CANCELLED shows an interstitial tagged
            // TRIGGER_START_SESSION, whose completion or failure then joins through the ad
            // callbacks below. Any other trigger does nothing.
            mMinerBase?.checkAppInstallDoubleRewardAvailable(mBinding?.currentSession,{ type ->
                when (type) {
                    MinerBaseActivity.MiningSessionTrigger.NEXT_AD -> {
                        requestJoinRoom()
                    }

                    MinerBaseActivity.MiningSessionTrigger.COMPLETE -> {
                        joinRoom()
                    }

                    MinerBaseActivity.MiningSessionTrigger.CANCELLED -> {
                        mMonetizationBase?.triggerGeneralAds(
                            AdType.Interstitial,
                            MonetizationBaseActivity.AdRequestType.TRIGGER_START_SESSION
                        )
                    }
                    else -> {}
                }
            })
        } else {
            joinRoom()
        }
    }

    override fun getToolBarBinding(): LayoutToolbarBinding? {
        return mBinding?.layoutToolbar
    }

    override fun initDATA() {
        registerObserverMonetizationEvents()
    }

    override fun initUI() {
        observerStateEvents()
        mBinding?.setClickListener(this)
        // Reads the HomeMenu with the typed getParcelable on API 33 and newer, and with the older
        // call plus a safe cast below that. The result is null if the argument is missing or has
        // another type.
        mBinding?.homeMenu = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_HOME_MENU, HomeMenu::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_HOME_MENU) as? HomeMenu
            }
        }
        // A valid poolCode argument fills the field and goes through the same path as a tap on the
        // join button.
        arguments?.getString("poolCode")?.let {
            if (it.isValidPoolCode() && currentJointRoomCode == null) {
                currentJointRoomCode = it
                mBinding?.edtRoomCode?.setText(it)
                onClick(mBinding?.btnJoinRoom)
            }
        }
    }

    companion object {
        private const val ARG_HOME_MENU: String = "homeMenu"
    }

    override fun onClick(view: View?) {
        view?.let {
            // The keyboard is hidden for any clicked view, but only the join button leads further.
            hideKeyboard(it)
        }
        if (view == mBinding?.btnJoinRoom) {
            if (isValidate()) {
                showMessage(getString(R.string.k0))
            } else {
                permissionCheck {
                    // When the limit is reached, the once-per-session flag is reset so the limit
                    // info opens, and no join request is sent.
                    if (UserSession.instance.isDailyEarningLimitReached()) {
                        Controller.wasShownOncePerSessionEarningLimit = false
                        mMinerBase?.openEarningLimitInfo(true) {}
                    } else requestJoinRoom()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterObserverMonetizationEvents()
    }

    override fun onInterstitialAdFail(adRequestType: MonetizationBaseActivity.AdRequestType) {
       // Failures for both start-session and app-install-reward ads still lead to a join, so a
       // failed ad does not stop the user from joining.
       if (adRequestType == MonetizationBaseActivity.AdRequestType.TRIGGER_START_SESSION) {
            joinRoom()
       } else if (adRequestType == MonetizationBaseActivity.AdRequestType.TRIGGER_APP_INSTALL_REWARD) {
           joinRoom()
        }
    }

    override fun onInterstitialAdsCompleted(adRequestType: MonetizationBaseActivity.AdRequestType) {
        // Only start-session completion joins here. Completion for any other request type is
        // ignored by this method.
        if (adRequestType == MonetizationBaseActivity.AdRequestType.TRIGGER_START_SESSION) {
            joinRoom()
        }
    }

    override fun render(state: MiningState) {
        // Only states keyed "joinActivePool" are handled. Any other key leaves the screen
        // unchanged.
        when(state.loadingState.first) {
            "joinActivePool"-> {
                when(state.loadingState.second) {
                    AdvanceBaseViewModel.LoadingStatus.START -> {
                        showProgressBarState(false)
                        mBinding?.currentSession = state.currentActiveSession
                    }

                    AdvanceBaseViewModel.LoadingStatus.PROCESSING -> {
                        showProgressBarState(true)
                    }

                    AdvanceBaseViewModel.LoadingStatus.COMPLETED -> {
                        showProgressBarState(false)
                        mBinding?.currentSession = state.currentActiveSession
                        mBinding?.executePendingBindings()
                        // Mining is started only when isPaused is not true (false or null) and the
                        // daily limit is not reached. In every completed case the screen navigates
                        // up and selects the home tab.
                        val autoStart = mBinding?.currentSession?.isPaused == true
                        if (!autoStart) {
                            if (UserSession.instance.isDailyEarningLimitReached()) {
                                Controller.wasShownOncePerSessionEarningLimit = false
                                mMinerBase?.openEarningLimitInfo(true) {}
                            } else mMinerBase?.joinMining(state.currentActiveSession)
                        }
                        findNavController().navigateUp()
                        mBase?.changeBottomNavItem(R.id.navigation_home)
                    }

                    else -> {
                        // Covers every status other than START, PROCESSING and COMPLETED. It shows
                        // the state's errorMessage with the menu's media as the top icon.
                        showProgressBarState(false)
                        showDialog(
                            description = state.errorMessage,
                            topIconMedia = mBinding?.homeMenu?.menuMedia,
                            negativeBtnTxt = R.string.i0,
                            positiveBtnTxt = getString(R.string.A),
                        )
                    }
                }
            }
        }
    }

    private fun showProgressBarState(isShow: Boolean) {
        // While processing, the button is disabled so it cannot send a second join, and it shows a
        // different label until the state leaves PROCESSING.
        if (isShow) {
            mBinding?.progressView?.showView()
            mBinding?.btnJoinRoom?.isEnabled = false
            mBinding?.btnJoinRoom?.text = getString(R.string.T)
        } else {
            mBinding?.progressView?.hideView()
            mBinding?.btnJoinRoom?.isEnabled = true
            mBinding?.btnJoinRoom?.text = getString(R.string.S)
        }
    }
}
