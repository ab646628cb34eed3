/*
 * Adapter that binds each Setting into a row_setting data-binding row and passes row clicks to an
 * ItemClickListener. Each holder registers itself once, when created, as its root's click
 * listener. At click time it looks up the item by its current position.
 */
package com.velvera.miner.ui.settings.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.RowSettingBinding
import com.velvera.miner.ui.settings.model.Setting
import ui.click2.ItemClickListener as ItemListener

/** Settings rows; a click hands the row's [Setting] to the listener as the first object. */
class SettingAdapter(private var items: ArrayList<Setting>, private val listener: ItemListener?) :
    RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    /**
     * Keeps a reference to the caller's list rather than copying it, and redraws every row.
     */
    fun updateItems(items: ArrayList<Setting>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setting = items[position]
        // Applies the binding now rather than on the next frame, so the row is measured with this
        // item's values.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    inner class ViewHolder(val binding: RowSettingBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val position = bindingAdapterPosition
            // A row with no position, such as one being removed, drops the click.
            if (position != RecyclerView.NO_POSITION) listener?.onItemClick(v, position, 0, items[position])
        }
    }
}
