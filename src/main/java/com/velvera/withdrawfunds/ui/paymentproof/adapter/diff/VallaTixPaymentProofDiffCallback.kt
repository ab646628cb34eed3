/*
 * Proofs match by image URL, so two proofs sharing a URL count as one item, and their contents
 * compare by data-class equality.
 */
package com.velvera.withdrawfunds.ui.paymentproof.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

class VallaTixPaymentProofDiffCallback : DiffUtil.ItemCallback<VallaTixProofOfPayment>() {
    override fun areItemsTheSame(oldItem: VallaTixProofOfPayment, newItem: VallaTixProofOfPayment) = oldItem.imageUrl == newItem.imageUrl

    override fun areContentsTheSame(oldItem: VallaTixProofOfPayment, newItem: VallaTixProofOfPayment) = oldItem == newItem
}
