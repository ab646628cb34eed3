/*
 * Renders a list of referral milestones as rows of a RecyclerView, in which the level labels and
 * the progress track alternate sides from row to row. The constructor takes the list, the current
 * level and an optional click listener. `onBindViewHolder` numbers each model, binds it, and then
 * sets visibility, gravity, constraints, images and margins from four inputs: the row position,
 * its parity, the current level and the model's reached flag. `ViewHolder` reads the adapter's
 * list and listener, and when its `onClick` runs it passes the clicked model out.
 */
package com.velvera.invitefriends.ui.milestone.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import ui.click2.ItemClickListener as ReferralLibItemListener
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibRowMileStoneBinding
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setLeftMarginRes
import com.velvera.invitefriends.shared.extension.setRightMarginRes
import com.velvera.invitefriends.shared.extension.setVisible
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone
import com.intuit.sdp.R.dimen

/**
 * `currentMileStoneLevel` counts from 1, so it is compared with `position + 1`. A value of 0 or a
 * value above the list size marks no row as current.
 */
class ReferralLibMileStoneAdapter(
    private var mArrayList: MutableList<ReferralLibMileStone>,
    private val currentMileStoneLevel: Int,
    private val mListener: ReferralLibItemListener?
) : RecyclerView.Adapter<ReferralLibMileStoneAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val obj = mArrayList[position]
        // Writes a level string that counts from 1 into the shared model before binding, so
        // position 0 becomes "1" and position 4 becomes "5".
        obj.milestoneLevel = "${(position + 1)}"
        holder.mBinding.mileStone = obj
        // Applies the bound values now, inside this bind pass, rather than waiting for the next
        // frame.
        holder.mBinding.executePendingBindings()

        // The first row shows the start caps and the last row shows the end caps. Every other row
        // hides all four caps. A list with one item takes only the first branch, so it shows the
        // start caps and no end caps.
        if (position == 0){
            holder.mBinding.ivProgressStart.setVisible()
            holder.mBinding.ivProgressEnd.setGone()
            holder.mBinding.ivProgressFirst.setVisible()
            holder.mBinding.ivProgressLast.setGone()
        } else if (position == (mArrayList.size-1)){
            holder.mBinding.ivProgressStart.setGone()
            holder.mBinding.ivProgressEnd.setVisible()
            holder.mBinding.ivProgressFirst.setGone()
            holder.mBinding.ivProgressLast.setVisible()
        } else{
            holder.mBinding.ivProgressEnd.setGone()
            holder.mBinding.ivProgressStart.setGone()
            holder.mBinding.ivProgressFirst.setGone()
            holder.mBinding.ivProgressLast.setGone()
        }


        // Even positions (0, 2, …) show the right-hand label, align the texts to the end, set the
        // marker bias to 1 and anchor the Lottie view to V0. Odd positions mirror all of this and
        // anchor to R0. Both branches set every view they touch, because holders are recycled and
        // would otherwise keep the last row's layout.
        if (position % 2 == 0){
            holder.mBinding.txtLeftLevel.setGone()
            holder.mBinding.txtRightLevel.setVisible()

            holder.mBinding.txtTotalReferral.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            holder.mBinding.txtReferralPrice.gravity = Gravity.END or Gravity.CENTER_VERTICAL

            holder.mBinding.ivCurrentLevel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 1.0f
            }

            holder.mBinding.lottieCurrentLevel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = R.id.V0
                endToEnd = R.id.V0
                topToTop = R.id.V0
                bottomToBottom = R.id.V0
            }

            holder.mBinding.ivProgressLeftTop.setGone()
            holder.mBinding.ivProgressLeftBottom.setGone()
            holder.mBinding.ivProgressRightTop.setVisible()
            holder.mBinding.ivProgressRightBottom.setVisible()
            holder.mBinding.ivProgressLast.setImageResource(R.drawable.w)

            holder.mBinding.ivProgressLast.setLeftMarginRes(dimen.g)
            holder.mBinding.ivProgressLast.setRightMarginRes(dimen.d)
        } else{
            holder.mBinding.txtLeftLevel.setVisible()
            holder.mBinding.txtRightLevel.setGone()

            holder.mBinding.txtTotalReferral.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            holder.mBinding.txtReferralPrice.gravity = Gravity.START or Gravity.CENTER_VERTICAL

            holder.mBinding.ivCurrentLevel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalBias = 0f
            }

            holder.mBinding.lottieCurrentLevel.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = R.id.R0
                endToEnd = R.id.R0
                topToTop = R.id.R0
                bottomToBottom = R.id.R0
            }

            holder.mBinding.ivProgressLeftTop.setVisible()
            holder.mBinding.ivProgressLeftBottom.setVisible()
            holder.mBinding.ivProgressRightTop.setGone()
            holder.mBinding.ivProgressRightBottom.setGone()
            holder.mBinding.ivProgressLast.setImageResource(R.drawable.v)

            holder.mBinding.ivProgressLast.setLeftMarginRes(dimen.d)
            holder.mBinding.ivProgressLast.setRightMarginRes(dimen.g)
        }

        // With `currentMileStoneLevel` at 3, only position 2 shows the marker and plays the
        // animation. Every other row hides and pauses it, so a recycled holder does not keep
        // animating.
        if (position == (currentMileStoneLevel-1)){
            holder.mBinding.ivCurrentLevel.setVisible()
            holder.mBinding.lottieCurrentLevel.setVisible()
            holder.mBinding.lottieCurrentLevel.playAnimation()
        } else{
            holder.mBinding.ivCurrentLevel.setGone()
            holder.mBinding.lottieCurrentLevel.setGone()
            holder.mBinding.lottieCurrentLevel.pauseAnimation()
        }

        if (obj.isMilestoneReached){
            // A reached row that is also the current row, and is not the last row, selects only
            // the top segments, which leaves the track half filled at that level. For example,
            // with 5 rows and level 3, position 2 selects the top segments only. Earlier reached
            // rows, and a current row that is the last row, select all four segments.
            if (position == (currentMileStoneLevel-1) && (position != (mArrayList.size-1))){
                holder.mBinding.ivProgressRightTop.isSelected = true
                holder.mBinding.ivProgressRightBottom.isSelected = false
                holder.mBinding.ivProgressLeftTop.isSelected = true
                holder.mBinding.ivProgressLeftBottom.isSelected = false
            } else{
                holder.mBinding.ivProgressRightTop.isSelected = true
                holder.mBinding.ivProgressRightBottom.isSelected = true
                holder.mBinding.ivProgressLeftTop.isSelected = true
                holder.mBinding.ivProgressLeftBottom.isSelected = true
            }
        } else{
            holder.mBinding.ivProgressRightTop.isSelected = false
            holder.mBinding.ivProgressRightBottom.isSelected = false
            holder.mBinding.ivProgressLeftTop.isSelected = false
            holder.mBinding.ivProgressLeftBottom.isSelected = false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes `false` for attaching because the RecyclerView adds the row view to its parent
        // itself.
        return ViewHolder(ReferralLibRowMileStoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Declared `inner` so that it can read `mArrayList` and `mListener` from the adapter.
     */
    inner class ViewHolder(val mBinding: ReferralLibRowMileStoneBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        override fun onClick(view: View) {
            view.performHapticFeedback()
            val position = bindingAdapterPosition
            // `bindingAdapterPosition` is `NO_POSITION` (-1) while the holder has no valid
            // position, for example during removal, so the click is ignored in that case.
            if (position > RecyclerView.NO_POSITION) {
                val obj = mArrayList[position]
                // Sends action code 1 and the clicked model. Nothing is sent when `mListener` is
                // null.
                mListener?.onItemClick(view, position, 1, obj)
            }
        }
    }

}
