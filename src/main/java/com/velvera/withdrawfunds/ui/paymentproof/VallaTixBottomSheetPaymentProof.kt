/*
 * Shows payment proofs as a paged three-column grid inside a bottom sheet. After a 300 ms delay,
 * init builds the list, which also asks the view model to load proofs, then starts watching the
 * adapter's load states. render reacts to the view model's "getProofOfPayments" loading state: it
 * toggles the loading layout, the bottom section and the error page, and hands the PagingData to
 * the adapter. Tapping a proof posts it as a fragment result on the activity's fragment manager,
 * and the back button dismisses the sheet.
 */
package com.velvera.withdrawfunds.ui.paymentproof

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetPaymentProofBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel.ViewStatus
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import com.velvera.withdrawfunds.shared.views.ItemOffsetDecoration
import com.velvera.withdrawfunds.ui.home.model.VallaTixAppConfig
import com.velvera.withdrawfunds.ui.paymentproof.adapter.VallaTixLoadPaymentProofStateAdapter
import com.velvera.withdrawfunds.ui.paymentproof.adapter.VallaTixPaymentProofAdapter
import com.velvera.withdrawfunds.ui.paymentproof.event.VallaTixPaymentProofEvent
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment
import com.velvera.withdrawfunds.ui.paymentproof.state.VallaTixPaymentProofUiState
import com.velvera.withdrawfunds.ui.paymentproof.viewmodel.VallaTixPaymentProofViewModel
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VallaTixBottomSheetPaymentProof : VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetPaymentProofBinding, VallaTixPaymentProofEvent, VallaTixPaymentProofUiState, VallaTixPaymentProofViewModel>(VallaTixBottomsheetPaymentProofBinding::inflate, VallaTixPaymentProofViewModel::class.java, false, true, true), ItemClickListener {

    /**
     * Set only through newInstance and bound to the layout in init; it may be null.
     */
    private var mUserWalletInfo: VallaTixAppConfig? = null
    internal var mPaymentProofAdapter: VallaTixPaymentProofAdapter? = null

    companion object {
        fun newInstance(userWalletInfo: VallaTixAppConfig?): VallaTixBottomSheetPaymentProof {
            val fragment = VallaTixBottomSheetPaymentProof()
            fragment.mUserWalletInfo = userWalletInfo
            return fragment
        }
    }

    /**
     * Branch order matters: append and prepend loading are checked first, so footer-only loads
     * never touch the page views. A refresh in progress also leaves them unchanged. The safe calls
     * mean nothing is collected if the adapter has not been created yet.
     */
    private fun collectAdapterState() {
        this.lifecycleScope.launch {
            mPaymentProofAdapter?.loadStateFlow?.collectLatest { states ->
                when {
                    states.source.append is LoadState.Loading || states.source.prepend is LoadState.Loading -> {}

                    states.source.refresh is LoadState.Loading -> {}

                    // A failed refresh shows the empty-state page, not the generic error page, and
                    // only when no items are left to display.
                    states.source.refresh is LoadState.Error -> {
                        mBinding.loadingLayout.root.hide()
                        // itemCount here is the paging adapter's own count, so the footer row is
                        // not included.
                        if (mPaymentProofAdapter?.itemCount == 0) {
                            showErrorPage(
                                R.attr.errorPageImage,
                                getString(R.string.payment_proof_empty_title),
                                getString(R.string.payment_proof_empty_message)
                            )
                        }
                    }

                    else -> {
                        mBinding.loadingLayout.root.hide()
                        if (mPaymentProofAdapter?.itemCount == 0) {
                            mBinding.bottomSection.hide()
                            showErrorPage(
                                R.attr.errorPageImage,
                                getString(R.string.payment_proof_empty_title),
                                getString(R.string.payment_proof_empty_message)
                            )
                        } else {
                            mBinding.bottomSection.show()
                            hideErrorPage()
                        }
                    }
                }
            }
        }
    }

    /**
     * The event is sent from a coroutine on the fragment's lifecycle scope. The true argument is
     * passed through to LoadProofs unchanged.
     */
    private fun initDATA() {

        this.lifecycleScope.launch {
            mViewModel.paymentProofUiState.send(VallaTixPaymentProofEvent.LoadProofs(true))
        }

    }

    private fun setUpListview() {

        val lstPaymentPoof = mBinding.lstPaymentPoof

        val layoutManager = GridLayoutManager(requireContext(), 3)
        lstPaymentPoof.layoutManager = layoutManager
        lstPaymentPoof.setHasFixedSize(true)


        // Passing this as the listener routes item taps to onItemClick.
        mPaymentProofAdapter = VallaTixPaymentProofAdapter(this)
        val footerAdapter = VallaTixLoadPaymentProofStateAdapter { }
        // withLoadStateFooter returns a concatenated adapter, so the RecyclerView's itemCount
        // includes the footer row while it is visible.
        lstPaymentPoof.adapter = mPaymentProofAdapter?.withLoadStateFooter(
            footerAdapter
        )

        // The footer item spans the whole row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Example: 7 proofs with a visible footer give an adapter count of 8. Positions 0 to 6
            // take one span each, filling rows of 3, 3 and 1, and position 7 takes all 3 spans.
            // When the footer is hidden, the last proof keeps a span of 1.
            override fun getSpanSize(position: Int): Int {
                return if (position == (lstPaymentPoof.adapter?.itemCount
                        ?.minus(1)) && footerAdapter.itemCount > 0
                ) 3 else 1
            }
        }

        val itemDecoration =
            ItemOffsetDecoration(lstPaymentPoof.resources.getDimensionPixelSize(R.dimen.payment_proof_item_offset))
        lstPaymentPoof.addItemDecoration(itemDecoration)

        // Called last so the load request goes out only after the adapter is attached and can
        // receive data.
        initDATA()

    }

    /**
     * submitData suspends for as long as that PagingData generation is active, so each submission
     * runs in its own coroutine.
     */
    private fun submitDataToList(users: PagingData<VallaTixProofOfPayment>) {
        this.lifecycleScope.launch {
            mPaymentProofAdapter?.submitData(users)
        }
    }

    override fun init() {
        super.init()
        mBinding.clickListener = this
        mBinding.userWalletInfo = mUserWalletInfo
        mBinding.walletConfig = VallaTixSdk.config

        // If the theme does not define showCounter, the data field stays 0 and the counter is
        // hidden. A true boolean attribute resolves to a non-zero value.
        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.showCounter, typedValue, true)
        val value = typedValue.data
        Log.e("value", value.toString())

        mBinding.needToShowCounter = value != 0

        // setUpListview must run before collectAdapterState, because the collector reads the
        // adapter that setUpListview creates.
        lifecycleScope.launch {
            delay(300)
            setUpListview()
            collectAdapterState()
        }
    }

    override fun onClick(view: View?) {
        // Haptic feedback fires for every click, but only the toolbar back button triggers an
        // action.
        view?.performHapticFeedback()
        when (view) {
            mBinding.layoutToolbar.btnBack -> dismiss()
        }
    }


    /**
     * Only the first extra object is read, as a payment proof. The sheet stays open after the
     * result is posted.
     */
    override fun onItemClick(
        view: View?,
        position: Int?,
        actionType: Int?,
        vararg objects: Any?
    ) {
        (objects[0] as VallaTixProofOfPayment?)?.let {
            val resultBundle = Bundle().apply {
                putParcelable(
                    "action_type_show_payment_proof_popup",
                    it
                )
            }
            // The result goes to the activity's fragment manager under
            // "result_type_transaction_update", with the proof stored under
            // "action_type_show_payment_proof_popup".
            requireActivity().supportFragmentManager.setFragmentResult(
                "result_type_transaction_update",
                resultBundle
            )
        }
    }

    /**
     * Loading states keyed by any other name are ignored.
     */
    override fun render(state: VallaTixPaymentProofUiState) {
        when (state.loadingState.first) {
            "getProofOfPayments" -> {
                when (state.loadingState.second) {
                    ViewStatus.PROCESSING -> {
                        hideErrorPage()
                        mBinding.bottomSection.hide()
                        mBinding.loadingLayout.root.show()
                    }

                    ViewStatus.COMPLETED -> {
                        mBinding.bottomSection.show()
                        mBinding.loadingLayout.root.hide()
                        // Proofs are submitted only when the completed state actually carries
                        // PagingData.
                        state.proofs?.let { submitDataToList(it) }
                    }

                    ViewStatus.ERROR -> {
                        mBinding.loadingLayout.root.hide()
                        // Without a non-empty message, an error only hides the loading layout and
                        // leaves the page otherwise unchanged.
                        if (state.errorMessage.isNullOrEmpty().not()) showErrorPage(
                            R.attr.errorPageImage,
                            getString(R.string.error_page_title),
                            state.errorMessage
                        )
                    }

                    else -> {}
                }
            }
        }
    }


}
