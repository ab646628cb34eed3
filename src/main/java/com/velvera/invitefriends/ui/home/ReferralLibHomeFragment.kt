/*
 * Drives the referral home screen: it gets a shared config view model, collects its UI state flow
 * through ReferralStateCollector and renders each state by its loading type and loading state.
 * Once the base config completes, requestAvailablePrograms asks for the home config. A completed
 * or reloaded home config then builds the feature adapter in setAdapterInfo. Button clicks share
 * or copy the link, open friends, toggle the feature panel or open the info popup, while feature
 * item clicks open a section only when the parent lifecycle owner is RESUMED or CREATED. A
 * milestone request from the info popup comes back through the activity's fragment manager.
 */
package com.velvera.invitefriends.ui.home

import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.debug.ReferralSdk
import app.invite.AppUtils
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibFragmentHomeBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel.LoadingState
import com.velvera.invitefriends.shared.base.viewbase.ReferralLibBaseFragment
import com.velvera.invitefriends.shared.extension.ClickThrottle
import com.velvera.invitefriends.shared.extension.disableLayoutTransition
import com.velvera.invitefriends.shared.extension.enableLayoutTransition
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import ui.click2.ItemClickListener as ReferralLibItemListener
import com.velvera.invitefriends.ui.home.adapter.ReferralLibFeatureOptionAdapter
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.home.viewmodel.ReferralLibConfigViewModel
import uistate.ReferralLibUiState
import invitefriends.state.ReferralState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReferralLibHomeFragment :
    ReferralLibBaseFragment<ReferralLibFragmentHomeBinding>(ReferralLibHomeFragmentInflater),
    ReferralLibItemListener {
        
    /**
     * Stays null until initDATA runs, and every emit or collect on it goes through a safe call, so
     * before then they do nothing.
     */
    private var mViewModel: ReferralLibConfigViewModel? = null
    /**
     * Keeps the last info popup so showInfoPopup can dismiss one that is still showing before it
     * creates a new one.
     */
    private var referralLibReferralProgramInfoPopup: ReferralLibBottomSheetReferralProgramInfo? =
        null

    companion object {
        /**
         * Lives in the companion, so the owner last set through newInstance or
         * setParentLifecycleOwner applies to every instance. While it is null, the state checks in
         * onItemClick fail and no feature section opens.
         */
        private var parenLifecycleOwner: LifecycleOwner? = null

        // Fragment Result API keys
        const val REQUEST_TYPE_PROGRAM_INFO_POPUP = "result_type_referral_program_popup"
        /**
         * Only the presence of this key in the result bundle is checked; its value is never read.
         */
        const val OPEN_MILESTONE_FLOW = "navigate_to_milestone"
        const val CLOSE_PROGRAM_INFO_POPUP = "close_referral_program_popup_dialog"

        /**
         * Stores the lifecycle owner statically before it builds the fragment, so item clicks can
         * check it later.
         */
        fun newInstance(
            lifecycleOwner: LifecycleOwner?,
            storeOwner: ViewModelStoreOwner
        ): ReferralLibHomeFragment {
            setParentLifecycleOwner(lifecycleOwner)
            return ReferralLibHomeFragment()
        }

        fun setParentLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
            parenLifecycleOwner = lifecycleOwner
        }
    }

    override fun getToolBarBinding(): ReferralLibLayoutToolbarBinding? {
        return mBinding?.layoutToolbar
    }

    override fun initDATA() {
        // Prefers the SDK-wide store owner, so the view model is shared beyond this fragment. When
        // the library or its owner is null, the view model is scoped to this fragment.
        val cycleOwner = ReferralSdk.lib?.viewmodelStoreOwner ?: this
        mViewModel = ViewModelProvider(cycleOwner)[ReferralLibConfigViewModel::class.java]

        // Runs after mViewModel is assigned, because observeApiResult reads it.
        observeFragmentResult()
        observeApiResult()
    }


    override fun initUI() {
        // The layout sends its clicks to onClick through this binding variable.
        mBinding?.clickListener = this
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()


        if (view == mBinding?.btnShare) {
            ClickThrottle.runThrottled(1000L) {
                // The share link comes from the bound homeConfig, so sharing does nothing until a
                // home config is rendered. The subject falls back to "Referral Code".
                val referralCode = mBinding?.homeConfig?.userReferralConfig?.shareLink
                if (referralCode != null) {
                    AppUtils.shareReferralLink(
                        requireActivity(),
                        referralCode,
                        mBinding?.homeConfig?.userReferralConfig?.subject
                            ?: "Referral Code",
                        ReferralSdk.sessionUserName,
                        mBinding?.homeConfig?.userReferralConfig?.shareLinkMessage
                    )
                }
            }
        } else if (view == mBinding?.btnCopy) {
            ClickThrottle.runThrottled(1000L) {
                // Copy to clipboard logic
                val referralCode = mBinding?.homeConfig?.userReferralConfig?.shareLink
                // Same guard as share: with no bound home config there is no link, and nothing is
                // copied.
                if (referralCode != null) {
                    AppUtils.copyToClipboard(
                        requireContext(),
                        referralCode,
                        getString(R.string.referral_lib_copy_message)
                    )
                }
            }
        } else if (view == mBinding?.btnFriends) {
            ClickThrottle.runThrottled {
                showFriendsList(childFragmentManager)
            }
        } else if (view == mBinding?.btnShowHideAdditionalFeature) {
            // Launched in the fragment's own lifecycleScope, not the view's.
            lifecycleScope.launch {
                ClickThrottle.runThrottled {
                    toggleAdditionalFeatures(this@ReferralLibHomeFragment)
                }
            }
        } else if (view == getToolBarBinding()?.btnInfo) {
            // render hides btnInfo on either config error, so the popup can only be opened while
            // loading has not failed.
            showInfoPopup()
        }
    }

    override fun onItemClick(view: View?, position: Int?, type: Int?, vararg args: Any?) {
        // Throws if args is empty or its first value is not a ReferralLibFeature. A null first
        // argument is accepted and ignored.
        val data = args[0] as ReferralLibFeature?
        data?.let {
            when (it.menuType) {
                ReferralLibFeature.ReferralFeatureType.LEADERBOARD -> {
                    // Only RESUMED or CREATED pass. For example, a parent that is STARTED or
                    // DESTROYED gives no leaderboard.
                    if (parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED)
                        showLeaderBoard(it, childFragmentManager)
                }

                ReferralLibFeature.ReferralFeatureType.MILESTONE -> {
                    if (parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED)
                        showMileStone(it, childFragmentManager)
                }

                ReferralLibFeature.ReferralFeatureType.GIVEAWAYS -> {
                    if (parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED)
                        showGiveaways(it, childFragmentManager)
                }

                else -> {
                    // Any menuType other than the three above opens the content creator section.
                    if (parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.RESUMED || parenLifecycleOwner?.lifecycle?.currentState == Lifecycle.State.CREATED)
                        showContentCreatorSection(it, childFragmentManager)
                }
            }
        }
    }

    /**
     * Observes API result from ViewModel
     * Updates UI based on API response
     */
    private fun observeApiResult() {
        // Uses the view lifecycle, so this needs the view to exist when initDATA runs. If
        // mViewModel is null, nothing is collected.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the view is destroyed, rendering each emitted state in order.
            mViewModel?.getReferralConfigUiState()?.collect(ReferralStateCollector(this@ReferralLibHomeFragment))
        }

    }

    /**
     * Observes Fragment Result API for results from the program info popup
     * Opens the milestone flow when requested
     */
    private fun observeFragmentResult() {
        // Listen for popup results on the activity's fragment manager
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_TYPE_PROGRAM_INFO_POPUP,
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                // Only this key is registered above, so this is the only branch that can match.
                REQUEST_TYPE_PROGRAM_INFO_POPUP -> {
                    when {
                        bundle.containsKey(OPEN_MILESTONE_FLOW) -> {
                            // Takes the first MILESTONE item in the current adapter. Nothing opens
                            // if the adapter is not built yet or no enabled milestone exists.
                            mBinding?.adapter?.items?.find { it.menuType == ReferralLibFeature.ReferralFeatureType.MILESTONE }
                                ?.let { featureData ->
                                    showMileStone(featureData, childFragmentManager)
                                }
                        }

                    }
                }
            }
        }
    }

    /**
     * Called by ReferralStateCollector for each state. Only the loading pair picks the branch:
     * first is the request type, second is its progress. Each branch runs its view changes in a
     * new MainScope coroutine.
     */
    fun render(state: ReferralLibUiState) {
        if (state.loading.first == ReferralLibAdvanceBaseViewModel.LoadingType.GET_REFERRAL_BASE_CONFIG) {
            when (state.loading.second) {
                // Binds the base config but keeps the program hidden and the loader shown until
                // the home config arrives.
                LoadingState.COMPLETED -> {
                    MainScope().launch {
                        Log.e(
                            "BaseCOnfigC1",
                            "" + state.referralBaseConfig?.generalReferralProgramInfo?.referralProgramInfoTitle + "<---"
                        )

                        mBinding?.baseConfig = state.referralBaseConfig
                        mBinding?.referralProgram?.setGone()
                        mBinding?.layoutLoadingHome?.root?.setVisible()
                        // Called inside the launched block, so the home request is dispatched
                        // after baseConfig is bound.
                        requestAvailablePrograms()
                    }
                }

                // The program stays hidden; the loader and info button are removed.
                LoadingState.ERROR -> {
                    MainScope().launch {
                        mBinding?.layoutLoadingHome?.root?.setGone()
                        getToolBarBinding()?.btnInfo?.setGone()
                    }
                }

                LoadingState.PROCESSING -> {
                    MainScope().launch {
                        mBinding?.referralProgram?.setGone()
                        mBinding?.layoutLoadingHome?.root?.setVisible()
                    }
                }

                else -> {}
            }
        } else if (state.loading.first == ReferralLibAdvanceBaseViewModel.LoadingType.GET_HOME_CONFIG) {
            when (state.loading.second) {
                // The base config is bound again here, with the base config from the same state,
                // before the home config and the adapter.
                LoadingState.COMPLETED -> {
                    MainScope().launch {
                        mBinding?.baseConfig = state.referralBaseConfig
                        Log.e(
                            "BaseCOnfigC",
                            "" + mBinding?.baseConfig?.generalReferralProgramInfo?.referralProgramInfoTitle + "<---"
                        )
                        mBinding?.homeConfig = state.homeConfig
                        setAdapterInfo()
                    }
                }

                // A failed home config ends on the maintenance layout.
                LoadingState.ERROR -> {
                    MainScope().launch {
                        mBinding?.layoutLoadingHome?.root?.setGone()
                        mBinding?.referralProgram?.setGone()
                        getToolBarBinding()?.btnInfo?.setGone()
                        mBinding?.layoutMaintenance?.layoutMaintenanceContainer?.setVisible()
                    }
                }

                // A reload replaces only homeConfig and the adapter; baseConfig stays as bound.
                LoadingState.RELOAD -> {
                    MainScope().launch {
                        Log.e(
                            "BaseCOnfigR",
                            "" + mBinding?.baseConfig?.generalReferralProgramInfo?.referralProgramInfoTitle + "<---"
                        )
                        mBinding?.homeConfig = state.homeConfig
                        setAdapterInfo()
                    }
                }

                // No view change here, so whatever loader an earlier branch showed stays visible.
                LoadingState.PROCESSING -> {}
            }
        }  else if (state.loading.first == ReferralLibAdvanceBaseViewModel.LoadingType.GET_REFERRAL_PARAMS) {
            Log.e("Else Case", "Jorin was here")
        }

    }

    /**
     * Requests the home config unless the library is under maintenance
     * Otherwise shows the maintenance layout
     */
    private fun requestAvailablePrograms() {
        val config = ReferralSdk.config
        // The check is `== false`, so a null config or moduleConfig counts as maintenance. For
        // example, ReferralSdk.config == null leads to the maintenance layout.
        if (config?.moduleConfig?.isLibUnderMaintenance == false) {
            // The flag is true when a home config is already bound, which marks this as a repeat
            // request.
            mViewModel?.getReferralConfigUiState()?.emit(
                ReferralState.RequestHomeConfig(
                    mBinding?.homeConfig != null
                )
            )
        } else {
            mBinding?.referralProgram?.setGone()
            mBinding?.featureOptions?.setGone()
            mBinding?.layoutMaintenance?.layoutMaintenanceContainer?.setVisible()
        }
    }

    /**
     * Smoothly scrolls to a specific view in the ScrollView
     * 
     * @param view target view to scroll to
     */
    private fun scrollToSpecificView(view: View?) {
        mBinding?.scrollView?.apply {
            // Waits 100 ms so the freshly shown feature list can lay out before v.top is read.
            // v.top is relative to the view's parent.
            postDelayed({
                view?.let { v ->
                    val scrollY = v.top
                    smoothScrollTo(0, scrollY)
                }
            }, 100)
        }
    }

    /**
     * Sets up adapter for feature menu items
     * Filters enabled features and updates UI visibility
     */
    private fun setAdapterInfo() {
        // Runs whatever the menu holds, so the loader always makes way for the program section.
        mBinding?.referralProgram?.setVisible()
        mBinding?.layoutLoadingHome?.root?.setGone()

        // The adapter is rebuilt from the current homeConfig on every call.
        if (mBinding?.homeConfig?.menuData?.menuItems?.isNotEmpty() == true) {
            // Only enabled items are kept. For example, three menu items with one enabled give an
            // adapter with one entry.
            val viewModeFeatures = mBinding?.homeConfig?.menuData?.menuItems?.filter {
                it.isFeatureEnabled
            }

            if (viewModeFeatures?.isNotEmpty() == true) {
                mBinding?.additionalOptionGroup?.setVisible()
                // On the first build the panel starts collapsed. Later rebuilds keep the current
                // expanded or collapsed state.
                if (mBinding?.adapter == null) mBinding?.featureOptions?.setGone()

                mBinding?.adapter =
                    viewModeFeatures.toMutableList()
                        .let { ReferralLibFeatureOptionAdapter(it, this@ReferralLibHomeFragment) }
            } else {
                mBinding?.additionalOptionGroup?.setGone()
            }
        } else {
            mBinding?.additionalOptionGroup?.setGone()
        }
    }

    /**
     * Sets rotation animation for arrow icon
     * Rotates arrow based on expanded state
     * 
     * @param arrow view of arrow to animate
     * @param isExpanded true if expanded, false if collapsed
     */
    private fun setArrowAnimation(arrow: View?, isExpanded: Boolean) {
        lifecycleScope.launch {
            mBinding?.layoutContent?.enableLayoutTransition()
            // The arrow turns to 180° when expanding and back to 0° when collapsing.
            val targetRotation = if (isExpanded) 180f else 0f
            arrow?.animate()
                ?.rotation(targetRotation)
                ?.setDuration(400)
                ?.start()
            // Waits 700 ms, longer than the 400 ms rotation, so layout transitions stay on through
            // the toggle and are then turned off for later layout changes.
            delay(700)
            mBinding?.layoutContent?.disableLayoutTransition()
        }

    }

    /**
     * Toggles visibility of additional features
     * Expands/collapses feature list with animation
     * 
     * @param fragment current fragment instance
     */
    private fun toggleAdditionalFeatures(fragment: ReferralLibHomeFragment) {
        // The current visibility of the list decides whether this collapses or expands.
        if (fragment.mBinding?.featureOptions?.visibility == View.VISIBLE) {
            fragment.setArrowAnimation(fragment.mBinding?.btnShowHideAdditionalFeature, false)
            fragment.mBinding?.featureOptions?.setGone()
        } else {
            fragment.setArrowAnimation(fragment.mBinding?.btnShowHideAdditionalFeature, true)
            fragment.mBinding?.featureOptions?.setVisible()
            fragment.scrollToSpecificView(fragment.mBinding?.btnShowHideAdditionalFeature)
        }
    }

    /**
     * Shows bottom sheet with referral program information
     * Dismisses existing popup if already showing
     */
    private fun showInfoPopup() {
        // The old popup is dismissed before its reference is replaced, so two never stay open from
        // this fragment.
        if (referralLibReferralProgramInfoPopup?.dialog?.isShowing == true) {
            referralLibReferralProgramInfoPopup?.dismiss()
        }
        referralLibReferralProgramInfoPopup = ReferralLibBottomSheetReferralProgramInfo.newInstance()
        referralLibReferralProgramInfoPopup?.show(childFragmentManager)
    }

    /**
     * Triggers force refresh of program information
     * Sends ReferralState.RequestReferralBaseConfig with forceRefresh = true
     */
    fun forceRefreshProgramInfo() {
        // The result comes back through render's GET_REFERRAL_BASE_CONFIG branch, which then
        // requests the home config again.
        mViewModel?.getReferralConfigUiState()?.emit(
            ReferralState.RequestReferralBaseConfig(reloadRequest = true)
        )
    }
}
