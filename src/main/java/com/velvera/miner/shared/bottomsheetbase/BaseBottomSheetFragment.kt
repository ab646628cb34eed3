/*
 * Base for bottom sheets built on a data binding: a subclass passes the binding's inflate function
 * and the dialog options to the constructor, wires its views in init, and opens itself with
 * show(fragmentManager). onCreateDialog applies the options to the BottomSheetDialog, then
 * onCreateView calls init and returns the binding's root.
 */
package com.velvera.miner.shared.bottomsheetbase

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom sheet over a data binding: inflates [binding], calls [init], shows expanded when [isFullHeight]. */
abstract class BaseBottomSheetFragment<VDB : ViewDataBinding>(
    private val inflate: (LayoutInflater) -> VDB,
    private val canceledOnTouchOutside: Boolean = true,
    private val isDraggable: Boolean = true,
    private val isFullHeight: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * Inflated on first read with the fragment's layoutInflater, so init can already use it before
     * onCreateView returns the root.
     */
    val binding: VDB by lazy { inflate(layoutInflater) }

    /**
     * Runs each time onCreateView runs, before the root is returned; the default does nothing.
     */
    open fun init() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            behavior.isDraggable = isDraggable
            // Expands only at start; with isFullHeight false the behaviour keeps its default
            // state.
            if (isFullHeight) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        init()
        return binding.root
    }

    /**
     * The subclass's simple class name serves as the fragment tag.
     */
    open fun show(fragmentManager: FragmentManager) = show(fragmentManager, javaClass.simpleName)
}
