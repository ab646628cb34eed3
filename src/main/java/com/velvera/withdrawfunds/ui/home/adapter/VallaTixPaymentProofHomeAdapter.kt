package com.velvera.withdrawfunds.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowPaymentProofHomeBinding
import com.velvera.withdrawfunds.ui.paymentproof.adapter.diff.VallaTixPaymentProofDiffCallback
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment

/**
 * The list repeats endlessly: positions wrap around the submitted proofs.
 */
class VallaTixPaymentProofHomeAdapter(private val actualItemCount: Int = 0) :
    ListAdapter<VallaTixProofOfPayment, VallaTixPaymentProofHomeAdapter.ViewHolder>(VallaTixPaymentProofDiffCallback()) {

    val items: List<VallaTixProofOfPayment> get() = currentList

    inner class ViewHolder(val mBinding: VallaTixRowPaymentProofHomeBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        override fun onClick(view: View) {

        }

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val paymentProof  = currentList[getActualPosition(holder.bindingAdapterPosition)]

        holder.mBinding.proof = paymentProof


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = VallaTixRowPaymentProofHomeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
           false
        )
        return ViewHolder(mBinding)
    }

    // Maps the endless adapter position back onto the real items
    fun getActualPosition(position:Int):Int{
        return if (position>=currentList.size) {
            position % currentList.size
        }else position
    }

    override fun getItemCount(): Int {
        // Reports Integer.MAX_VALUE rows so the list scrolls without end; every bind goes through
        // getActualPosition.
        // Endless only while there is something to repeat; the count follows each submitted list.
        return if (currentList.isEmpty()) 0 else Integer.MAX_VALUE
    }
}
