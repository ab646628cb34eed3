/*
 * Drives the mining home screen: it shows a menu list and an overlay for the current mining
 * session, and turns menu taps and overlay buttons into navigation, dialogs, ads or SessionAction
 * values sent through the view model's getMiningUiState(). The resulting MiningState comes back
 * through render(), which picks a branch by the string in loadingState.first and the LoadingStatus
 * in loadingState.second. A second collector, on the activity's subscription flow, sets or clears
 * mBinding.currentSession. checkSessionAvailable reads that field to stop a second session from
 * being joined. The state collector starts in onCreate, while the session observer and the first
 * menu request start later, in initDATA, on the view lifecycle.
 */
package com.velvera.miner.ui.home.mining

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import ads.nativepool.AdType
import app.binding.Alerts
import app.binding.BindingAdapters
import app.binding.navigateIfPossible
import com.velvera.miner.R
import com.velvera.miner.controller.Controller
import com.velvera.miner.databinding.FragmentHomeBinding
import com.velvera.miner.databinding.LayoutToolbarBinding
import com.velvera.miner.service.FloatingViewService
import com.velvera.miner.service.UserStateService
import com.velvera.miner.shared.base.AdvanceBaseViewModel.LoadingStatus
import com.velvera.miner.shared.base.AdvancedBaseFragment
import com.velvera.miner.shared.base.MinerBaseActivity.SubscriptionEvent
import com.velvera.miner.shared.base.MonetizationBaseActivity
import com.velvera.miner.shared.extension.clickEffect
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.isValidCode
import com.velvera.miner.shared.extension.show
import com.velvera.miner.shared.extension.showAlert
import com.velvera.miner.ui.home.mining.adapter.HomeMenuAdapter
import com.velvera.miner.ui.home.mining.model.HomeMenu
import com.velvera.miner.ui.home.mining.model.MenuType
import com.velvera.miner.ui.home.mining.model.PoolModel
import com.velvera.miner.ui.home.mining.model.PoolState
import com.velvera.miner.ui.home.mining.viewmodel.MiningViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import ui.click2.ItemClickListener as ItemListener
import mining.SessionAction
import app.prefs.UserSession
import app.setup.ReferralLinkHandler
import app.mining.state.MiningState

/**
 *  [HomeFragment] is a simple [AdvancedBaseFragment] subclass.
 */
class HomeFragment :
    AdvancedBaseFragment<FragmentHomeBinding, SessionAction, MiningState, MiningViewModel>(
        FragmentHomeBinding::inflate,
        MiningViewModel::class.java,
        true
    ), ItemListener,
    View.OnClickListener {


    /**
     * Joins a room from a referral launch once the menu is on screen. It returns early when there
     * is no activity, adapter or list, or when the list has 2 or fewer items; a 3-item list passes
     * (3 > 2), and list[1] is then handed to the join screen with the code. The code is used only
     * when isValidCode() holds, home is still the current destination and no session is held in
     * the binding. The daily earning limit is checked before navigating.
     */
    private fun checkReferralFriendAndJoinPool() {
        val activity = activity ?: return
        val adapter = mBinding?.adapter ?: return
        // The menu must be loaded; its second item opens a room with the referral code
        val page = 2
        val list = adapter.currentList ?: return
        if (list.size <= page) return
        ReferralLinkHandler.handleLaunch(activity) { code ->
            if (code.isValidCode()) {
                // While any other destination is current, the referral code is dropped.
                if (this.findNavController().currentDestination?.id != R.id.navigation_home) {
                    return@handleLaunch
                }
                // The check and the navigation run later on the UI thread, through the root view's
                // message queue.
                mBinding?.root?.post {
                    // The dialog flag is the inverse of isMiningSessionActive(), so the "already
                    // active" alert shows only when the binding holds a session while UserSession
                    // reports none active. In both cases a non-null currentSession stops the join.
                    if (!checkSessionAvailable(!UserSession.instance.isMiningSessionActive())) {
                        try {

                            val session = UserSession.instance
                            if (session.isDailyEarningLimitReached()) {
                                Controller.wasShownOncePerSessionEarningLimit = false
                                mMinerBase?.openEarningLimitInfo(true) {

                                }
                            } else {
                                this.findNavController().navigate(
                                    MiningNavDirections.joinMiningRoom(list[1], code)
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Check [PoolModel] Already Exist or Not
     * @return [Boolean]
     */
    private fun checkSessionAvailable(isRequireDialog: Boolean = false) =
        if (mBinding?.currentSession != null) {
            if (isRequireDialog) {
                showAlert(
                    title = getString(R.string.session_already_active_title),
                    message = getString(R.string.session_already_active_message),
                    positiveLbl = R.string.ok,
                    positiveClick = {

                    }
                ).show()
            }
            true
        } else
            false

    /**
     * It takes [PoolModel] as parameter & Set Overlay Information
     * @param activePool [PoolModel]
     */
    internal fun setMiningOverlayInfo(activePool: PoolModel) {
        // Only while FloatingViewService is not running does this store the pool and refresh the
        // overlay; otherwise the call changes nothing and the binding keeps whatever pool it had.
        if (!FloatingViewService.isRunning()) {
            mBinding?.currentSession = activePool
            mBinding?.layoutMiningOverlay?.userConfig = UserSession.instance.userConfig

            // Seconds become milliseconds for formatTime, so 90 s is passed as 90000; a missing
            // session is shown as 0.
            mBinding?.layoutMiningOverlay?.txtTime?.text =
                Alerts.formatTime((mBinding?.currentSession?.totalFocusedTimeInSec ?: 0L) * 1000.toLong())

            // bonusFlow is always hidden for users not on production. For production users it
            // shows only when poolInfo.isShowBigReward is exactly true, so a null poolInfo also
            // hides it.
            if (!UserSession.instance.isUserOnProduction()){
                mBinding?.layoutMiningOverlay?.bonusFlow?.visibility = View.GONE
            }else{
                mBinding?.layoutMiningOverlay?.bonusFlow?.visibility =
                    if (mBinding?.layoutMiningOverlay?.poolInfo?.isShowBigReward == true) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * It takes[HomeMenu] List & Update Data to Adapter
     * @param menuList [MutableList]<[HomeMenu]>
     */
    private fun updateAdapterData(menuList: List<HomeMenu>?) {
        // Passes the list to the adapter unchanged, null and empty included; setAdapterData is the
        // variant that skips null or empty lists.
        mBinding?.adapter?.submitList(menuList)
    }

    override fun getToolBarBinding(): LayoutToolbarBinding? = mBinding?.layoutToolbar

    /**
     * The adapter is created here, so every later use of mBinding.adapter depends on this running
     * first. The overlay background starts hidden and the mining animation flag starts false.
     */
    override fun initUI() {
        mBinding?.clickListener = this
        mBinding?.layoutMiningOverlay?.overlayBackground?.hide()
        mBinding?.layoutMiningOverlay?.lottieMiningAnim?.setImageAssetsFolder("mininganim1")
        mBinding?.listMenu?.hasFixedSize()
        mBinding?.adapter = HomeMenuAdapter(this)
        mBinding?.startMiningAnimation = false

    }

    /**
     * Views are matched by identity against the overlay's buttons, and any other view does
     * nothing. Play and resume both pass the earning limit check and permissionCheck before
     * sending PauseResumeCurrentSession with IN_PROCESS. The result arrives in render under
     * "pauseResumeActiveSession".
     */
    override fun onClick(view: View?) {
        view?.clickEffect()
        when (view) {
            mBinding?.layoutMiningOverlay?.btnPlay, mBinding?.layoutMiningOverlay?.btnResumeSession -> {
                val session = UserSession.instance
                if (session.isDailyEarningLimitReached()) {
                    Controller.wasShownOncePerSessionEarningLimit = false
                    mMinerBase?.openEarningLimitInfo(true) {}
                }else{
                    permissionCheck {
                        mViewModel.getMiningUiState().send(
                            SessionAction.PauseResumeCurrentSession(
                                PoolState.IN_PROCESS
                            )
                        )
                    }
                }
            }
            mBinding?.layoutMiningOverlay?.btnMultiPlayer -> {
                // Needs a host activity; the session passed may be null.
                activity?.let {
                    DialogMultiPlayerInfo.newInstance().setData(mBinding?.currentSession)
                        .setListeners {

                        }.show(it)
                }

            }

            mBinding?.layoutMiningOverlay?.btnCopy -> {
                // With no current session, copy and share do nothing.
                mBinding?.currentSession?.copyRoomCodeData(activity) {

                }
            }
            mBinding?.layoutMiningOverlay?.btnShare -> {
                mBinding?.currentSession?.shareRoomCodeData(activity) {

                }
            }
            // The end action is sent only when the dialog reports true. The result arrives in
            // render under "endActiveSession".
            mBinding?.layoutMiningOverlay?.btnEndSession -> {
                activity?.let {
                    DialogEndSession.newInstance()
                        .setListeners { listener ->
                            if (listener) {
                                mViewModel.getMiningUiState().send(SessionAction.EndActiveMiningSession)
                            }
                        }
                        .show(it)
                }

            }
            // This branch also runs from the PoolCompleted event, not only from taps. For
            // production users it sets the install double-reward flag and asks the activity to
            // check that reward for the current session; for other users it does nothing.
            mBinding?.layoutMiningOverlay?.lottieLogoAnim -> {

                val session = UserSession.instance
                if (session.isUserOnProduction()){
                    session.setAppInstalledDoubleReward(true)
                    mMinerBase?.checkAppInstallDoubleRewardAvailable(
                        mBinding?.currentSession
                    ) {


                    }
                }
            }

        }
    }

    override fun initDATA() {
        // This uses viewLifecycleOwner, so initDATA must run after the view exists.
        observeActiveSession()

        lifecycleScope.launch {
            // After a 100 ms wait, the menu is requested. The flag is true only when the adapter
            // exists and its list is empty; a missing adapter, a missing list or a list with items
            // all give false.
            delay(100)
            mViewModel.getMiningUiState().send(
                SessionAction.RequestMenuList((mBinding?.adapter?.currentList?.isEmpty() == true))
            )
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state collector uses the fragment's lifecycleScope rather than the view's, so render
        // can run while mBinding is null, and every binding access in render is null-safe.
        observerStateEvents()
    }

    /**
     * Observe Subscription State Events
     */
    private fun observeActiveSession() {
        // shareIn with Eagerly and replay 1 makes the activity flow a shared one, scoped to the
        // view. collectLatest cancels the handling of an event when a newer one arrives. For
        // example, a new event within 100 ms of PoolCompleted skips its logo tap and its state
        // reset.
        viewLifecycleOwner.lifecycleScope.launch {
            mMinerBase?.getAppSubscriptionStateFlow()
                ?.shareIn(viewLifecycleOwner.lifecycleScope, SharingStarted.Eagerly, 1)?.collectLatest { event ->
                    when (event) {
                        is SubscriptionEvent.PoolUpdated -> {
                            setMiningOverlayInfo(event.pool)
                            mBinding?.layoutMiningOverlay?.layoutContent?.let {
                                BindingAdapters.setDownloadBonusText(it, true)
                            }
                        }

                        is SubscriptionEvent.PoolCompleted -> {
                            setMiningOverlayInfo(event.pool)
                            delay(100)
                            onClick(mBinding?.layoutMiningOverlay?.lottieLogoAnim)
                            mMinerBase?.updateSessionStateToEmpty()
                        }

                        is SubscriptionEvent.PoolEmpty -> {
                            // Clearing the session lets checkSessionAvailable return false, so
                            // rooms can be joined again.
                            mBinding?.currentSession = null
                            mMinerBase?.updateSessionStateToEmpty()

                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Observe State Events
     */
    private fun observerStateEvents() {
        lifecycleScope.launch {
            // Every emitted state is handled in order by render.
            mViewModel.getMiningUiState().collect { state ->
                render(state)
            }
        }
    }

    /**
     * Request the alert permission when needed, then run [callBack]
     */
    private fun permissionCheck(callBack: () -> Unit) {


        if (UserStateService.isServiceRunning() && !UserSession.instance.isUserOnProduction()) {
            mMinerBase?.showUserXpStates("stop_service")
        }

        mBinding?.root?.post {

            if (UserSession.instance.isUserOnProduction()) {
                mBase?.requestAlertPermission {
                    mBase?.showPermissionRequiredDialog {
                        callBack()
                    }
                }
            }else{
                callBack()

            }
        }


    }

    override fun render(state: MiningState) {
        // Keys other than the three handled here fall through with no effect.
        when (state.loadingState.first) {

            "pauseResumeActiveSession" -> {
                mBinding?.layoutLoadingHome?.layoutDefault?.hide()
                when (state.loadingState.second) {
                    LoadingStatus.PROCESSING -> {
                        showProgressBar(getString(R.string.resuming_session))
                    }

                    LoadingStatus.COMPLETED -> {
                        hideProgressBar()
                        mBinding?.layoutMiningOverlay?.btnEndSession?.text = getString(R.string.end_session)
                        // The session is marked unpaused and handed to the activity (active, shown
                        // in the mining widget) as a started one is, before the AFK cycle check.
                        mBinding?.currentSession?.isPaused = false
                        mMinerBase?.joinMining(mBinding?.currentSession)
                        mNavigationBase?.checkForAfkCycle()
                    }

                    else -> {}
                }
            }

            "menuListing" -> {
                when (state.loadingState.second) {
                    LoadingStatus.PROCESSING -> {
                        mBinding?.layoutLoadingHome?.layoutDefault?.show()
                    }

                    LoadingStatus.COMPLETED -> {
                        Log.e("MenuList", "Updated")
                        mBinding?.layoutLoadingHome?.layoutDefault?.hide()
                        // An empty adapter goes through setAdapterData, which ignores null or
                        // empty lists; a filled adapter gets any list, so 5 shown items and a new
                        // empty list leave the adapter empty. With a null adapter, itemCount is
                        // not 0 and the update call does nothing.
                        if (mBinding?.adapter?.itemCount == 0) {
                            setAdapterData(state.menuList)
                        } else
                            updateAdapterData(state.menuList)
                        // The referral check runs after every completed menu load, so a referral
                        // join can follow any reload that completes.
                        checkReferralFriendAndJoinPool()
                    }

                    // RELOAD leaves the loading layout as it is.
                    LoadingStatus.RELOAD -> {}

                    else -> {
                        mBinding?.layoutLoadingHome?.layoutDefault?.hide()
                    }
                }
            }

            "endActiveSession" -> {
                mBinding?.layoutLoadingHome?.layoutDefault?.hide()
                when (state.loadingState.second) {
                    LoadingStatus.PROCESSING -> {
                        showProgressBar(getString(R.string.ending_session))
                    }

                    LoadingStatus.COMPLETED -> {
                        hideProgressBar()
                        // UserSession is marked inactive first. The pool's status is then set to
                        // COMPLETED while the binding still references it, and only after that is
                        // the reference cleared and the activity told the session ended.
                        UserSession.instance.setMiningSessionActive(false)
                        mBinding?.currentSession?.status = PoolState.COMPLETED
                        mBinding?.currentSession = null
                        mMinerBase?.updateSessionStateToEnd()
                    }


                    else -> {}
                }
            }


        }

    }

    /**
     * It takes [List]<[HomeMenu]> as parameter & Set it to Adapter
     * @param menuList [List]<[HomeMenu]>
     */
    private fun setAdapterData(menuList: List<HomeMenu>?) {
        if (!menuList.isNullOrEmpty()) updateAdapterData(menuList)
    }

    override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg objects: Any?) {
        // The first extra object must be a HomeMenu; the unchecked cast throws on anything else or
        // on an empty array.
        val menu = objects[0] as HomeMenu
        if (UserStateService.isServiceRunning() && !UserSession.instance.isUserOnProduction()) {
            mMinerBase?.showUserXpStates("stop_service")
        }
        when (menu.menuType) {
            // Creating a room checks only the earning limit, not an existing session, and then
            // triggers a rewarded ad. What follows the ad is left to the monetization activity.
            MenuType.MENU_CREATE_ROOM -> {
                if (UserSession.instance.isDailyEarningLimitReached()) {
                    Controller.wasShownOncePerSessionEarningLimit = false
                    mMinerBase?.openEarningLimitInfo(true) {

                    }
                } else {
                    mMonetizationBase?.triggerGeneralAds(
                        AdType.Rewarded,
                        MonetizationBaseActivity.AdRequestType.TRIGGER_GENERAL
                    )
                }

            }

            MenuType.MENU_JOIN_ROOM -> {
                if (!checkSessionAvailable(isRequireDialog = true)) {
                    if (UserSession.instance.isDailyEarningLimitReached()) {
                        Controller.wasShownOncePerSessionEarningLimit = false
                        mMinerBase?.openEarningLimitInfo(true) {

                        }
                        // This return ends onItemClick, the same as falling through the when.
                        return
                    } else {
                        // From the menu, the join screen gets an empty code; the referral path
                        // passes the launched code instead.
                        this@HomeFragment.findNavController()
                            .navigateIfPossible(MiningNavDirections.joinMiningRoom(menu, ""))
                    }
                }
            }

            // Leaderboard and offerwall open without session or earning limit checks.
            MenuType.MENU_LEADERBOARD -> {

                this@HomeFragment.findNavController()
                    .navigateIfPossible(MiningNavDirections.actionLeaderboard())
            }

            MenuType.MENU_SOLO_ROOM -> {
                if (!checkSessionAvailable(isRequireDialog = true)) {
                    if (UserSession.instance.isDailyEarningLimitReached()) {
                        Controller.wasShownOncePerSessionEarningLimit = false
                        mMinerBase?.openEarningLimitInfo(true) {

                        }
                        return
                    } else {
                        this@HomeFragment.findNavController()
                            .navigateIfPossible(MiningNavDirections.actionSoloRoom())
                    }
                }

            }

            MenuType.MENU_OFFERWALL -> {

                this@HomeFragment.findNavController()
                    .navigateIfPossible(MiningNavDirections.actionOfferwall())
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The AFK cycle is checked on every resume, as it also is after a session resumes in
        // render.
        mNavigationBase?.checkForAfkCycle()
    }


}
