/*
 * Paging adapter that binds each Notification into a row_notification data binding and tells items
 * apart with the Diff callback below.
 */
package com.velvera.miner.ui.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvera.miner.databinding.RowNotificationBinding
import com.velvera.miner.ui.notification.model.Notification

/** Paged rows of row_notification. */
class NotificationAdapter : PagingDataAdapter<Notification, NotificationAdapter.ViewHolder>(Diff) {

    class ViewHolder(val binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * executePendingBindings applies the new item at once, so a recycled row does not show the
         * previous item's values until the next frame.
         */
        holder.binding.notification = getItem(position)
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<Notification>() {
        /**
         * Items match only when they are the same instance, since Notification does not override
         * equals; the content check then compares title, image and coinValueOrTime.
         */
        override fun areItemsTheSame(oldItem: Notification, newItem: Notification) = oldItem === newItem
        override fun areContentsTheSame(oldItem: Notification, newItem: Notification) =
            oldItem.title == newItem.title && oldItem.image == newItem.image && oldItem.coinValueOrTime == newItem.coinValueOrTime
    }
}
