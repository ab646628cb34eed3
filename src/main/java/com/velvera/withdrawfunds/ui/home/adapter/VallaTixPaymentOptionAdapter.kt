/*
 * Shows payment providers with one selectable row, which is remembered only as an adapter
 * position. A tap reports click id 3 to the ItemClickListener when the tapped position is the
 * selected one, and 1 otherwise. The adapter never changes the selection on a tap: the caller does
 * that through updateSelection. Each bind hands the row the provider, the current
 * VallaTixSdk.config and the selected flag.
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
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk

class VallaTixPaymentOptionAdapter(private val mListener: ItemClickListener?) :
    ListAdapter<VallaTixProvider, VallaTixPaymentOptionAdapter.ViewHolder>(
        VallaTixPaymentProviderDiff()
    ) {

    /**
     * NO_POSITION means nothing is selected. Because this holds an index and not a provider, a
     * newly submitted list keeps whatever item now sits at that index selected.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    val items: List<VallaTixProvider> get() = currentList

    inner class ViewHolder(val mBinding: VallaTixRowPaymentOptionBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view === mBinding.root && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // click id 3: the selected item was tapped again, 1: another item was tapped
                mListener?.onItemClick(
                    view,
                    bindingAdapterPosition,
                    if (selectedPosition == bindingAdapterPosition) 3 else 1,
                    currentList[bindingAdapterPosition]
                )
            }
        }


    }

    fun updateSelection(position: Int?) {
        val previousSelected = selectedPosition
        // A null position clears the selection.
        selectedPosition = position ?: RecyclerView.NO_POSITION
        notifyItemChanged(selectedPosition)
        // Both the new row and the old row are redrawn. Moving the selection from 2 to 5 notifies
        // 5 and then 2, and the old row is skipped when there was no earlier selection.
        if (previousSelected != RecyclerView.NO_POSITION) notifyItemChanged(previousSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(holder.bindingAdapterPosition)) {
            holder.mBinding.walletProvider = this
            // The config is read on every bind, so rows bound later pick up the current
            // VallaTixSdk.config.
            holder.mBinding.walletConfig = VallaTixSdk.config
            holder.mBinding.isSelected = selectedPosition == position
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
