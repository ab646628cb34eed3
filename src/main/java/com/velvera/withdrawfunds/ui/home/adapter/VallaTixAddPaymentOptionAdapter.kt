/*
 * Shows payment providers as rows and passes a tapped row's position and provider to the
 * constructor callback. The row layout gets each provider as walletProvider. The caller changes
 * the rows by submitting a new list, and ListAdapter diffs that list before the rows change.
 */
package com.velvera.withdrawfunds.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowPaymentOptionBinding
import com.velvera.withdrawfunds.ui.home.adapter.diff.VallaTixPaymentProviderDiff
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider

/**
 * Reports a tap as (adapter position, provider); rows come from ListAdapter, which diffs each
 * submitted list with VallaTixPaymentProviderDiff.
 */
class VallaTixAddPaymentOptionAdapter(private val callback:(Int,VallaTixProvider)->Unit) : ListAdapter<VallaTixProvider,
        VallaTixAddPaymentOptionAdapter.ViewHolder>(VallaTixPaymentProviderDiff()) {

    /**
     * Read-only view of the list ListAdapter last committed. After submitList it changes only once
     * diffing finishes.
     */
    val items: List<VallaTixProvider> get() = currentList

    inner class ViewHolder(val mBinding: VallaTixRowPaymentOptionBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view === mBinding.root) {
                // The position is read at tap time, so it indexes currentList as it stands when
                // the tap happens.
                callback(bindingAdapterPosition,currentList[bindingAdapterPosition])
            }
        }


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Looks the item up by the holder's bindingAdapterPosition rather than the position
        // argument.
        with(getItem(holder.bindingAdapterPosition)) {
            holder.mBinding.walletProvider = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mBinding = VallaTixRowPaymentOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(mBinding)
    }
}
