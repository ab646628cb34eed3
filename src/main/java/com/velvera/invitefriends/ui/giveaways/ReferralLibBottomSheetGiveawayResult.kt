/*
 * Shows the outcome of a finished giveaway and reports the user's choice back through a fragment
 * result. The fields set by create feed the binding in init. onClick builds a bundle from them,
 * posts it on the activity's fragment manager under REQUEST_TYPE_GIVEAWAY_POPUP and dismisses the
 * sheet.
 */
package com.velvera.invitefriends.ui.giveaways

import android.view.View
import androidx.core.os.bundleOf
import app.debug.ReferralSdk
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetGiveawayResultBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway.Companion.CLAIM_GIVEAWAY_WINNINGS
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway.Companion.CLOSE_GIVEAWAY_POPUP
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway.Companion.PAST_GIVEAWAY_ID
import com.velvera.invitefriends.ui.giveaways.ReferralLibBottomSheetGiveaway.Companion.REQUEST_TYPE_GIVEAWAY_POPUP
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveawayPageInfo

/**
 * Win or lose popup of a finished giveaway: a winner claims the prize, anyone else closes it.
 */
class ReferralLibBottomSheetGiveawayResult :
    ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetGiveawayResultBinding>(
        ReferralLibBottomsheetGiveawayResultBinding::inflate, canceledOnTouchOutside = false, isCancelable = false
    ) {

    private var pageInfo: ReferralLibGiveawayPageInfo? = null
    private var giveaway: ReferralLibGiveaway? = null
    private var isWinner = false

    companion object {
        /**
         * Use this instead of the constructor; the values are plain fields set right after
         * construction.
         */
        fun create(pageInfo: ReferralLibGiveawayPageInfo?, giveaway: ReferralLibGiveaway, isWinner: Boolean) =
            ReferralLibBottomSheetGiveawayResult().apply {
                this.pageInfo = pageInfo
                this.giveaway = giveaway
                this.isWinner = isWinner
            }
    }

    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    override fun init() {
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        mBinding.giveaway = giveaway
        mBinding.giveawayPageDetails = pageInfo
        mBinding.isUserWinner = isWinner
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        // Haptic feedback fires for any click, but only the continue and close buttons go further;
        // since the sheet is not cancelable, these two buttons are how it ends.
        if (view != mBinding.btnContinue && view != toolBarBinding.btnClose) return
        // Only a winner pressing continue claims, and the bundle then carries the prize amount,
        // for example 500, or 0 when there is no giveaway. A winner pressing close, or any loser,
        // sends the close flag instead.
        val result = if (isWinner && view == mBinding.btnContinue) {
            bundleOf(CLAIM_GIVEAWAY_WINNINGS to (giveaway?.prizeAmount ?: 0L), PAST_GIVEAWAY_ID to giveaway?.giveawayId)
        } else {
            bundleOf(CLOSE_GIVEAWAY_POPUP to true, PAST_GIVEAWAY_ID to giveaway?.giveawayId)
        }
        // A listener has to be registered on the activity's fragment manager, not a parent
        // fragment's, to receive this result.
        requireActivity().supportFragmentManager.setFragmentResult(REQUEST_TYPE_GIVEAWAY_POPUP, result)
        dismiss()
    }
}
