/*
 * Base class for full-screen fragments. The binding is kept in a nullable mBinding that exists
 * only between onCreateView and onDestroyView. onViewCreated wires the subclass's toolbar binding
 * so its clicks reach onClick, then runs initDATA() before initUI(). Helpers open a
 * VallaTixBottomSheetDialog as a child and fill or hide an error page inside the binding's root.
 * They do nothing when the binding or the page is absent.
 */
package com.velvera.withdrawfunds.shared.base.viewbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixLayoutErrorPageBinding
import com.velvera.withdrawfunds.databinding.VallaTixLayoutToolbarBinding
import com.velvera.withdrawfunds.shared.bottomsheet.VallaTixBottomSheetDialog
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.show

/**
 * Base of the library's full screens: inflates the binding (cleared when the view goes), then runs
 * initDATA() and initUI().
 */
abstract class VallaTixBaseFragment<VDB : ViewDataBinding>(
    private val bindingFactory: (LayoutInflater) -> VDB
) : Fragment(), View.OnClickListener {

    var mBinding: VDB? = null

    /**
     * May return null for screens without a toolbar, and then no click listener is set.
     */
    abstract fun getToolBarBinding(): VallaTixLayoutToolbarBinding?

    open fun initDATA() {}

    open fun initUI() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = bindingFactory(inflater)
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing this routes toolbar clicks to onClick, which subclasses override; by default
        // they are ignored.
        getToolBarBinding()?.clickListener = this
        initDATA()
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the view is gone the reference is dropped, so later calls to the error-page helpers
        // find nothing and return without effect.
        mBinding = null
    }

    override fun onClick(view: View?) {}

    fun showDialog(
        icon: Int? = null,
        title: String? = null,
        description: String? = null,
        primaryBtnTxt: String? = null,
        primaryBtnClick: (() -> Unit)? = null
    ) {
        // Any argument left null is passed through as null, so a caller can leave out the icon,
        // texts or callback.
        VallaTixBottomSheetDialog.create(
            icon = icon, title = title, message = description, buttonText = primaryBtnTxt,
            onButtonCallback = primaryBtnClick
        ).show(childFragmentManager)
    }

    private fun errorPage(): VallaTixLayoutErrorPageBinding? =
        mBinding?.root?.findViewById<View>(R.id.wallet_lib_error_page)?.let { VallaTixLayoutErrorPageBinding.bind(it) }

    fun showErrorPage(errorTitle: String?, errorDetails: String?) {
        errorPage()?.apply {
            txtErrorTitle.text = errorTitle
            txtErrorMessage.text = errorDetails
            root.show()
        }
    }

    fun hideErrorPage() {
        errorPage()?.root?.hide()
    }
}
