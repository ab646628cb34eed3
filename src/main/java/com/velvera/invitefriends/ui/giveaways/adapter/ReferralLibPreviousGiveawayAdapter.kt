/*
 * Shows finished giveaways as rows bound through the previous-giveaway binding, and passes each
 * row click, with its position and item, to an optional listener.
 */
package com.velvera.invitefriends.ui.giveaways.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.invitefriends.databinding.ReferralLibRowPreviousGiveawayBinding
import com.velvera.invitefriends.ui.giveaways.model.ReferralLibGiveaway
import ui.click2.ItemClickListener as ReferralLibItemListener

/**
 * Carousel of the finished giveaways.
 */
class ReferralLibPreviousGiveawayAdapter(private val mListener: ReferralLibItemListener?) :
    ListAdapter<ReferralLibGiveaway, ReferralLibPreviousGiveawayAdapter.ViewHolder>(DIFF) {

    /**
     * Read-only view of the list last submitted to the adapter.
     */
    val items: List<ReferralLibGiveaway> get() = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ReferralLibRowPreviousGiveawayBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.giveaway = getItem(position)
        holder.mBinding.executePendingBindings()
        // The position is read at click time, not at bind time, so a row that has moved reports
        // its current item; a row being removed has NO_POSITION and its click is ignored.
        holder.mBinding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) mListener?.onItemClick(it, pos, 0, getItem(pos))
        }
    }

    class ViewHolder(val mBinding: ReferralLibRowPreviousGiveawayBinding) : RecyclerView.ViewHolder(mBinding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReferralLibGiveaway>() {
            // Rows match by giveawayId and redraw when any field of the data class differs.
            override fun areItemsTheSame(oldItem: ReferralLibGiveaway, newItem: ReferralLibGiveaway) = oldItem.giveawayId == newItem.giveawayId
            override fun areContentsTheSame(oldItem: ReferralLibGiveaway, newItem: ReferralLibGiveaway) = oldItem == newItem
        }
    }
}
