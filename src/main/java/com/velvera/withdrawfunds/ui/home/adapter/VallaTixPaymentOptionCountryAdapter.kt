/*
 * Shows payment providers with one selectable row, like the listener-based option adapter, but
 * reports taps through a lambda as (closeBottomSheet, position, provider). closeBottomSheet is 3
 * when the tapped row is the selected one and 1 otherwise. The tap leaves the selection unchanged;
 * the caller sets it through updateSelection.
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
import vallatix.facade.VallaTixSdk

class VallaTixPaymentOptionCountryAdapter(private val callback:(closeBottomSheet:Int,position:Int,provider:VallaTixProvider)->Unit) :
    ListAdapter<VallaTixProvider, VallaTixPaymentOptionCountryAdapter.ViewHolder>(
        VallaTixPaymentProviderDiff()
    ) {

    /**
     * An adapter position, with NO_POSITION meaning none. After a new list is submitted it still
     * points at the same index.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    val items: List<VallaTixProvider> get() = currentList

    inner class ViewHolder(val mBinding: VallaTixRowPaymentOptionBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            if (view === mBinding.root && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // 3: the selected item was tapped again, 1: another item was tapped
                callback(if (selectedPosition == bindingAdapterPosition) 3 else 1
                    ,bindingAdapterPosition,currentList[bindingAdapterPosition])
            }
        }


    }

    fun updateSelection(position: Int?) {
        val previousSelected = selectedPosition
        // A null position clears the selection.
        selectedPosition = position ?: RecyclerView.NO_POSITION
        // The new row is redrawn first, then the previous one if there was one. Selecting 4 after
        // 1 notifies 4 and then 1.
        notifyItemChanged(selectedPosition)
        if (previousSelected != RecyclerView.NO_POSITION) notifyItemChanged(previousSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(getItem(holder.bindingAdapterPosition)) {
            holder.mBinding.walletProvider = this
            // Read on every bind, so rows bound later use the current VallaTixSdk.config.
            holder.mBinding.walletConfig = VallaTixSdk.config
            // Compares against the bind position, so only the row at selectedPosition shows as
            // selected.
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
