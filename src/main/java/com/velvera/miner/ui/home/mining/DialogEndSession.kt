/*
 * Shows a confirmation dialog for ending a session and reports the user's choice through a single
 * callback: true for the end-session button and false for the close button. Callers chain
 * newInstance, setCancelableDialog and setListeners before show, because the cancel flag is only
 * read when the view is inflated.
 */
package com.velvera.miner.ui.home.mining

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.velvera.miner.databinding.DialogEndSessionBinding
import com.velvera.miner.shared.dialogbase.BaseDialog
import com.velvera.miner.shared.extension.preventDoubleClick

class DialogEndSession : BaseDialog(), View.OnClickListener {
    companion object {
        private val TAG = DialogEndSession::class.java.simpleName
        fun newInstance() = DialogEndSession()
    }

    private var mBinding: DialogEndSessionBinding? = null
    private var onDismissCallback: ((Boolean) -> Unit)? = null
    /**
     * Defaults to false, so back press and outside taps leave the dialog open unless
     * setCancelableDialog(true) is called before the view is created.
     */
    private var isCancel = false

    override fun onClick(v: View?) {
        v?.let { preventDoubleClick(it) }
        when (v) {
            // The callback runs before dismiss on both buttons, so the caller gets the choice even
            // if dismissal tears the dialog down.
            mBinding?.btnEndSession -> {
                onDismissCallback?.invoke(true)
                dismiss()
            }

            mBinding?.btnClose -> {
                onDismissCallback?.invoke(false)
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DialogEndSessionBinding.inflate(inflater, container, false)
        // The flag is applied to both the underlying Dialog and the fragment's isCancelable;
        // changing isCancel after this point has no effect on the open dialog.
        dialog?.setCancelable(isCancel)
        dialog?.setCanceledOnTouchOutside(isCancel)
        isCancelable = isCancel
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        mBinding?.clickListener = this
        mBinding?.layoutBlurView?.blurView?.let { setViewBlur(it) }
    }

    fun setCancelableDialog(isCancel: Boolean): DialogEndSession {
        this.isCancel = isCancel
        return this
    }

    fun setListeners(
        dialogCallback: (isAccept: Boolean) -> Unit,
    ): DialogEndSession {
        this.onDismissCallback = dialogCallback
        return this
    }

    /**
     * The class's simple name is the fragment tag.
     */
    override fun show(activity: FragmentActivity): BaseDialog? {
        return super.show(activity, TAG)
    }
}
