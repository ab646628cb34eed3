/*
 * Renders the Paging load-state row for the leaderboard list. It switches between a progress view
 * and an error message with a retry button according to the LoadState that Paging supplies. The
 * retry lambda comes from the constructor and is attached to the retry button on every bind. Each
 * view holder hides the friends progress view once, when it is created. That leaves the
 * leaderboard progress view as the only progress indicator this adapter toggles.
 */
package com.velvera.invitefriends.ui.leaderboard.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velvera.invitefriends.databinding.ReferralLibRowPaginStateBinding
import com.velvera.invitefriends.shared.extension.setGone
import com.velvera.invitefriends.shared.extension.setVisible

internal class ReferralLibLeaderboardLoadStateAdapter(
    private val retry: () -> Unit
) : LoadStateAdapter<ReferralLibLeaderboardLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        // Error shows the message and retry button and hides the progress view. The error text is
        // also logged, when it is non-null.
        when (loadState) {
            is LoadState.Error -> {
                holder.mBinding.apply {
                    // localizedMessage can be null. In that case the message view is still shown,
                    // with no text.
                    loadStateErrorMessage.text = loadState.error.localizedMessage
                    loadStateErrorMessage.setVisible()
                    loadStateRetry.setVisible()
                    loadStateProgressLeaderboard.root.setGone()
                    loadState.error.localizedMessage?.let {
                        Log.e("error", it)
                    }
                }
            }
            is LoadState.Loading -> {
                holder.mBinding.apply {
                    loadStateProgressLeaderboard.root.setVisible()
                    loadStateRetry.setGone()
                    loadStateErrorMessage.setGone()
                }
            }
            is LoadState.NotLoading -> { }
        }
        // The listener is set on each bind, in every state, so a recycled holder always calls this
        // adapter's current retry lambda.
        holder.mBinding.apply {
            loadStateRetry.setOnClickListener {
                 retry()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = ReferralLibRowPaginStateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LoadStateViewHolder(binding)
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter instance.
     */
    inner class LoadStateViewHolder(val mBinding: ReferralLibRowPaginStateBinding) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {
        init {
            mBinding.apply {
                // This runs once per holder and is not reset on bind.
                loadStateProgressFriends.root.setGone()
            }
        }

        override fun onClick(view: View) {

        }

    }
}
