/*
 * Shows a bottom sheet where the user enters a code to claim a share reward. A valid code is sent
 * as an event to the shared rewards view model. The view model then reports progress back through
 * render. While the request runs, the submit button is locked behind a progress view. On success
 * the sheet closes and posts a fragment result on the activity's fragment manager. On error the
 * view model's message is shown under the form.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.os.Bundle
import android.view.View
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetClaimRewardBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.sharerewards.event.VallaTixShareRewardEvent
import com.velvera.withdrawfunds.ui.sharerewards.state.VallaTixShareRewardState
import com.velvera.withdrawfunds.ui.sharerewards.viewmodel.VallaTixShareRewardsViewModel
import com.velvera.withdrawfunds.utility.CommonUtils
import com.velvera.withdrawfunds.utility.Validator
import com.velvera.withdrawfunds.utility.resolveThemeColor
import com.velvera.withdrawfunds.utility.getTrimmedText
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.setClickableTexts
import com.velvera.withdrawfunds.utility.show
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetClaimReward :
    VallaTixAdvanceBaseBottomSheetFragment<
            VallaTixBottomsheetClaimRewardBinding,
            VallaTixShareRewardEvent,
            VallaTixShareRewardState,
            VallaTixShareRewardsViewModel
            >(
    ClaimRewardInflater, VallaTixShareRewardsViewModel::class.java, false, true, true
),
    ItemClickListener {
    // Set only through create. It is bound to the layout in init and also supplies the payments
    // link for btnSeePayments.
    private var mUserWalletInfo: VallaTixAppConfig? = null

    companion object {
        fun create(userWalletInfo: VallaTixAppConfig?): VallaTixBottomSheetClaimReward {
            return VallaTixBottomSheetClaimReward().apply {
                this.mUserWalletInfo = userWalletInfo
            }
        }
    }

    /**
     * Error hint
     */
    private fun showErrorHint(message: String?) {
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }

    /**
     * Progress bar
     */
    private fun showProgressBar(show: Boolean) {
        // Disabling submit while loading stops a second request from being sent before the first
        // one reports back.
        if (show) {
            mBinding.progressView.show()
            mBinding.btnSubmit.isEnabled = false
        } else {
            mBinding.progressView.makeInvisible()
            mBinding.btnSubmit.isEnabled = true
        }
        // Every call clears the error hint, in both the loading and finished states, so an old
        // error never stays on screen after a new request.
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.userWalletInfo = mUserWalletInfo
        mBinding.walletConfig = VallaTixSdk.config

        // If the fragment has no context, the highlight step is skipped, so the rest of init still
        // runs.
        context?.let { itContext ->
            val color = itContext.resolveThemeColor(R.attr.vallaTixHighlightColor)
            // Passes the reward-amount string as the clickable part of lblWin and colors it with
            // the theme's highlight color.
            mBinding.lblWin.setClickableTexts(*arrayOf(getString(R.string.wallet_lib_0_02_usd)), color = color)
        }
    }

    override fun onClick(view: View?) {
        // Haptic feedback fires for every click routed here, even when the view matches none of
        // the branches below.
        view?.performHapticFeedback()
        when (view) {
            mBinding.layoutToolbar.btnBack -> {
                dismiss()
            }

            mBinding.btnSeePayments -> {
                // A browser link opens only when both the wallet info and its seePaymentLink are
                // non-null; otherwise the click does nothing.
                mBinding.userWalletInfo?.let {
                    it.seePaymentLink?.let { url ->
                        CommonUtils.openUrl(requireContext(), url)
                    }
                }
            }

            mBinding.btnSubmit -> {
                // Nothing is sent if validation fails. In that case the field's error text is the
                // only feedback.
                if (valid()) {
                    mViewModel.vallaTixRewardState.send(
                        VallaTixShareRewardEvent.GetRewardFromShareWithCodeRequest(mBinding.edtCode.getTrimmedText())
                    )
                }
            }
        }
    }

    override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg objects: Any?) {
    }

    /**
     * Checks whether the entered code is valid
     */
    private fun valid(): Boolean {
        // Stays false unless the validator accepts the code. A thrown exception therefore also
        // returns false, with a generic error on the field.
        var valid = false
        try {
            if (!Validator.isPasswordValid(mBinding.edtCode.getTrimmedText()))
                mBinding.edtCode.error = getString(R.string.wallet_lib_invalid_code)
            else
                valid = true
        } catch (e: Exception) {
            mBinding.edtCode.error = getString(R.string.wallet_lib_something_went_wrong)
        }
        return valid
    }

    override fun render(state: VallaTixShareRewardState) {
        // Only loading states tagged "getRewardFromShareWithCode" are handled. Any other tag or
        // status is ignored.
        state.loadingState.let { pair ->
            when (pair.first) {
                "getRewardFromShareWithCode" -> {
                    when (pair.second) {
                        //Loader
                        ViewStatus.PROCESSING -> {
                            showProgressBar(true)
                        }

                        ViewStatus.COMPLETED -> {
                            showProgressBar(false)
                            dismiss()
                            // The result goes to the activity's fragment manager under
                            // "result_type_transaction_update" with "action_type_reward_claim" set
                            // to true. Listeners for that key on the activity learn that a reward
                            // was claimed.
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "result_type_transaction_update",
                                Bundle().apply {
                                    putBoolean("action_type_reward_claim", true)
                                }
                            )
                        }

                        ViewStatus.ERROR -> {
                            // showProgressBar clears the hint, so it must run before
                            // showErrorHint. In the other order the message would be wiped right
                            // after being set.
                            showProgressBar(false)
                            showErrorHint(state.errorMessage)
                        }

                        else -> {

                        }
                    }
                }

                else -> {

                }
            }
        }
    }

}
