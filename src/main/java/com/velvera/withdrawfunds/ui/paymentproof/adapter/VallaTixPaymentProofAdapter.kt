/*
 * PagingDataAdapter that binds each loaded proof to a row, tells rows apart with the proof diff
 * callback, and reports taps to the listener.
 */
package com.velvera.withdrawfunds.ui.paymentproof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowPaymentProofBinding
import com.velvera.withdrawfunds.ui.paymentproof.adapter.diff.VallaTixPaymentProofDiffCallback
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment
import ui.click2.ItemClickListener

/** Pages of payment proofs; a tap hands the proof to the listener. */
class VallaTixPaymentProofAdapter(private val listener: ItemClickListener) :
    PagingDataAdapter<VallaTixProofOfPayment, VallaTixPaymentProofAdapter.ViewHolder>(VallaTixPaymentProofDiffCallback()) {

    inner class ViewHolder(val mBinding: VallaTixRowPaymentProofBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * Paging's getItem is nullable, so a null proof is bound and passed to the listener as is.
         */
        val proof = getItem(position)
        holder.mBinding.proof = proof
        /**
         * Position is read at click time, actionType is always 0, and the proof is the only extra
         * argument.
         */
        holder.mBinding.root.setOnClickListener { listener.onItemClick(it, holder.bindingAdapterPosition, 0, proof) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VallaTixRowPaymentProofBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
