/*
 * Shows one proof in the payment-proof row layout on a transparent background and dismisses on any
 * tap of its root.
 */
package com.velvera.withdrawfunds.ui.paymentproof

import android.view.View
import com.velvera.withdrawfunds.databinding.VallaTixRowPaymentProofBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

/** The proof-detail popup: one payment proof, full width; a tap closes it. */
class VallaTixBottomSheetProofDetails : VallaTixBaseBottomSheetFragment<VallaTixRowPaymentProofBinding>(
    VallaTixRowPaymentProofBinding::inflate, isTransparentBackground = true
) {
    /**
     * Filled by newInstance before the sheet is shown, and init binds it to the layout.
     */
    private var mProof: VallaTixProofOfPayment? = null

    companion object {
        fun newInstance(proof: VallaTixProofOfPayment) = VallaTixBottomSheetProofDetails().apply { mProof = proof }
    }

    override fun init() {
        super.init()
        mBinding.proof = mProof
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        dismiss()
    }
}
