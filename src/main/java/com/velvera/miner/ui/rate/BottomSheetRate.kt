/*
 * A bottom sheet whose buttons share one click listener, which init wires through the binding.
 */
package com.velvera.miner.ui.rate

import android.view.View
import com.velvera.miner.databinding.BottomSheetRateBinding
import com.velvera.miner.shared.bottomsheetbase.BaseBottomSheetFragment

/** Asks for a rating: yes answers 1 (open the store), no answers 2 (write feedback), close answers 0. */
class BottomSheetRate : BaseBottomSheetFragment<BottomSheetRateBinding>(BottomSheetRateBinding::inflate, true, false, true),
    View.OnClickListener {

    private var callback: ((Int) -> Unit)? = null

    companion object {
        fun newInstance(callback: (Int) -> Unit) = BottomSheetRate().apply { this.callback = callback }
    }

    override fun init() {
        binding.clickListener = this
    }

    override fun onClick(v: View?) {
        dismiss()
        // The sheet is dismissed first and then the callback gets the code. With no callback, a
        // click only dismisses.
        callback?.invoke(when (v) { binding.btnYes -> 1; binding.btnNo -> 2; else -> 0 })
    }
}
