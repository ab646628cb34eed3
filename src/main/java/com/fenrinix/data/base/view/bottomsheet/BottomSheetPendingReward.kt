/*
 * Shows one pending reward in a bottom sheet and reports back through a Listener. Tapping the
 * verify view hands the reward to dispatchPendingReward and closes the sheet. Every dismissal,
 * that one included, then calls onDismiss. Instances come from newInstance, which stores the
 * reward and the listener in plain fields.
 */
package com.fenrinix.data.base.view.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenrinix.data.R
import com.fenrinix.data.base.model.entities.PendingRewardData

/** Shows a reward that waits for verification; its button starts the verification. */
class BottomSheetPendingReward : MonetizationBaseBottomSheet() {
    interface Listener {
        fun onDismiss()
        fun dispatchPendingReward(data: PendingRewardData)
    }

    private var data: PendingRewardData? = null
    private var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottomsheet_pending_reward, container, false).apply {
            // When data is null, a default PendingRewardData is shown, and that same default is
            // what a verify tap dispatches.
            val reward = data ?: PendingRewardData()
            findViewById<TextView>(R.id.pending_reward_title).text = reward.title
            findViewById<TextView>(R.id.pending_reward_description).text = reward.description
            findViewById<TextView>(R.id.pending_reward_amount).text = reward.reward
            findViewById<View>(R.id.pending_reward_verify).setOnClickListener {
                // The listener gets the reward before dismiss() runs, so dispatchPendingReward
                // always fires ahead of the listener's onDismiss.
                listener?.dispatchPendingReward(reward)
                dismiss()
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        fun newInstance(data: PendingRewardData, listener: Listener) =
            BottomSheetPendingReward().also { it.data = data; it.listener = listener }
    }
}
