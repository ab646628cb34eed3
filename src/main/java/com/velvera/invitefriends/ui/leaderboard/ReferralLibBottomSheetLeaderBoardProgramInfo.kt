/*
 * Shows leaderboard program info in a bottom sheet and reports the user's choice to the host as a
 * fragment result on the activity's fragment manager. The page info is stored only by newInstance,
 * and init binds it together with the SDK config and this fragment as the click listener. A sheet
 * created without newInstance binds null info. Each button dismisses the sheet, and two of the
 * paths first post a bundle under the shared request key.
 */
package com.velvera.invitefriends.ui.leaderboard

import android.os.Bundle
import android.view.View

import app.debug.ReferralSdk
import com.velvera.invitefriends.databinding.ReferralLibBottomsheetLeaderBoardProgramInfoBinding
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding
import com.velvera.invitefriends.shared.base.bottomsheetbase.ReferralLibBaseBottomSheetFragment
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderboardProgram.ReferralLibLeaderboardPageInfo

internal class ReferralLibBottomSheetLeaderBoardProgramInfo :
    ReferralLibBaseBottomSheetFragment<ReferralLibBottomsheetLeaderBoardProgramInfoBinding>(
        ReferralLibBottomsheetLeaderBoardProgramInfoBinding::inflate, true, true
    ) {

    private var programInfo: ReferralLibLeaderboardPageInfo? = null

    /**
     * onClick compares clicked views against this toolbar binding, so the toolbar's buttons are
     * handled here as well as the sheet's own buttons.
     */
    override val toolBarBinding: ReferralLibLayoutToolbarBinding get() = mBinding.layoutToolbar

    override fun init() {
        super.init()
        mBinding.baseConfig = ReferralSdk.config
        mBinding.clickListener = this
        // The info may be null; it is bound as it is, with no fallback.
        mBinding.leaderboardProgramInfo = this.programInfo
    }

    override fun onClick(v: View?) {
        v?.performHapticFeedback()
        when (v) {
            toolBarBinding.btnInfo -> {
                this.dismiss()
            }
            mBinding.btnReferrals -> {
                // The result listener can tell which action was taken only by the key in the
                // bundle. The value is always true.
                val bundle = Bundle().apply { putBoolean("open_home_screen", true) }
                // Results go to the activity's fragment manager rather than a parent fragment. The
                // listener must therefore be registered on the activity under this key.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "request_type_leader_board_popup",
                    bundle
                )
                this.dismiss()
            }
            // Continue and the toolbar close button share one path. Both post the close flag and
            // then dismiss.
            mBinding.btnContinue, toolBarBinding.btnClose -> {
                val bundle = Bundle().apply { putBoolean("close_leaderboard_info_popup", true) }
                requireActivity().supportFragmentManager.setFragmentResult(
                    "request_type_leader_board_popup",
                    bundle
                )
                this.dismiss()
            }
        }
    }

    companion object {
        fun newInstance(
            info: ReferralLibLeaderboardPageInfo?
        ): ReferralLibBottomSheetLeaderBoardProgramInfo {
            val bottomSheet = ReferralLibBottomSheetLeaderBoardProgramInfo()
            bottomSheet.programInfo = info
            return bottomSheet
        }
    }
}
