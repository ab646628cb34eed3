/*
 * Adapter whose rows show the avatars read from AvatarCatalog when the adapter is built, each row
 * an image from the avatar's drawable id.
 */
package com.velvera.miner.ui.user.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AvatarCatalog
import com.velvera.miner.databinding.RowAvatarBinding
import com.velvera.miner.ui.user.model.AvatarModel

/** AvatarCatalog's avatars, one row_avatar each; a tapped row hands its avatar to [onPick]. */
class AvatarAdapter(private val onPick: (AvatarModel) -> Unit) : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    private val avatars = AvatarCatalog.getAvatars()

    override fun getItemCount(): Int = avatars.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val avatar = avatars[position]
        holder.binding.ivAvatar.setImageResource(avatar.icon)
        // The listener is set on every bind, not once per holder, so a recycled row reports the
        // avatar it now shows rather than the one it first held.
        holder.binding.root.setOnClickListener { onPick(avatar) }
    }

    class ViewHolder(val binding: RowAvatarBinding) : RecyclerView.ViewHolder(binding.root)
}
