/*
 * Footer adapter for the proof pages: Paging hands it a load state, the binding displays that
 * state, and the row's click retries only while that state is an error.
 */
package com.velvera.withdrawfunds.ui.paymentproof.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowPaginStateBinding

/** Footer row of the proof pages: loading progress, and a tap to retry after an error. */
class VallaTixLoadPaymentProofStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<VallaTixLoadPaymentProofStateAdapter.ViewHolder>() {

    inner class ViewHolder(val mBinding: VallaTixRowPaginStateBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
        holder.mBinding.loadStateProgressProofOfPayment.loadState = loadState
        /**
         * The listener is replaced on every bind, so a row rebound after recovery no longer
         * retries.
         */
        holder.mBinding.root.setOnClickListener { if (loadState is LoadState.Error) retry() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState) =
        ViewHolder(VallaTixRowPaginStateBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
