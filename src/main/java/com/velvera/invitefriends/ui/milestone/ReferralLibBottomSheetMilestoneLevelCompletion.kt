/*
 * Shows a full-height, cancelable bottom sheet for a completed milestone level and lets the user
 * claim its reward. It works through the milestone view model that it shares with its parent
 * fragment. newInstance stores the level, and init binds it and starts observing the view model's
 * UI state. Pressing continue locks the sheet and sends a claim request. A completed reward load
 * is posted to the activity's fragment manager and the sheet dismisses; an error shows its message
 * and unlocks the controls.
 */
package com.velvera.invitefriends.ui.milestone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.debug.ReferralSdk
import milestoneevent.MilestoneEvent
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetMilestoneLevelCompletionBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone
import com.velvera.invitefriends.ui.milestone.viewmodel.ReferralLibMilestoneViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ReferralLibBottomSheetMilestoneLevelCompletion : ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetMilestoneLevelCompletionBinding>(
    ReferralLibBottomsheetMilestoneLevelCompletionBinding::inflate, isFullHeight = true, isCancelable = true) {
    companion object{
        fun newInstance(referralMilestoneInfo: ReferralLibMileStone?): ReferralLibBottomSheetMilestoneLevelCompletion {
            return ReferralLibBottomSheetMilestoneLevelCompletion().apply {
                this.referralMilestoneInfo = referralMilestoneInfo
            }
        }
    }

    /**
     * Assigned only by newInstance; if the sheet is created another way it stays null, and
     * continue then does nothing.
     */
    private var referralMilestoneInfo: ReferralLibMileStone? = null

    /**
     * Scoped to the parent fragment, so this sheet reads the same milestone state as its parent;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    private val viewModel by viewModels<ReferralLibMilestoneViewModel>(
        ownerProducer = { requireParentFragment() }
    )


    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    private fun observerApiResponse() {
        lifecycleScope.launch {
            // collectLatest drops the handling of an older state when a newer one arrives.
            viewModel.milestoneUiState.collectLatest { uiState->
                    if(uiState.loadingState.first == ReferralLibAdvanceBaseViewModel.LoadingType.GET_MILESTONE_LEVEL_REWARD){
                    when(uiState.loadingState.second){
                        ReferralLibAdvanceBaseViewModel.LoadingState.COMPLETED -> {
                            mBinding.progressIndicator.hide()
                            val bundle = Bundle()
                            // The reward reaches the listener under the claim_milestone_winnings
                            // key, sent with the same popup request key the close button uses.
                            bundle.putParcelable("claim_milestone_winnings", uiState.milestoneLevelReward)
                            requireActivity().supportFragmentManager.setFragmentResult("result_type_milestone_popup",bundle)
                            this@ReferralLibBottomSheetMilestoneLevelCompletion.dismiss()
                        }

                        ReferralLibAdvanceBaseViewModel.LoadingState.ERROR -> {
                            uiState.errorMessage.let {errorMessage->
                                errorMessage?.let {
                                    toast(errorMessage)
                                }
                            }
                            // Undoes the lock that the continue click set, so the user can retry
                            // or close the sheet.
                            toolBarBinding.btnClose.isEnabled = true
                            mBinding.btnContinue.isEnabled = true
                            dialog?.setCancelable(true)
                            mBinding.progressIndicator.hide()
                            mBinding.btnContinue.setVisible()
                        }

                        else -> {
                            // Any other state of this request counts as in progress, so only the
                            // spinner shows.
                            mBinding.btnContinue.setGone()
                            mBinding.progressIndicator.show()
                        }
                    }
                }
            }
        }
    }
    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        mBinding.milestoneLevel = referralMilestoneInfo
        observerApiResponse()
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when(view){
            // The info button only dismisses and posts no result, unlike close.
            toolBarBinding.btnInfo -> {
                this.dismiss()
            }
            toolBarBinding.btnClose -> {
                val bundle = Bundle()
                bundle.putBoolean("close_milestone_popup_dialog", true)
                requireActivity().supportFragmentManager.setFragmentResult("result_type_milestone_popup",bundle)
                this@ReferralLibBottomSheetMilestoneLevelCompletion.dismiss()
            }
            mBinding.btnContinue -> {
                // Without a level there is nothing to claim, so the click returns before any
                // control is locked.
                referralMilestoneInfo?.milestoneLevel ?: return
                toolBarBinding.btnClose.isEnabled = false
                mBinding.btnContinue.isEnabled = false
                // Close, continue and outside taps stay blocked until the state observer reports
                // completion or error.
                dialog?.setCancelable(false)

                referralMilestoneInfo?.milestoneLevel?.let {
                    // The level is converted to Int for the claim request.
                    viewModel.milestoneUiState.emit(MilestoneEvent.ClaimLevelRequest(it.toInt()))
                }
            }
        }
    }
}
