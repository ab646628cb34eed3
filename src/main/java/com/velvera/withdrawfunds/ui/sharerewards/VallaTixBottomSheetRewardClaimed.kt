/*
 * Shows a confirmation bottom sheet after a reward is claimed. It reports the user's choice
 * through a callback that the caller sets before showing it. Submit reports true and close reports
 * false, and both then dismiss the sheet.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.view.View
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetRewardClaimedBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.utility.performHapticFeedback
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetRewardClaimed :
    VallaTixBaseBottomSheetFragment<
            VallaTixBottomsheetRewardClaimedBinding
            >(
        RewardClaimedInflater, false, true, false, false, false
    ) {
    // Stays null until setCallback is called. Clicks then still dismiss the sheet but report
    // nothing.
    private var mCallback: ((claim: Boolean) -> Unit)? = null

    companion object {
        fun create(): VallaTixBottomSheetRewardClaimed {
            return VallaTixBottomSheetRewardClaimed()
        }
    }

    override fun init() {
        super.init()
        // Routes the layout's click bindings to onClick below.
        mBinding.clickListener = this
        mBinding.walletConfig = VallaTixSdk.config
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        when (view) {

            mBinding.btnSubmit -> {
                // The callback runs before dismiss, so the caller gets the choice while the sheet
                // is still attached.
                mCallback?.invoke(true)
                dismiss()
            }

            mBinding.layoutToolbar.btnClose -> {
                mCallback?.invoke(false)
                dismiss()
            }
        }
    }

    // Must be called before the user can click for the choice to be reported; a later call
    // replaces the earlier callback.
    fun setCallback(callback: ((claim: Boolean) -> Unit)) {
        mCallback = callback
    }

}
