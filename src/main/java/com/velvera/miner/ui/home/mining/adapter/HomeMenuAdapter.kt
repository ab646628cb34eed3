/*
 * Shows HomeMenu items in a list, binding each to an inflated item layout through data binding and
 * passing taps on an item's card to the optional listener given at construction. ListAdapter diffs
 * each new list against the old one with HomeDiffCallback.
 */
package com.velvera.miner.ui.home.mining.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.ItemHomeMenuBinding
import com.velvera.miner.ui.home.mining.adapter.diff.HomeDiffCallback
import com.velvera.miner.ui.home.mining.model.HomeMenu
import ui.click2.ItemClickListener as ItemListener

class HomeMenuAdapter(private val mListener: ItemListener?) :
    ListAdapter<HomeMenu, HomeMenuAdapter.ViewHolder>(HomeDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.homeMenu = getItem(holder.bindingAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val mBinding: ItemHomeMenuBinding) : RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        init {
            mBinding.cardBackground.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val mPosition = bindingAdapterPosition
            // A tap on a holder that is no longer bound to an item yields NO_POSITION and is
            // dropped before getItem could fail on it.
            if (mPosition == RecyclerView.NO_POSITION) return
            when (view) {
                mBinding.cardBackground -> {
                    // A null listener ignores the tap; otherwise it receives the view, the
                    // position, the fixed value 1 and the item.
                    mListener?.onItemClick(view, mPosition, 1, getItem(mPosition))
                }
            }
        }
    }
}
