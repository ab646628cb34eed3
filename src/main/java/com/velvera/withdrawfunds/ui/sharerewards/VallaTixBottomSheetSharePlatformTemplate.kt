/*
 * Lets the user pick a share template, has the view model turn it into an image, and posts that
 * image to Instagram or Facebook as a story or a post, then reports the outcome back to the view
 * model. init fills the binding, shows the formatted amount, shows only the share button for the
 * chosen platform, registers the Facebook dialog callback and requests the templates. A share
 * click sends an image-generation event; render reacts to each named loading state, and a
 * completed image is loaded by Picasso into target, which hands the bitmap to one of four share
 * helpers. The outcome comes back through onActivityResult, the Facebook callback or onResume,
 * each of which sends a share or a cancel event. When that share or cancel state completes, render
 * invokes mCloseCallback and dismisses the sheet.
 */
package com.velvera.withdrawfunds.ui.sharerewards

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.databinding.VallaTixBottomsheetSharePlatformTemplateBinding
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.shared.base.bottomsheetbase.VallaTixAdvanceBaseBottomSheetFragment
import ui.click2.ItemClickListener
import com.velvera.withdrawfunds.ui.home.adapter.VallaTixSelectTemplateAdapter
import com.velvera.withdrawfunds.ui.home.fragment.VallaTixHomeFragment.Companion.ShareType
import com.velvera.withdrawfunds.ui.sharerewards.event.VallaTixShareRewardEvent
import com.velvera.withdrawfunds.ui.sharerewards.model.VallaTixTemplate
import com.velvera.withdrawfunds.ui.sharerewards.state.VallaTixShareRewardState
import com.velvera.withdrawfunds.ui.sharerewards.viewmodel.VallaTixShareRewardsViewModel
import com.velvera.withdrawfunds.utility.ShareImageWriter
import com.velvera.withdrawfunds.utility.copyToClipboard
import com.velvera.withdrawfunds.utility.hide
import com.velvera.withdrawfunds.utility.makeInvisible
import com.velvera.withdrawfunds.utility.performHapticFeedback
import com.velvera.withdrawfunds.utility.show
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.text.DecimalFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

class VallaTixBottomSheetSharePlatformTemplate :
    VallaTixAdvanceBaseBottomSheetFragment<VallaTixBottomsheetSharePlatformTemplateBinding, VallaTixShareRewardEvent, VallaTixShareRewardState, VallaTixShareRewardsViewModel>(
        VallaTixBottomsheetSharePlatformTemplateBinding::inflate,
        VallaTixShareRewardsViewModel::class.java,
        closeDialogThroughBtnClose = true,
        isExpand = false
    ),
    ItemClickListener {
    /**
     * Reward amount as text; setAmountValue parses it to a double and skips the empty string and
     * the literal "null".
     */
    private var mRewardAmount = "0.0"
    /**
     * An empty id makes both share buttons send the request without an id; any other value selects
     * the WithId request and is also sent with the cancel event.
     */
    private var mWithdrawId = ""
    /**
     * Image URL of the template last handed to onSharePayment; openShareRewardDialog sends it with
     * the share event.
     */
    private var imageUrl = ""
    private var mSharePlatformType = ShareType.INSTAGRAM_STORY
    /**
     * Set true before an Instagram app is launched so onResume sends the share event when the user
     * comes back; the Facebook helpers and a failed launch clear it.
     */
    private var hasInstagramSharing = false
    /**
     * Created in manageFacebookShareDialog, which init runs; onActivityResult forwards every
     * result to it.
     */
    private var callbackManager: CallbackManager? = null
    private lateinit var shareDialog: ShareDialog

    /**
     * Receives true after a completed share, or after a cancel that returned an earning reward,
     * and false after a cancel without one.
     */
    internal var mCloseCallback: ((Boolean) -> Unit)? = null

    companion object {
        /**
         * Request codes for startActivityForResult; onActivityResult handles only the Facebook
         * code itself and passes all codes on to callbackManager.
         */
        const val REQUEST_CODE_INSTAGRAM = 120001
        const val REQUEST_CODE_FACEBOOK = 120002

        /**
         * The arguments are assigned straight to fields on the new instance, so create must be
         * used instead of the bare constructor for the sheet to have an amount, id, platform and
         * callback.
         */
        fun create(
            rewardAmount: String,
            withdrawId: String,
            sharePlatformType: ShareType,
            onCloseCallback: ((Boolean) -> Unit)?
        ) =
            VallaTixBottomSheetSharePlatformTemplate().apply {
                this.mRewardAmount = rewardAmount
                this.mWithdrawId = withdrawId
                this.mSharePlatformType = sharePlatformType
                this.mCloseCallback = onCloseCallback
            }

    }

    /**
     * The first element of loadingState names the request and the second its status; PROCESSING
     * shows the progress bar and disables sharing, ERROR shows the message, and unknown names or
     * other statuses change nothing.
     */
    override fun render(state: VallaTixShareRewardState) {
        when (state.loadingState.first) {
            "getShareTemplates" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        setSelectTemplateAdapter(state.shareTemplates?.toMutableList())
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }

                    else -> {}
                }
            }

            "generateImageToSharePayment" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // The view model's selectedShareTemplate supplies the image URL that
                        // onSharePayment loads and shares.
                        onSharePayment(state.selectedShareTemplate)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }

                    else -> {}
                }
            }
            "generateImageToSharePaymentWithId" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // The with-id request finishes the same way as the plain one, so both end
                        // in the same share path.
                        onSharePayment(state.selectedShareTemplate)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }

                    else -> {}
                }
            }

            "userShareWithdraw" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // The share was recorded, so the caller is told it succeeded and the sheet
                        // closes.
                        mCloseCallback?.invoke(true)
                        dismiss()
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }

                    else -> {}
                }
            }

            "userCancelToShareWithdraw" -> {
                when (state.loadingState.second) {
                    VallaTixAdvanceBaseViewModel.ViewStatus.PROCESSING -> {
                        showProgressBar(true)
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.COMPLETED -> {
                        showProgressBar(false)
                        // A cancel that still returned an earningReward counts as success (true);
                        // a null reward reports false.
                        state.earningReward?.let {
                            mCloseCallback?.invoke(true)
                        } ?: run {
                            mCloseCallback?.invoke(false)
                        }
                        dismiss()
                    }

                    VallaTixAdvanceBaseViewModel.ViewStatus.ERROR -> {
                        showProgressBar(false)
                        showErrorHint(state.errorMessage)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun init() {
        super.init()
        // walletConfig must be set before setPlatformTypeWiseData reads its page names, and the
        // Facebook dialog must be registered before any activity result can arrive.
        mBinding.clickListener = this@VallaTixBottomSheetSharePlatformTemplate
        mBinding.walletConfig = VallaTixSdk.config
        setAmountValue()
        setPlatformTypeWiseData()
        manageFacebookShareDialog()
        mViewModel.vallaTixRewardState.send(VallaTixShareRewardEvent.GetShareTemplatesRequest)
    }

    private fun setAmountValue() {
        // Example: "12.5" is shown as "USD 12.50" and "3" as "USD 3.00"; for an empty or "null"
        // amount the binding's rewardAmount is left unset.
        if (mRewardAmount.isNotEmpty() && mRewardAmount != "null")
            mBinding.rewardAmount =
                String.format("USD " + DecimalFormat("#0.00").format(mRewardAmount.toDouble()))
    }

    private fun setPlatformTypeWiseData() {

        // Both Instagram types show the Instagram page and button; the two Facebook types show the
        // Facebook page and button. The chosen branch's last value is the drawable placed at the
        // start of the account text.
        val drawablesImage = if (mSharePlatformType == ShareType.INSTAGRAM_STORY ||
            mSharePlatformType == ShareType.INSTAGRAM_POST
        ) {
            mBinding.txtAccountId.text = mBinding.walletConfig?.instagramPage
            mBinding.btnShareToFB.hide()
            mBinding.btnShareToInstagram.show()
            R.drawable.ic_wallet_lib_instagram
        } else {
            mBinding.txtAccountId.text = mBinding.walletConfig?.facebookPage
            mBinding.btnShareToFB.show()
            mBinding.btnShareToInstagram.hide()
            R.drawable.ic_wallet_lib_facebook
        }

        mBinding.txtAccountId.setCompoundDrawablesWithIntrinsicBounds(drawablesImage, 0, 0, 0)
    }

    override fun onClick(v: View?) {
        // Haptic feedback runs before dispatch, so every non-null click gives it, including clicks
        // on views no branch handles.
        v?.performHapticFeedback()
        when (v) {
            mBinding.layoutToolbar.btnBack, mBinding.layoutToolbar.btnClose -> {
                // Back and close do not dismiss directly; the cancel event's completed state in
                // render closes the sheet and reports through mCloseCallback.
                callCancelSharingApi()
            }

            mBinding.btnShareToFB -> {
                // Both share buttons send the same event; the platform is chosen later in target
                // from mSharePlatformType. With no selected template the click does nothing.
                mBinding.adapterTemplate?.selected?.let {
                    if (mWithdrawId.isEmpty()) {
                        mViewModel.vallaTixRewardState.send(
                            VallaTixShareRewardEvent.GenerateImageToSharePaymentRequest(
                                it.key
                            )
                        )
                    } else {
                        mViewModel.vallaTixRewardState.send(
                            VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdRequest(
                                it.key, mWithdrawId
                            )
                        )
                    }
                }

            }

            mBinding.btnShareToInstagram -> {
                mBinding.adapterTemplate?.selected?.let {
                    if (mWithdrawId.isEmpty()) {
                        mViewModel.vallaTixRewardState.send(
                            VallaTixShareRewardEvent.GenerateImageToSharePaymentRequest(
                                it.key
                            )
                        )
                    } else {
                        mViewModel.vallaTixRewardState.send(
                            VallaTixShareRewardEvent.GenerateImageToSharePaymentWithIdRequest(
                                it.key, mWithdrawId
                            )
                        )
                    }
                }
            }

            mBinding.txtAccountId -> {
                context?.let { context ->
                    mBinding.walletConfig?.instagramPage?.let { accountId ->
                        copyToClipboard(context, accountId)
                    }
                }

            }

            else -> {}

        }
    }

    override fun onItemClick(view: View?, position: Int?, actionType: Int?, vararg objects: Any?) {
    }

    private fun setSelectTemplateAdapter(template: MutableList<VallaTixTemplate>?) {
        template?.let {
            // The first template list creates the adapter and preselects its first item, which is
            // null for an empty list; later lists only go through updateItems.
            if (mBinding.adapterTemplate == null) {
                mBinding.adapterTemplate = VallaTixSelectTemplateAdapter(it, this)
                mBinding.adapterTemplate?.selected = it.firstOrNull()
            } else {
                mBinding.adapterTemplate?.updateItems(it)
            }
        }
    }

    private fun callCancelSharingApi() {
        // After scrolling the content to the bottom, the cancel event is sent with mWithdrawId,
        // which may be empty when the sheet was created without an id.
        mBinding.layoutContent.fullScroll(View.FOCUS_DOWN)
        mViewModel.vallaTixRewardState.send(VallaTixShareRewardEvent.ShareWithdrawCancel(mWithdrawId))
    }

    /**
     * Either way the error hint is cleared, which is why render calls this before showErrorHint;
     * the share buttons stay disabled while a request runs so a second one cannot start.
     */
    private fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            mBinding.progressView.show()
            mBinding.btnShareToInstagram.isEnabled = false
            mBinding.btnShareToFB.isEnabled = false
        } else {
            mBinding.progressView.makeInvisible()
            mBinding.btnShareToInstagram.isEnabled = true
            mBinding.btnShareToFB.isEnabled = true
        }
        mBinding.txtErrorHint.makeInvisible()
        mBinding.txtErrorHint.text = ""
    }

    private fun showErrorHint(message: String?) {
        mBinding.txtErrorHint.show()
        mBinding.txtErrorHint.text = message
    }

    private fun onSharePayment(template: VallaTixTemplate?) {
        imageUrl = template?.image ?: ""
        // hasInstagramSharing is set here before the bitmap loads, so if the sheet resumes before
        // target runs, onResume can already send the share event for Instagram types.
        hasInstagramSharing = mSharePlatformType == ShareType.INSTAGRAM_POST ||
                mSharePlatformType == ShareType.INSTAGRAM_STORY
        // Picasso keeps only a weak reference to a Target, so target is held in a property to
        // survive until the bitmap arrives.
        Picasso.get().load(imageUrl).into(target)
    }

    /**
     * Receives the downloaded template bitmap and picks the share helper from mSharePlatformType;
     * load failures and the placeholder step are ignored.
     */
    var target: Target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
            when (mSharePlatformType) {
                // Argument order is (bitmap, onFailure, onSuccess). The sheet stays open, so that
                // onResume (Instagram) or onActivityResult (Facebook story) sends the share; its
                // "userShareWithdraw" result reports success and closes the sheet.
                ShareType.INSTAGRAM_STORY -> {
                    shareInstagramStory(bitmap, {}, {})
                }

                ShareType.FACEBOOK_STORY -> {
                    shareFacebookStory(bitmap, {}, {})
                }

                ShareType.INSTAGRAM_POST -> {
                    shareInstagramPost(bitmap, {}, {})
                }

                ShareType.FACEBOOK_POST -> {
                    // The Facebook post closes the sheet 500 ms after the dialog is shown and
                    // reports true without waiting for the dialog's callback.
                    shareFacebookPost(bitmap)

                    // Delay for 500 millisecond
                    lifecycleScope.launch {
                        delay(500)
                        mCloseCallback?.invoke(true)
                        dismiss()
                    }
                }
            }
        }

        // A failed load leaves the sheet open with the progress bar already hidden by render and
        // no error shown.
        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    // Photo on Facebook Post
    private fun shareFacebookPost(bitmap: Bitmap) {
        /*
        * Notes: Share photo (Bitmap)
        * */
        hasInstagramSharing = false
        val sharePhoto = SharePhoto.Builder()
            .setBitmap(bitmap)
            .build()
        // When the dialog cannot show photo content, nothing is shared, yet target still closes
        // the sheet after the delay.
        if (ShareDialog.canShow(SharePhotoContent::class.java)) {
            val sharePhotoContent = SharePhotoContent.Builder()
                .addPhoto(sharePhoto)
                .build()
            shareDialog.show(sharePhotoContent)
        }
    }

    // Photo on Facebook Story
    private fun shareFacebookStory(
        bitmap: Bitmap,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        /*
     * Notes: Share photo (Bitmap)
     * */
        hasInstagramSharing = false
        // The file name is the current time in milliseconds, so each share writes a new image
        // file.
        val sharingImageUri =
            ShareImageWriter().saveBitmap(bitmap, System.currentTimeMillis().toString())

        val shareIntent: Intent = Intent("com.facebook.stories.ADD_TO_STORY")
        shareIntent.setDataAndType(sharingImageUri, "image/*")
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // The story intent carries this app's package name as the source and the configured
        // Facebook app id; the read flag lets the receiving app open the content Uri.
        shareIntent.putExtra("source_application", ContextWrapper(activity).packageName)
        shareIntent.putExtra(
            "com.facebook.platform.extra.APPLICATION_ID",
            VallaTixSdk.facebookAppId
        )
        // Read access to the image Uri is also granted directly to the Facebook package.
        grantPermission(sharingImageUri, "com.facebook.katana")

        // Returning from the Facebook story editor arrives in onActivityResult with
        // REQUEST_CODE_FACEBOOK.
        openIntent(shareIntent, REQUEST_CODE_FACEBOOK, onSuccess, onFailure)
    }

    // Photo on Instagram Post
    private fun shareInstagramPost(
        bitmap: Bitmap,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        /*
     * Notes: Share photo (Bitmap)
     * */

        hasInstagramSharing = true
        val sharingImageUri = ShareImageWriter().saveBitmap(bitmap, System.currentTimeMillis().toString())
        // A plain send intent limited to the Instagram package, with the image Uri as its stream
        // extra.
        val shareIntent = Intent(Intent.ACTION_SEND);
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, sharingImageUri);
        shareIntent.setPackage("com.instagram.android")

        openIntent(shareIntent, REQUEST_CODE_INSTAGRAM, onSuccess, onFailure)
    }

    // Photo on Instagram Story

    private fun shareInstagramStory(
        bitmap: Bitmap,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        /*
     * Notes: Share photo (Bitmap)
     * */
        hasInstagramSharing = true
        val sharingImageUri =
            ShareImageWriter().saveBitmap(bitmap, System.currentTimeMillis().toString())

        val shareIntent: Intent =
            Intent("com.instagram.share.ADD_TO_STORY")
        shareIntent.setPackage("com.instagram.android")
        shareIntent.setDataAndType(sharingImageUri, "image/*")
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Unlike the Facebook story, the Instagram story passes the configured Facebook app id as
        // source_application.
        shareIntent.putExtra(
            "source_application",
            VallaTixSdk.facebookAppId
        )
        grantPermission(sharingImageUri, "com.instagram.android")
        // The result of this launch is not handled in onActivityResult; the share event is sent
        // from onResume instead.
        openIntent(shareIntent, REQUEST_CODE_INSTAGRAM, onSuccess, onFailure)
    }

    private fun grantPermission(sharingImageUri: Uri?, name: String) {
        // A null Uri skips the grant; a grant that throws is only printed, and the share launch
        // still goes ahead.
        sharingImageUri ?: return
        try {
            ContextWrapper(activity).grantUriPermission(
                name,
                sharingImageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openShareRewardDialog() {
        // The share event carries the template image URL and a post type string from getPostType.
        mViewModel.vallaTixRewardState.send(VallaTixShareRewardEvent.UserShareWithdrawRequest(imageUrl, getPostType()))
    }

    private fun getPostType(): String {
        // This when has no else branch, so a new ShareType value needs a matching post type here
        // to compile.
        return when (mSharePlatformType) {
            ShareType.FACEBOOK_POST -> "facebookPost"
            ShareType.FACEBOOK_STORY -> "facebookStory"
            ShareType.INSTAGRAM_POST -> "instagramPost"
            ShareType.INSTAGRAM_STORY -> "instagramStory"
        }
    }

    private fun openIntent(
        shareIntent: Intent,
        requestCode: Int,
        onSuccess: () -> Unit,
        failureCallback: () -> Unit
    ) {
        try {
            // If no installed app can handle the intent, startActivityForResult throws; the catch
            // clears the Instagram flag so onResume sends no share event, re-enables the buttons
            // and shows an "app not installed" toast prefixed with the platform name.
            startActivityForResult(shareIntent, requestCode)
            onSuccess()
        } catch (e: Exception) {
            hasInstagramSharing = false
            showProgressBar(false)
            if (mSharePlatformType != ShareType.INSTAGRAM_POST && mSharePlatformType != ShareType.INSTAGRAM_STORY) {
                failureCallback()
                toast("Facebook ${getString(R.string.wallet_lib_app_not_installed)}")
            } else {
                failureCallback()
                toast("Instagram ${getString(R.string.wallet_lib_app_not_installed)}")
            }
        }
    }

    private fun manageFacebookShareDialog() {
        callbackManager = CallbackManager.Factory.create()
        // The dialog is bound to this fragment, so its results come to this fragment's
        // onActivityResult and reach the callback through callbackManager.
        shareDialog = ShareDialog(this)

        shareDialog.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            // A successful post sends the share event; cancel and error send the cancel event, and
            // each outcome shows its own toast.
            override fun onSuccess(result: Sharer.Result) {
                openShareRewardDialog()
                toast(getString(R.string.wallet_lib_post_has_been_successfully_shared))
            }

            override fun onCancel() {
                callCancelSharingApi()
                toast(getString(R.string.wallet_lib_sharing_cancelled_due_to_some_reason))
            }

            override fun onError(error: FacebookException) {
                callCancelSharingApi()
                toast(getString(R.string.wallet_lib_sharing_failed_due_to_some_reason))
            }
        })
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        VallaTixSdk.logWtf("requestCode", "==>$requestCode")
        VallaTixSdk.logWtf("resultCode ", "=>$resultCode")

        if (requestCode == REQUEST_CODE_FACEBOOK) {
            when (resultCode) {
                // RESULT_OK from the Facebook story sends the share event and RESULT_CANCELED
                // sends the cancel event; any other result code for this request is ignored.
                Activity.RESULT_OK -> {
                    openShareRewardDialog()
                }

                Activity.RESULT_CANCELED -> {
                    callCancelSharingApi()
                    toast(getString(R.string.wallet_lib_sharing_failed_due_to_some_reason))
                }
            }
        }

        // Every request code is passed on, so results of the Facebook share dialog reach the
        // callback registered in manageFacebookShareDialog.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        // onResume also runs when the sheet first appears, but the flag is false until
        // onSharePayment sets it for an Instagram share.
        if (hasInstagramSharing && (mSharePlatformType == ShareType.INSTAGRAM_STORY ||
                    mSharePlatformType == ShareType.INSTAGRAM_POST)
        ) {
            openShareRewardDialog()
        }
    }

}
