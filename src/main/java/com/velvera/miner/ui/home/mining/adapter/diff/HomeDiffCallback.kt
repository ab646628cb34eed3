/*
 * Tells ListAdapter how to diff HomeMenu lists: name and type together identify an item, and a
 * changed order under the same identity counts as a content change that rebinds it.
 */
package com.velvera.miner.ui.home.mining.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.velvera.miner.ui.home.mining.model.HomeMenu

class HomeDiffCallback : DiffUtil.ItemCallback<HomeMenu>(){

    override fun areContentsTheSame(oldItem: HomeMenu, newItem: HomeMenu): Boolean {
        return oldItem.menuName == newItem.menuName && oldItem.menuOrder == newItem.menuOrder && oldItem.menuType == newItem.menuType
    }

    override fun areItemsTheSame(oldItem: HomeMenu, newItem: HomeMenu): Boolean {
       return oldItem.menuName == newItem.menuName && oldItem.menuType == newItem.menuType
    }

}
