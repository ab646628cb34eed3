package com.velvera.invitefriends.ui.milestone

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMileStoneBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibAdvanceBaseBottomsheetFragment
import com.velvera.invitefriends.shared.extension.hasClaimableReward
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.shared.model.EarningType
import com.velvera.invitefriends.shared.model.ReferralLibEarnCredits
import com.velvera.invitefriends.shared.model.ReferralUiState
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import com.velvera.invitefriends.ui.milestone.adapter.ReferralLibMileStoneAdapter
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone
import com.velvera.invitefriends.ui.milestone.viewmodel.ReferralLibMilestoneViewModel
import com.velvera.invitefriends.utility.SimpleItemDecoration
import milestoneevent.MilestoneEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.debug.ReferralSdk
import app.referral.milestone.ReferralLibMilestoneUiState as MilestoneUiState

class ReferralLibBottomSheetMileStone :
    ReferralLibAdvanceBaseBottomsheetFragment<ReferralLibBottomsheetMileStoneBinding, MilestoneEvent, MilestoneUiState, ReferralLibMilestoneViewModel>(
        bindingFactory = ReferralLibBottomsheetMileStoneBinding::inflate,
        modelClass = ReferralLibMilestoneViewModel::class.java,
        isDraggable = true,
        isFullScreen = true,
    ) {

    private var referralMilestoneInfoPopup: ReferralLibBottomSheetMilestoneProgramInfo? = null
    private var featurePageInfo: ReferralLibFeature? = null
    private var referralMilestoneRewardPopup: ReferralLibBottomSheetMilestoneLevelCompletion? = null

    companion object {

        const val REQUEST_TYPE_MILESTONE_POPUP = "result_type_milestone_popup"
        const val CLOSE_AND_GO_TO_HOME = "close_and_go_to_home"
        const val CLAIM_MILESTONE_WINNINGS = "claim_milestone_winnings"
        const val CLOSE_MILESTONE_POPUP = "close_milestone_popup_dialog"

        /**
         * Creates an instance of [ReferralLibBottomSheetMileStone] with the provided data.
         * This function facilitates creating an instance of the [ReferralLibBottomSheetMileStone] class,
         * initializing it with the given feature's page information.
         *
         * @param featurePageInfo The [ReferralLibFeature] containing the page information.
         * @return An instance of [ReferralLibBottomSheetMileStone].
         */
        fun newInstance(featurePageInfo: ReferralLibFeature?) =
            ReferralLibBottomSheetMileStone().apply {
                this.featurePageInfo = featurePageInfo
            }
    }

    /**
     * Observes result callbacks from the fragment manager for the Milestone Popup.
     * Handles actions such as closing the sheet and processing claimed rewards.
     */
    private fun observeFragmentResult() {
        // Registered on the activity's fragment manager with this sheet as lifecycle owner, so
        // popups posting this key reach it and the listener is removed when this sheet is
        // destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            REQUEST_TYPE_MILESTONE_POPUP,
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                REQUEST_TYPE_MILESTONE_POPUP -> {
                    // Checks run in this order, so a bundle holding several keys is handled by the
                    // first match only.
                    when {
                        // Closing the popup leaves this sheet open and changes nothing.
                        bundle.containsKey(CLOSE_MILESTONE_POPUP) -> {}
                        bundle.containsKey(CLOSE_AND_GO_TO_HOME) -> dismiss()
                        bundle.containsKey(CLAIM_MILESTONE_WINNINGS) -> {
                            val earnedCredits =
                                bundle.getParcelable<ReferralLibEarnCredits>(CLAIM_MILESTONE_WINNINGS)
                            // A missing reward emits nothing, but the loading flag below is still
                            // reset.
                            earnedCredits?.let { reward ->
                                lifecycleScope.launch {
                                    // emit suspends, so it runs in a coroutine tied to this
                                    // sheet's lifecycle.
                                    ReferralSdk.uiStateFlow.emit(
                                        ReferralUiState.OnReferralEarningUpdates(
                                            EarningType.MILESTONE_REACH,
                                            reward
                                        )
                                    )
                                }
                            }
                            mViewModel.milestoneUiState.emit(
                                MilestoneEvent.LoadMilestoneInfo(false)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setAdapter(milestoneList: List<ReferralLibMileStone>?) {
        milestoneList?.let {
            if (mBinding.recyclerView.itemDecorationCount == 0) mBinding.recyclerView.addItemDecoration(
                SimpleItemDecoration(requireContext())
            )

            // The binding already holds the new program info (set just before this call), so the
            // current level is read from it; it falls back to 0 when that info is null.
            mBinding.setMileStoneAdapter(
                ReferralLibMileStoneAdapter(
                    it.toMutableList(), mBinding.milestoneProgramInfo?.usersCurrentMilestoneLevel ?: 0, null
                )
            )

            lifecycleScope.launch {
                // The claim popup appears one second after the list is bound; leaving the sheet
                // cancels it with the lifecycle scope.
                delay(1000L)
                // Check for claimable rewards and show popup if needed
                if (it.hasClaimableReward()) {
                    showClaimRewardFlow(it)
                }
            }
        }
    }

    /**
     * Determines the appropriate milestone step to claim the reward for and shows the popup.
     * Checks each step from last to first until a step with claimable reward is found.
     */
    private fun showClaimRewardFlow(milestoneList: List<ReferralLibMileStone>) {
        // Picks the last completed, unclaimed step in list order. With levels 1 and 2 completed
        // and unclaimed and level 3 not completed, level 2 is chosen.
        milestoneList.findLast { !it.hasClaimedReward && it.hasCompleted }
            ?.let { showClaimRewardPopup(it) }
    }

    /**
     * Shows the claim reward popup for the given milestone step.
     */
    private fun showClaimRewardPopup(readyToClaimStep: ReferralLibMileStone?) {
        // If no completed and unclaimed milestone step is found, do nothing
        if (readyToClaimStep == null) {
            return
        }

        // Dismiss previous dialog if it's already showing
        if (referralMilestoneRewardPopup?.dialog?.isShowing == true) {
            referralMilestoneRewardPopup?.dismiss()
        }

        referralMilestoneRewardPopup =
            ReferralLibBottomSheetMilestoneLevelCompletion.newInstance(readyToClaimStep)
        lifecycleScope.launch {
            // The popup is shown in the RESUMED state; in any other state it waits until the
            // sheet is resumed again.
            withResumed {
                referralMilestoneRewardPopup?.show(childFragmentManager)
            }
        }
    }

    /**
     * Shows the milestone program info popup.
     */
    private fun showInfoPopup() {
        // Without loaded program info (before loading completes or after an error), the info
        // button does nothing.
        mBinding.milestoneProgramInfo ?: return
        if (referralMilestoneInfoPopup?.dialog?.isShowing == true) {
            referralMilestoneInfoPopup?.dismiss()
        }
        referralMilestoneInfoPopup =
            ReferralLibBottomSheetMilestoneProgramInfo.newInstance(mBinding.milestoneProgramInfo)
        lifecycleScope.launch {
            // Shown only in CREATED or RESUMED.
            if (lifecycle.currentState == Lifecycle.State.CREATED || lifecycle.currentState == Lifecycle.State.RESUMED) {
                referralMilestoneInfoPopup?.show(childFragmentManager)
            }
        }
    }

    /**
     * Retrieves the toolbar binding from the data binding instance.
     *
     * @return The toolbar binding for the view.
     */
    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    /**
     * Initializes the fragment by setting up the binding and click listener,
     * starting the loading state and observing fragment results.
     */
    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        // Loading starts before the result listener is registered; the claim result handler later
        // sets it back to false.
        mViewModel.milestoneUiState.emit(MilestoneEvent.LoadMilestoneInfo(true))
        observeFragmentResult()
    }

    override fun onClick(v: View?) {
        // A null view gets no haptic feedback and matches no button.
        v?.performHapticFeedback()
        when (v) {
            toolBarBinding.btnInfo -> showInfoPopup()
            toolBarBinding.btnClose -> dismiss()
        }
    }

    /**
     * Renders the UI state of the milestone view model.
     * Observes various loading states and updates the UI accordingly.
     *
     * @param state The UI state of the milestone screen.
     */
    override fun render(state: MilestoneUiState) {
        // first is the request kind and second is its progress; only milestone info loading
        // changes the layout.
        when (state.loadingState.first) {
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_MILESTONE_INFO -> {
                when (state.loadingState.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {
                        // Both toolbar buttons are disabled while loading, so neither info nor
                        // close works until loading completes or fails.
                        toggleToolbarButtonClickability(false)
                        hideErrorPage()
                        mBinding.contentMain.setGone()
                        mBinding.loadingLayout.root.setVisible()
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                        toggleToolbarButtonClickability(true)
                        // Set before setAdapter, which reads the current level from this binding
                        // value.
                        mBinding.setMilestoneProgramInfo(state.milestoneProgramInfo)
                        mBinding.loadingLayout.root.setGone()
                        // With a null or empty level list, the content stays hidden and the
                        // loading layout is also gone, leaving an empty sheet.
                        if (state.milestoneProgramInfo?.milestoneLevels.isNullOrEmpty().not()) {
                            setAdapter(state.milestoneProgramInfo?.milestoneLevels)
                            mBinding.contentMain.setVisible()
                        }
                    }

                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                        toggleToolbarButtonClickability(true)
                        showErrorPage(
                            icon = R.attr.m,
                            title = featurePageInfo?.title,
                            message = getString(R.string.e),
                        )
                        mBinding.contentMain.setGone()
                        mBinding.loadingLayout.root.setGone()
                    }

                    else -> {}
                }
            }

            // Reward loading states cause no UI change here.
            ReferralLibAdvanceBaseViewModel.LoadingType.GET_MILESTONE_LEVEL_REWARD -> {
                when (state.loadingState.second) {
                    ReferralLibAdvanceBaseViewModel.LoadingState.PROCESSING -> {}
                    ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {}
                    ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {}
                    else -> {}
                }
            }

            else -> {}
        }
    }

}
