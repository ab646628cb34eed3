/*
 * Draws a horizontal step indicator with one row per step, maxProgress rows in all. Each row is
 * marked selected when its position falls before progress, so the layout's selected styling shows
 * how many steps are done.
 */
package com.velvera.miner.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.RowStepViewDownloadBinding

class AppInstallProgressAdapter(
    val progress: Int,
    private val maxProgress: Int
) : RecyclerView.Adapter<AppInstallProgressAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return maxProgress
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowStepViewDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With progress 3 and maxProgress 7, positions 0 to 2 are selected and positions 3 to 6
        // are not.
        holder.mBinding.rootConstraintLayout.isSelected = position < progress
    }

    inner class ViewHolder(val mBinding: RowStepViewDownloadBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            val rootConstraintLayout = mBinding.rootConstraintLayout
            // The line width is only recalculated when there are fewer than 7 steps. For example,
            // a screen 1080 px wide with 5 steps gives 1080 / (5 + 3) = 135 px per line. With 7 or
            // more steps, the layout's own width is kept.
            if (maxProgress < 7) {
                val layoutParams = mBinding.viewLine.layoutParams
                // set width for line step view
                layoutParams.width = rootConstraintLayout.resources.displayMetrics.widthPixels / (maxProgress + 3)
            }
        }
    }
}
