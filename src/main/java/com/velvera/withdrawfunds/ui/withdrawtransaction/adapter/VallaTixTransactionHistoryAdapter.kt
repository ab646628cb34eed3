/*
 * Lists transaction history entries where at most one row is shown expanded, and forwards row and
 * share taps to an ItemClickListener with an action code. The expanded row is tracked in
 * mSelectedPosition, which onBindViewHolder turns into wasExpanded. Taps do not change it
 * themselves; only updateSelection does.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvera.withdrawfunds.databinding.VallaTixRowTransactionsBinding
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory
import ui.click2.ItemClickListener
import vallatix.facade.VallaTixSdk

internal class VallaTixTransactionHistoryAdapter(
    private var mTransactions: List<VallaTixTransactionHistory>,
    private val mListener: ItemClickListener?
) : RecyclerView.Adapter<VallaTixTransactionHistoryAdapter.ViewHolder>() {

    /**
     * NO_POSITION means no row is expanded, which is the starting state.
     */
    private var mSelectedPosition: Int = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return mTransactions.size
    }

    /**
     * Rebinds the newly selected row and, if there was one, the previous row so it collapses;
     * selecting 4 after 1 rebinds rows 4 and 1.
     */
    fun updateSelection(position: Int) {
        val prevSelected = mSelectedPosition
        mSelectedPosition = position
        notifyItemChanged(mSelectedPosition)
        if (prevSelected != RecyclerView.NO_POSITION) {
            notifyItemChanged(prevSelected)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mTransactions[position]
        holder.mBinding.history = item
        holder.mBinding.vallaTixConfig = VallaTixSdk.config
        // Only the row matching mSelectedPosition is bound as expanded.
        holder.mBinding.wasExpanded = mSelectedPosition == position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(
            VallaTixRowTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        val mBinding: VallaTixRowTransactionsBinding
    ) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

        /**
         * One listener serves both the whole row and its share button; onClick tells them apart by
         * view.
         */
        init {
            mBinding.root.setOnClickListener(this)
            mBinding.btnShare.setOnClickListener(this)
        }

        /**
         * Row taps send code 3 when this row is already the selected one and 1 otherwise; share
         * taps send 2. Both pass the tapped transaction at bindingAdapterPosition.
         */
        override fun onClick(view: View) {
            if (view == mBinding.root) mListener?.onItemClick(
                view, bindingAdapterPosition,
                if (mSelectedPosition == bindingAdapterPosition) 3 else 1,
                mTransactions[bindingAdapterPosition]
            )
            else if (view == mBinding.btnShare) mListener?.onItemClick(
                view,
                bindingAdapterPosition, 2, mTransactions[bindingAdapterPosition]
            )
        }

    }

}
