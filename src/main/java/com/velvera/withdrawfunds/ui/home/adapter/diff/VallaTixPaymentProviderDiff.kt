/*
 * Providers keep their identity while their names match, and a row rebinds when equals reports any
 * difference.
 */
package com.velvera.withdrawfunds.ui.home.adapter.diff

import androidx.recyclerview.widget.DiffUtil
import com.velvera.withdrawfunds.ui.home.model.VallaTixProvider

class VallaTixPaymentProviderDiff : DiffUtil.ItemCallback<VallaTixProvider>() {
    override fun areItemsTheSame(oldItem: VallaTixProvider, newItem: VallaTixProvider) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: VallaTixProvider, newItem: VallaTixProvider) = oldItem == newItem
}
