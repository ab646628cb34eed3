/*
 * Shows a full-screen bottom sheet with a claimed reward amount and four share buttons. A share
 * button passes its share type to the caller's callback and dismisses the sheet. Back or close
 * instead sends a cancel event for this withdrawal to the view model. The sheet then watches
 * render for that request, locking the buttons while it runs and reporting the outcome through the
 * close callback.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.view.View
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetWithdrawClaimedSuccessfulBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.sharerewards.event.VallaTixShareRewardEvent
import com.velvera.withdrawfunds.ui.sharerewards.state.VallaTixShareRewardState
import com.velvera.withdrawfunds.ui.sharerewards.viewmodel.VallaTixShareRewardsViewModel
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import java.text.DecimalFormat
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetWithdrawClaimedSuccessful : VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetWithdrawClaimedSuccessfulBinding, VallaTixShareRewardEvent, VallaTixShareRewardState, VallaTixShareRewardsViewModel>(
    bindingFactory = VallaTixBottomsheetWithdrawClaimedSuccessfulBinding::inflate,
    modelClass = VallaTixShareRewardsViewModel::class.java,
    isTransparentBackground = true,
    isFullScreen = true
) {

    /**
     * Receives true when the cancel completes with an earning reward in the state, and false when
     * it completes without one.
     */
    private var mCloseCallback: ((Boolean) -> Unit)? = null
    private var mSharePlatformSelectCallback: ((VallaTixHomeFragment.Companion.ShareType) -> Unit)? = null
    /**
     * Starts as "0.0", and the withdraw id starts empty. Only create replaces them, so an instance
     * built any other way shows and sends these defaults.
     */
    private var mRewardAmount: String = "0.0"
    private var mWithdrawId: String = ""

    companion object {
        fun create(
            amount: String,
            withdrawId: String,
            onCloseCallback: ((Boolean) -> Unit)?,
            sharePlatformSelectCallback: ((VallaTixHomeFragment.Companion.ShareType) -> Unit)?
        ) : VallaTixBottomSheetWithdrawClaimedSuccessful {
            // The values go into plain fields, not fragment arguments, so they exist only on this
            // instance.
            return VallaTixBottomSheetWithdrawClaimedSuccessful().also {
                it.mRewardAmount = amount
                it.mWithdrawId = withdrawId
                it.mCloseCallback = onCloseCallback
                it.mSharePlatformSelectCallback = sharePlatformSelectCallback
            }
        }
    }

    private fun showErrorHint(message: String) {
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }

    /**
     * Both loading paths use this. True disables all four share buttons while the request runs,
     * and false enables them again. Either way the error hint is hidden and emptied, so an old
     * message never stays beside a new state.
     */
    private fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            mBinding.progressView.show()
            mBinding.btnFbPost.isEnabled = false
            mBinding.btnFbStory.isEnabled = false
            mBinding.btnInstagramPost.isEnabled = false
            mBinding.btnInstagramStory.isEnabled = false
        } else {
            mBinding.progressView.makeInvisible()
            mBinding.btnFbPost.isEnabled = true
            mBinding.btnFbStory.isEnabled = true
            mBinding.btnInstagramPost.isEnabled = true
            mBinding.btnInstagramStory.isEnabled = true
        }
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.walletConfig = VallaTixSdk.config
        if (mRewardAmount.isNotEmpty() && mRewardAmount != "null") {
            mBinding.rewardAmount = String
                .format("USD ${DecimalFormat("#0.00").format(mRewardAmount.toDouble())}")
        }
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        // Scrolls the content to its end, then asks the view model to cancel sharing for this
        // withdrawal. The sheet stays open until render sees the result.
        if (view == mBinding.layoutToolbar.btnBack || view == mBinding.layoutToolbar.btnClose) {
            mBinding.layoutContent.fullScroll(View.FOCUS_DOWN)
            mViewModel.vallaTixRewardState.send(VallaTixShareRewardEvent.ShareWithdrawCancel(mWithdrawId))
        } else if (view == mBinding.btnFbPost) {
            mSharePlatformSelectCallback?.invoke(VallaTixHomeFragment.Companion.ShareType.FACEBOOK_POST)
            dismiss()
        } else if (view == mBinding.btnFbStory) {
            mSharePlatformSelectCallback?.invoke(VallaTixHomeFragment.Companion.ShareType.FACEBOOK_STORY)
            dismiss()
        } else if (view == mBinding.btnInstagramPost) {
            mSharePlatformSelectCallback?.invoke(VallaTixHomeFragment.Companion.ShareType.INSTAGRAM_POST)
            dismiss()
        } else if (view == mBinding.btnInstagramStory) {
            mSharePlatformSelectCallback?.invoke(VallaTixHomeFragment.Companion.ShareType.INSTAGRAM_STORY)
            dismiss()
        }
    }

    override fun render(state: VallaTixShareRewardState) {
        // Only the "userCancelToShareWithdraw" loading key is handled. States from other requests
        // on the same view model leave the sheet unchanged.
        when(state.loadingState.first) {
            "userCancelToShareWithdraw" -> {
                when(state.loadingState.second) {
                    ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        if (state.earningReward != null) {
                            mCloseCallback?.invoke(true)
                        } else {
                            mCloseCallback?.invoke(false)
                        }
                        dismiss()
                    }
                    ViewStatus.PROCESSING -> showProgressBar(true)
                    ViewStatus.ERROR -> {
                        // The progress reset must come first because it clears the hint. In the
                        // other order the message would be wiped at once.
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }
                    else -> {
                        // Do nothing here
                    }
                }
            }
            else -> {
                // Do nothing here
            }
        }
    }
}
