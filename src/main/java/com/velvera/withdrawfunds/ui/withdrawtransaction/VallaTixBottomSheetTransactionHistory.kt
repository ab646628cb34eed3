/*
 * Full-screen sheet for withdrawal history. init binds the wallet info and SDK config, then sends
 * GetWithdrawHistory to the transaction view model. render acts only on states keyed
 * getMyWithdrawHistory: it shows the loader while processing and builds a fresh adapter once the
 * load completes. Row actions arrive through onItemClick with an action type, and the share action
 * posts a fragment result on the activity's fragment manager before the sheet closes.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction

import android.os.Bundle
import android.view.View
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetTransactionHistoryBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.withdrawtransaction.adapter.VallaTixTransactionHistoryAdapter
import com.velvera.withdrawfunds.ui.withdrawtransaction.event.VallaTixTransactionEvent
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import com.velvera.withdrawfunds.ui.withdrawtransaction.state.VallaTixTransactionState
import com.velvera.withdrawfunds.ui.withdrawtransaction.viewmodel.VallaTixTransactionViewModel
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.show
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk

/**
 * The user's withdrawals (getMyWithdrawHistory). A row tap expands it; its share button hands the
 * withdrawal to the home screen as a share-pending reminder.
 */
class VallaTixBottomSheetTransactionHistory :
    VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetTransactionHistoryBinding, VallaTixTransactionEvent, VallaTixTransactionState, VallaTixTransactionViewModel>(
        VallaTixBottomsheetTransactionHistoryBinding::inflate, VallaTixTransactionViewModel::class.java, isFullScreen = true
    ), ItemClickListener {

    /**
     * Set by newInstance; it may be null, and the layout receives it as is.
     */
    private var mUserWalletInfo: VallaTixAppConfig? = null

    companion object {
        fun newInstance(userWalletInfo: VallaTixAppConfig?) =
            VallaTixBottomSheetTransactionHistory().apply { mUserWalletInfo = userWalletInfo }
    }

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.userWalletInfo = mUserWalletInfo
        mBinding.walletConfig = VallaTixSdk.config
        // Every init sends a new request, so recreating the view reloads the history.
        mViewModel.walletTransactionUiState.send(VallaTixTransactionEvent.GetWithdrawHistory(false))
    }

    override fun render(state: VallaTixTransactionState) {
        // States keyed by other requests of the same view model are ignored, so they cannot toggle
        // this loader.
        if (state.loadingState.first != "getMyWithdrawHistory") return
        when (state.loadingState.second) {
            ViewStatus.PROCESSING -> mBinding.loadingLayout.root.show()
            ViewStatus.COMPLETED -> {
                mBinding.loadingLayout.root.hide()
                // Each completed load replaces the adapter, and a null history becomes an empty
                // list.
                mBinding.adapterHistory = VallaTixTransactionHistoryAdapter(state.transactionHistory.orEmpty(), this)
            }
            ViewStatus.ERROR -> {
                mBinding.loadingLayout.root.hide()
                // The list keeps whatever adapter it already had, and only the error text is
                // shown.
                toast(state.errorMessage)
            }
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        // Clicks from any other view bound to this listener do nothing.
        if (v == mBinding.layoutToolbar.btnBack || v == mBinding.layoutToolbar.btnClose) dismiss()
    }

    override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg objects: Any?) {
        // A click whose first extra argument is not a transaction is dropped before the action
        // type is read.
        val history = objects.firstOrNull() as? VallaTixTransactionHistory ?: return
        when (actionType) {
            // 1 expands the row, 3 collapses the expanded one
            1 -> mBinding.adapterHistory?.updateSelection(position ?: -1)
            3 -> mBinding.adapterHistory?.updateSelection(-1)
            // Action 2 posts the transaction under the share-pending key and then dismisses, and
            // any other action type is ignored.
            2 -> {
                // The result goes to the activity's fragment manager, so the home fragment
                // receives it only if it listens there under REQUEST_TYPE_TRANSACTION_UPDATE.
                requireActivity().supportFragmentManager.setFragmentResult(
                    VallaTixHomeFragment.REQUEST_TYPE_TRANSACTION_UPDATE,
                    Bundle().apply { putParcelable(VallaTixHomeFragment.ACTION_TYPE_SHARE_PENDING_DIALOG, history) }
                )
                dismiss()
            }
        }
    }
}
