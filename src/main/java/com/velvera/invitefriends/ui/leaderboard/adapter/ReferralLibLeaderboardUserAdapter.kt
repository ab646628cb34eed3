/*
 * Paged adapter for leaderboard user rows. Each row's binding receives its user item, and tapping
 * the app logo opens that user's appRedirectionUrl through AppUtils.
 * LeaderboardUserDiffUtilCallback decides item identity and content changes when new pages arrive.
 */
package com.velvera.invitefriends.ui.leaderboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.invite.AppUtils
import com.velvera.invitefriends.databinding.ReferralLibRowLeaderBoardUserBinding
import com.velvera.invitefriends.ui.leaderboard.model.ReferralLibLeaderBoardUser

internal class ReferralLibLeaderboardUserAdapter :
    PagingDataAdapter<ReferralLibLeaderBoardUser, ReferralLibLeaderboardUserAdapter.ViewHolder>(
        LeaderboardUserDiffUtilCallback()
    ) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder position, and the binding then gets a null user.
        val user = getItem(position)
        holder.mBinding.user = user
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ReferralLibRowLeaderBoardUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val mBinding: ReferralLibRowLeaderBoardUserBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.apply {
                // The listener is set once per holder, not on each bind. onClick therefore reads
                // the user from the binding at click time, so a recycled row opens its current
                // user's URL.
                ivAppLogo.setOnClickListener(this@ViewHolder)
            }
        }

        override fun onClick(view: View) {
            when (view) {
                mBinding.ivAppLogo -> {
                    // Nothing happens when the user or its URL is null.
                    mBinding.user?.appRedirectionUrl?.let {
                        with(AppUtils) { it.openUrl(view.context) }
                    }
                }
            }
        }
    }
}
