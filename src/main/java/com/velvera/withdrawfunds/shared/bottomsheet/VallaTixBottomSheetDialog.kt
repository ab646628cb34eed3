/*
 * Shows a bottom-sheet dialog whose content comes from create, which stores every argument in
 * private fields of a new instance. When the base fragment calls init, the dialog schedules a
 * background blur, routes clicks through the binding to onClick, and copies the stored values into
 * views with setData. The confirm and close buttons run their own callback and then dismiss.
 * Because onDismiss then runs onDismissCallback, a tap on either button fires two callbacks in
 * that order.
 */
package com.velvera.withdrawfunds.shared.bottomsheet

import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import com.velvera.withdrawfunds.databinding.VallaTixDialogLayoutBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.utility.blurBackground
import com.velvera.withdrawfunds.utility.getDrawableAttr
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show

class VallaTixBottomSheetDialog(
) : VallaTixBaseBottomSheetFragment<VallaTixDialogLayoutBinding>(
    VallaTixDialogLayoutBinding::inflate,
    isCancellable = true,
    isTransparentBackground = true
) {
    /**
     * icon is passed to the context's getDrawableAttr before it is set on ivIcon, while
     * iconDrawable is set directly as a drawable resource id.
     */
    private var icon: Int? = null
    private var iconDrawable: Int? = null
    private var headerTitle: String? = null
    private var title: String? = null
    private var message: String? = null
    private var amount: String? = null
    private var buttonText: String? = null
    /**
     * Defaults to false, so setData still calls setShowClose(false) explicitly; only a null value
     * skips that call.
     */
    private var isShowClose: Boolean? = false
    private var onButtonCallback: (() -> Unit)? = null
    private var onCloseCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Not shown by this dialog itself; it is handed to blurBackground together with the dialog's
     * height and blurView.
     */
    private var mParentView: View? = null

    /**
     * Each block only reveals views for non-null values and never hides any, so unset parts keep
     * the layout's default visibility. dividerTwo appears if icon, iconDrawable or amount is set. dividerOne
     * appears if headerTitle is set or isShowClose is true.
     */
    private fun setData() {
        icon?.let {
            it.run {
                mBinding.ivIcon.show()
                mBinding.ivRaysBackground.show()
                mBinding.dividerTwo.show()
                mBinding.ivIcon.setImageDrawable(context?.getDrawableAttr(this))
            }
        }
        // Runs after the icon block, so when both icon and iconDrawable are given, this image
        // replaces the other one in ivIcon.
        iconDrawable?.let {
            it.run {
                mBinding.ivIcon.show()
                mBinding.ivRaysBackground.show()
                mBinding.dividerTwo.show()
                mBinding.ivIcon.setImageResource(this)
            }
        }
        headerTitle?.let {
            it.run {
                mBinding.layoutToolbar.setTitle(this)
                mBinding.dividerOne.show()
            }
        }
        title?.let {
            it.run {
                mBinding.txtTitle.text = this
                mBinding.txtTitle.show()
            }
        }
        message?.let {
            it.run {
                mBinding.txtMessage.text = this
                mBinding.txtMessage.show()
            }
        }
        amount?.let {
            it.run {
                mBinding.txtAmount.text = this
                mBinding.txtAmount.show()
                mBinding.lblReward.show()
                mBinding.imgBalanceBackground.show()
                mBinding.dividerTwo.show()
            }
        }
        buttonText?.let {
            it.run {
                mBinding.btnConfirm.text = this
                mBinding.btnConfirm.show()
            }
        }
        isShowClose?.let {
            it.run {
                mBinding.layoutToolbar.setShowClose(this)
                if (this) {
                    mBinding.dividerOne.show()
                }
            }
        }
    }

    override fun init() {
        super.init()
        // Posted so that the root's height is read after the view has been laid out, rather than
        // before measurement.
        mBinding.root.post {
            activity?.blurBackground(
                dialogHeight = mBinding.root.height,
                mParentView = mParentView,
                blurView = mBinding.blurView
            )
        }
        // The layout's click bindings call onClick on this fragment, which is why onClick compares
        // against specific binding views.
        mBinding.clickListener = this
        setData()
    }

    override fun onClick(v: View?) {
        // Haptic feedback fires for any clicked view, even one that matches neither branch below.
        v?.performHapticFeedback()
        when (v) {
            mBinding.btnConfirm -> {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                onButtonCallback?.invoke()
                dismiss()
            }

            mBinding.layoutToolbar.btnClose -> {
                onCloseCallback?.invoke()
                dismiss()
            }
        }
    }

    companion object {
        fun create(
            icon: Int? = null,
            @DrawableRes iconDrawable: Int? = null,
            headerTitle: String? = null,
            title: String? = null,
            message: String? = null,
            amount: String? = null,
            buttonText: String? = null,
            isShowClose: Boolean? = false,
            onButtonCallback: (() -> Unit)? = null,
            onCloseCallback: (() -> Unit)? = null,
            onDismissCallback: (() -> Unit)? = null,
            parentView: View? = null,
        ): VallaTixBottomSheetDialog {
            // Values are assigned as plain fields, so the dialog only shows content when it is
            // built through this method.
            val fragment = VallaTixBottomSheetDialog()
            fragment.icon = icon
            fragment.iconDrawable = iconDrawable
            fragment.headerTitle = headerTitle
            fragment.title = title
            fragment.message = message
            fragment.amount = amount
            fragment.buttonText = buttonText
            fragment.isShowClose = isShowClose
            fragment.onButtonCallback = onButtonCallback
            fragment.onCloseCallback = onCloseCallback
            fragment.onDismissCallback = onDismissCallback
            fragment.mParentView = parentView
            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling for every dismissal, including button taps and cancelling,
        // since the sheet is created cancellable.
        onDismissCallback?.invoke()
    }
}
