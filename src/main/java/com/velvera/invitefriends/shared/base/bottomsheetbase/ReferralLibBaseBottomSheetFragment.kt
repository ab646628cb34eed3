/*
 * Sets up a bottom-sheet dialog whose cancel, drag and full-height behaviour come from constructor
 * flags, and whose content is a lazily inflated binding. onCreateView calls init first, then makes
 * this fragment the toolbar's click listener, then returns the binding root.
 */
package com.velvera.invitefriends.shared.base.bottomsheetbase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvera.invitefriends.R
import com.velvera.invitefriends.databinding.ReferralLibLayoutToolbarBinding

/**
 * Bottom sheet without a view model: inflates its binding, wires the toolbar clicks to [onClick]
 * and calls [init].
 */
abstract class ReferralLibBaseBottomSheetFragment<VDB : ViewDataBinding>(
    private val inflate: (LayoutInflater) -> VDB,
    private val canceledOnTouchOutside: Boolean = true,
    private val isDraggable: Boolean = true,
    private val isFullHeight: Boolean = false,
    isCancelable: Boolean = true
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Inflated on first access; init usually triggers this, since onCreateView calls it before
     * reading the root.
     */
    val mBinding: VDB by lazy { inflate(layoutInflater) }

    init {
        // isCancelable is a fragment property, so the constructor flag is applied here rather than
        // kept as a field.
        this.isCancelable = isCancelable
    }

    abstract val toolBarBinding: ReferralLibLayoutToolbarBinding?

    open fun init() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ReferralLibBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            behavior.isDraggable = isDraggable
            // Full height opens the sheet expanded and skips the collapsed state, so a downward
            // drag does not settle half way.
            if (isFullHeight) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init()
        toolBarBinding?.setClickListener(this)
        return mBinding.root
    }

    open fun show(fragmentManager: FragmentManager) {
        // Tags the transaction with the subclass's simple class name.
        show(fragmentManager, javaClass.simpleName)
    }

    fun toast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
