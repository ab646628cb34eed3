/*
 * Footer adapter that shows the paging load state under a leaderboard list. An Error state shows
 * the retry button and error message and hides the progress layout. A Loading state shows progress
 * and hides the other two. Any other state leaves visibility as the previous bind left it. Tapping
 * retry runs the callback given by the list's owner.
 */
package com.velvera.miner.ui.leaderboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.PagingStateAdapterLeaderBoardBinding
import com.velvera.miner.shared.extension.hide
import com.velvera.miner.shared.extension.show
import app.binding.Alerts

class LeaderBoardLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LeaderBoardLoadStateAdapter.LoadStateViewHolder>() {

    inner class LoadStateViewHolder(val mBinding: PagingStateAdapterLeaderBoardBinding) :
        RecyclerView.ViewHolder(mBinding.root),
        View.OnClickListener {

        override fun onClick(view: View) {}
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        if (loadState is LoadState.Error) {
            show(holder.mBinding.loadStateRetry)
            show(holder.mBinding.loadStateErrorMessage)
            hide(holder.mBinding.loadStateProgress.layoutLoadingDefault)

            // The error is only logged, and only when it has a localized message; the message
            // view's text is not set here.
            loadState.error.localizedMessage?.let { Alerts.log("error", it) }
        } else if (loadState is LoadState.Loading) {
            show(holder.mBinding.loadStateProgress.layoutLoadingDefault)
            hide(holder.mBinding.loadStateRetry)
            hide(holder.mBinding.loadStateErrorMessage)
        }
        // The listener is set again on every bind, so a reused holder always calls this adapter's
        // retry.
        holder.mBinding.loadStateRetry.setOnClickListener { retry.invoke() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder(
            PagingStateAdapterLeaderBoardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
