/*
 * Binds each feature in the mutable items list to a data-bound menu row and sends row taps to the
 * optional listener. Each ViewHolder makes itself the row's click listener once, when it is
 * created, so rebinding only swaps the feature. On a tap it reads the holder's current adapter
 * position and looks the feature up at that moment, so the listener gets the item shown now rather
 * than the one bound first.
 */
package com.velvera.invitefriends.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.invitefriends.databinding.ReferralLibRowFeatureOptionBinding
import com.velvera.invitefriends.shared.extension.performHapticFeedback
import com.velvera.invitefriends.ui.home.model.ReferralLibFeature
import ui.click2.ItemClickListener as ReferralLibItemListener

/**
 * The home screen's feature menu; a tap hands the feature to the listener as the first extra.
 */
class ReferralLibFeatureOptionAdapter(
    val items: MutableList<ReferralLibFeature>,
    private val mListener: ReferralLibItemListener?
) : RecyclerView.Adapter<ReferralLibFeatureOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ReferralLibRowFeatureOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding.referralFeature = items[position]
        // Applies the new feature at once instead of on the next frame, so a recycled row does not
        // keep showing its previous feature.
        holder.mBinding.executePendingBindings()
    }

    inner class ViewHolder(val mBinding: ReferralLibRowFeatureOptionBinding) :
        RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        init {
            mBinding.clickListener = this
        }

        override fun onClick(view: View) {
            view.performHapticFeedback()
            val position = bindingAdapterPosition
            // NO_POSITION is -1, which is returned while the row is being removed or is not yet
            // laid out. Taps in that state are dropped.
            if (position > RecyclerView.NO_POSITION) {
                mListener?.onItemClick(view, position, 0, items[position])
            }
        }
    }
}
