/*
 * Paging adapter that draws leaderboard rows for one leaderboard type fixed at construction.
 * onBindViewHolder puts that type into the row binding and then calls bind, which sets the row
 * data, loads the avatar image and chooses the label text for the type. Rows can be bound with a
 * null item, so every lookup on the data is null-safe.
 */
package com.velvera.miner.ui.leaderboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AvatarCatalog
import com.velvera.miner.R
import com.velvera.miner.databinding.RowLeaderBoardBinding
import com.velvera.miner.ui.leaderboard.model.LeaderBoardModel
import com.velvera.miner.ui.leaderboard.state.LeaderBoardState
import app.binding.BindingAdapters

class LeaderBoardAdapter constructor(
    val leaderboardType: LeaderBoardState.Companion.LeaderBoardType
) :
    PagingDataAdapter<LeaderBoardModel, LeaderBoardAdapter.ViewHolder>(
        LeaderBoardDiffUtilCallback()
    ) {

    inner class ViewHolder(val binding: RowLeaderBoardBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        /**
         * The type is passed in rather than read from the adapter, so this holder can only be
         * bound correctly through onBindViewHolder.
         */
        fun bind(data: LeaderBoardModel?, type: LeaderBoardState.Companion.LeaderBoardType) {
            val context = binding.root.context
            binding.leaderBoard = data

            // photo is used as an avatar id for AvatarCatalog; when the item or its photo is null,
            // a null icon is passed on to the image loader.
            val avatar = data?.photo?.let { AvatarCatalog.findById(it) }
            BindingAdapters.setImageUrl(
                binding.ivUser,
                avatar?.icon,
                ContextCompat.getDrawable(context, R.drawable.y),
                350
            )

            // The else branch covers BIGGEST_ROOM_LEADERBOARD and any other type that is not
            // mining or referral.
            when (type) {
                LeaderBoardState.Companion.LeaderBoardType.MINING_LEADERBOARD -> {
                    binding.lblMiningTime.text = context.getString(R.string.b0)
                }

                LeaderBoardState.Companion.LeaderBoardType.REFERRAL_LEADERBOARD -> {
                    binding.lblMiningTime.text = context.getString(R.string.v0)
                }

                else -> {
                    binding.lblMiningTime.text = context.getString(R.string.R0)
                }
            }
        }

        override fun onClick(view: View) {

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a row that is not loaded yet, which is why bind takes a
        // nullable model.
        val item = getItem(position)
        holder.binding.leaderboardType = leaderboardType
        holder.bind(item, leaderboardType)
    }

    /**
     * The row is inflated with attachToRoot set to false because RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            RowLeaderBoardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

}
