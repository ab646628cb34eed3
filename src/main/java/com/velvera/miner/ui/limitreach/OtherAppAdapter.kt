/*
 * RecyclerView adapter that binds each RewardLimitationAppDetails to an item layout and forwards
 * taps on a row, or on its GO button, to the listener along with that row's item.
 */
package com.velvera.miner.ui.limitreach

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.ItemOtherAppsBinding
import com.fenrinix.data.base.model.entities.RewardLimitationAppDetails
import ui.click2.ItemClickListener as ItemListener

class OtherAppAdapter(
    private var mArrayList: List<RewardLimitationAppDetails>,
    private val mListener: ItemListener?
) : RecyclerView.Adapter<OtherAppAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val mBinding = ItemOtherAppsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(mBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        // Only the data variable is set; what is shown comes from the item layout's bindings.
        holder.mBinding.data = mArrayList[position]
    }

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    val items: List<RewardLimitationAppDetails>
        get() = mArrayList

    inner class ViewHolder constructor(val mBinding: ItemOtherAppsBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.btnGO.setOnClickListener(this)
            mBinding.root.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // Read at click time, not at bind, so a recycled holder reports the row it shows now;
            // during layout changes it is NO_POSITION and the tap is dropped.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            // The action type is always 1, so the row and its GO button report the same way and
            // differ only in the view passed.
            mListener?.onItemClick(
                view,
                position,
                1,
                mArrayList[position]
            )
        }

    }
}
