/*
 * Shows a full-screen bottom sheet for a withdrawal whose reward share is still pending, with the
 * amount and four share buttons. The transaction arrives through the fragment arguments, and the
 * callbacks arrive as fields set by create. A share button passes its share type to the caller and
 * dismisses the sheet. Back or close sends a cancel event with the transaction's withdraw id to
 * the view model. Render then watches that request's loading state, locks the buttons while it
 * runs, and reports the outcome through the close callback before dismissing.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.view.View
import androidx.core.os.bundleOf
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetWithdrawSharePendingBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.sharerewards.event.VallaTixShareRewardEvent
import com.velvera.withdrawfunds.ui.sharerewards.state.VallaTixShareRewardState
import com.velvera.withdrawfunds.ui.sharerewards.viewmodel.VallaTixShareRewardsViewModel
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import java.text.DecimalFormat
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetWithdrawSharePending : VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetWithdrawSharePendingBinding, VallaTixShareRewardEvent, VallaTixShareRewardState, VallaTixShareRewardsViewModel>(
    bindingFactory = VallaTixBottomsheetWithdrawSharePendingBinding::inflate,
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
     * The getter reads the arguments bundle on every access and caches nothing. It is null when
     * create got a null transaction or the arguments are absent.
     */
    private val mWithdrawTransaction: VallaTixTransactionHistory?
        get() = arguments?.getParcelable(WITHDRAW_TRANSACTION)

    companion object {
        private const val WITHDRAW_TRANSACTION = "withdraw_transaction"

        /**
         * The transaction goes into the arguments, so a fragment recreated by the system keeps
         * it. The callbacks are fields assigned on the new instance and are null after that.
         */
        fun create(
            transactionHistory: VallaTixTransactionHistory?,
            onCloseCallback: ((Boolean) -> Unit)?,
            sharePlatformSelectCallback: ((VallaTixHomeFragment.Companion.ShareType) -> Unit)?
        ) : VallaTixBottomSheetWithdrawSharePending {
            return VallaTixBottomSheetWithdrawSharePending().also {
                it.arguments = bundleOf(WITHDRAW_TRANSACTION to transactionHistory)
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
     * True disables all four share buttons while the cancel request runs, and false enables them
     * again. Both paths hide and empty the error hint, so an old message is cleared whenever
     * loading starts or ends.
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
        // Formats the transaction's amount as given, with no empty check or parsing step. For a
        // numeric amount of 7.5, "#0.00" yields "7.50" and the label reads "USD 7.50".
        mBinding.rewardAmount = String.format("USD ${DecimalFormat("#0.00").format(mWithdrawTransaction?.amount)}")
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        // Scrolls the content to its end, then asks the view model to cancel sharing. The withdraw
        // id is sent as an empty string when the transaction or its id is null. The sheet stays
        // open until render sees the result.
        if (view == mBinding.layoutToolbar.btnBack || view == mBinding.layoutToolbar.btnClose) {
            mBinding.layoutContent.fullScroll(View.FOCUS_DOWN)
            mViewModel.vallaTixRewardState.send(VallaTixShareRewardEvent.ShareWithdrawCancel(mWithdrawTransaction?.withdrawId.orEmpty()))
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
        // Only the "userCancelToShareWithdraw" loading key is handled. Loading states from any
        // other request on the same view model leave the sheet unchanged.
        when(state.loadingState.first) {
            "userCancelToShareWithdraw" -> {
                when(state.loadingState.second) {
                    ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // The close callback gets true when the cancel returned an earning reward
                        // and false otherwise. It is called before dismiss.
                        if (state.earningReward != null) {
                            mCloseCallback?.invoke(true)
                        } else {
                            mCloseCallback?.invoke(false)
                        }
                        dismiss()
                    }
                    ViewStatus.PROCESSING -> showProgressBar(true)
                    ViewStatus.ERROR -> {
                        // The progress reset runs first because it clears the hint. Reversing the
                        // order would wipe the error message as soon as it appeared.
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
