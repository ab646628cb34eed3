/*
 * Base class for the library's bottom sheets; it applies sheet behaviour from the constructor
 * flags and gives subclasses hooks and helpers. onCreateDialog sets cancelability, cancel on
 * outside touch, dragging and the expanded state. onStart then reaches the sheet container to make
 * it transparent or full height. The lazily built binding's root is returned as the view, and
 * onViewCreated sets its lifecycle owner before the two hooks run. Helpers show the sheet once,
 * show a toast, open a VallaTixBottomSheetDialog as a child, and fill or hide an error page inside
 * the binding's root.
 */
package com.velvera.withdrawfunds.shared.base.bottomsheetbase

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding
import com.velvera.withdrawfunds.shared.bottomsheet.VallaTixBottomSheetDialog
import com.velvera.withdrawfunds.utility.getDrawableAttr
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.show

/**
 * Base of every sheet of the library: inflates its binding, sets the sheet's behaviour from the
 * constructor flags, then runs init() and observerApiState() once the view exists.
 */
abstract class VallaTixBaseBottomSheetFragment<VDB : ViewDataBinding>(
    private val bindingFactory: (LayoutInflater) -> VDB,
    private val isExpand: Boolean = true,
    private val isFullScreen: Boolean = false,
    private val isDraggable: Boolean = false,
    private val isCancellable: Boolean = true,
    private val isTransparentBackground: Boolean = false,
    private val closeDialogThroughBtnClose: Boolean = false,
) : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Created on first access from the fragment's layoutInflater and kept for the fragment's
     * lifetime, so a recreated view gets the same binding.
     */
    val mBinding: VDB by lazy { bindingFactory(layoutInflater) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        isCancelable = isCancellable
        // When closing should go through a close button, taps outside the sheet do not dismiss it.
        dialog.setCanceledOnTouchOutside(!closeDialogThroughBtnClose)
        dialog.behavior.isDraggable = isDraggable
        if (isExpand) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // On an expanding sheet the collapsed state is skipped, so a downward drag hides the sheet
        // instead of stopping half way.
        dialog.behavior.skipCollapsed = isExpand
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        mBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        init()
        observerApiState()
    }

    override fun onStart() {
        super.onStart()
        // If the dialog or the sheet container is not found, nothing is changed.
        val sheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        if (isTransparentBackground) sheet.background = ColorDrawable(Color.TRANSPARENT)
        if (isFullScreen) sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    open fun init() {}

    open fun observerApiState() {}

    override fun onClick(v: View?) {}

    fun show(fragmentManager: FragmentManager) {
        // Skips a second show while the sheet is already added. The class's simple name is used as
        // the tag.
        if (!isAdded) show(fragmentManager, javaClass.simpleName)
    }

    fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun showDialog(message: String?, desc: String?, positive: String?, onPositiveClick: () -> Unit) {
        VallaTixBottomSheetDialog.create(
            title = message, message = desc, buttonText = positive, onButtonCallback = onPositiveClick
        ).show(childFragmentManager)
    }

    /**
     * Null when the layout has no view with the id wallet_lib_error_page, and the error helpers
     * then do nothing.
     */
    private fun errorPage(): VallaTixLayoutErrorPageBinding? =
        mBinding.root.findViewById<View>(R.id.wallet_lib_error_page)?.let { VallaTixLayoutErrorPageBinding.bind(it) }

    fun showErrorPage(@AttrRes icon: Int, title: String, message: String?) {
        errorPage()?.apply {
            // icon is an attribute id, which getDrawableAttr resolves to a drawable through the
            // context.
            imgError.setImageDrawable(requireContext().getDrawableAttr(icon))
            txtErrorTitle.text = title
            txtErrorMessage.text = message
            root.show()
        }
    }

    fun hideErrorPage() {
        errorPage()?.root?.hide()
    }
}
