/*
 * Keeps one selected template and redraws the whole list whenever the selection changes, whether
 * by a tap or by updateItems, so both the old and the new row refresh.
 */
package com.velvera.withdrawfunds.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowTemplateBinding
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate
import ui.click2.ItemClickListener

/** The share templates to pick from; a tap selects one and tells the listener. */
class VallaTixSelectTemplateAdapter(
    private var mTemplates: MutableList<VallaTixTemplate>,
    private val mListener: ItemClickListener
) : RecyclerView.Adapter<VallaTixSelectTemplateAdapter.ViewHolder>() {

    /**
     * The setter rebinds every row because only the selected flag differs between binds.
     */
    var selected: VallaTixTemplate? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun updateItems(list: MutableList<VallaTixTemplate>) {
        mTemplates = list
        // If the old pick is missing from the new list, the first item becomes selected (null when
        // the list is empty) and the setter redraws; otherwise the redraw happens here.
        if (selected !in list) selected = list.firstOrNull() else notifyDataSetChanged()
    }

    override fun getItemCount() = mTemplates.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mTemplates[position]
        holder.mBinding.template = item
        // Data-class equality on key and image, so identical templates all show as selected.
        holder.mBinding.isSelected = item == selected
        holder.mBinding.root.setOnClickListener {
            selected = item
            // bindingAdapterPosition is read at click time, so it reflects the row's current
            // position.
            mListener.onItemClick(it, holder.bindingAdapterPosition, 0, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VallaTixRowTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(val mBinding: VallaTixRowTemplateBinding) : RecyclerView.ViewHolder(mBinding.root)
}
