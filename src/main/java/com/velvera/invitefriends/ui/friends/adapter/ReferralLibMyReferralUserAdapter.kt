/*
 * Shows paged referred users in rows bound through ReferralLibRowFriendBinding. The paging diff
 * treats two rows as the same user when their userIds match, and redraws a row when any field
 * differs.
 */
package com.velvera.invitefriends.ui.friends.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvera.invitefriends.databinding.ReferralLibRowFriendBinding
import com.velvera.invitefriends.ui.friends.model.ReferralLibMyReferralUser

/**
 * Paged rows of the users the session user referred, with their credit status.
 */
internal class ReferralLibMyReferralUserAdapter :
    PagingDataAdapter<ReferralLibMyReferralUser, ReferralLibMyReferralUserAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ReferralLibRowFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a paging placeholder, in which case the row is bound with a
        // null user.
        holder.mBinding.user = getItem(position)
        // Binding now rather than on the next frame keeps a recycled row from briefly showing the
        // previous user.
        holder.mBinding.executePendingBindings()
    }

    class ViewHolder(val mBinding: ReferralLibRowFriendBinding) : RecyclerView.ViewHolder(mBinding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ReferralLibMyReferralUser>() {
            // Two users that both have a null userId count as the same item.
            override fun areItemsTheSame(oldItem: ReferralLibMyReferralUser, newItem: ReferralLibMyReferralUser) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: ReferralLibMyReferralUser, newItem: ReferralLibMyReferralUser) = oldItem == newItem
        }
    }
}
