/*
 * Shows a withdrawal confirmation bottom sheet over a blurred copy of the caller's screen, with
 * account name, amount and provider image, and reports a confirm tap through a callback.
 * newInstance stores the values in fields, init pushes them into the binding, and setCallback has
 * to be set before the confirm tap for anything to be reported.
 */
package com.velvera.withdrawfunds.ui.withdrawtransaction

import android.view.View
import com.velvera.withdrawfunds.databinding.VallaTixBottomSheetWithdrawConfirmationBinding
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixBaseBottomSheetFragment
import com.velvera.withdrawfunds.utility.blurBackground
import com.velvera.withdrawfunds.utility.performHapticFeedback
import vallatix.facade.VallaTixSdk

internal class VallaTixBottomSheetWithdrawConfirmation : VallaTixBaseBottomSheetFragment<VallaTixBottomSheetWithdrawConfirmationBinding>(
        VallaTixBottomSheetWithdrawConfirmationBinding::inflate,
        isTransparentBackground = true
    ) {

    private var mAccountName: String? = null
    private var mAmount: String? = null
    private var mProviderImage: String? = null
    /**
     * Set through setCallback; while it is still null, a confirm tap only dismisses the sheet.
     */
    private var mCallback: ((Boolean) -> Unit)? = null
    /**
     * View whose content is blurred behind the sheet; it is kept as passed and may be null.
     */
    private var mParentView: View? = null

    companion object {
        fun newInstance(
            accountName: String?,
            amount: String?,
            providerImage: String?,
            parentView: View?
        ): VallaTixBottomSheetWithdrawConfirmation {
            val bottomSheet = VallaTixBottomSheetWithdrawConfirmation()
            bottomSheet.mAccountName = accountName
            bottomSheet.mAmount = amount
            bottomSheet.mProviderImage = providerImage
            bottomSheet.mParentView = parentView
            return bottomSheet
        }
    }

    override fun init() {
        super.init()
        // Posted so the blur runs after layout, when the root has a measured height; before layout
        // that height would be 0.
        mBinding.root.post {
            // * Blurring the background
            activity?.blurBackground(mBinding.root.height, mParentView, mBinding.blurView)
        }
        // The layout's click bindings route taps to onClick through this reference.
        mBinding.clickListener = this
        mBinding.accountName = mAccountName
        mBinding.amount = mAmount
        mBinding.vallaTixConfig = VallaTixSdk.config
        mBinding.providerImage = mProviderImage
    }

    override fun onClick(view: View?) {
        view?.performHapticFeedback()
        // Only the confirm button is handled, and the callback is always called with true; taps on
        // other views get haptic feedback and nothing else.
        when (view) {
            mBinding.btnConfirm -> {
                mCallback?.invoke(true)
                dismiss()
            }
        }
    }

    fun setCallback(callback: (Boolean) -> Unit) {
        mCallback = callback
    }


}
