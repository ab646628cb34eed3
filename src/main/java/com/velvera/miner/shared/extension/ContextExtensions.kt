/*
 * Builds and shows styled alert dialogs from a Context, along with small helpers for dp
 * conversion, app restart, theme colours and lifecycle lookup. showAlertDialog supplies defaults,
 * hands every value except the button style to createAlertDialog, and then posts show() on the
 * main dispatcher, but only while the activity is alive. createAlertDialog needs the Context to be
 * an AdvancedBaseActivity and fills the DialogGeneralBinding layout only when no custom view is
 * given. Its button handlers dismiss the dialog before running the caller's callbacks, so
 * onDismiss fires first.
 */
package com.velvera.miner.shared.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.binding.Alerts
import com.velvera.miner.R
import com.velvera.miner.databinding.DialogGeneralBinding
import com.velvera.miner.shared.base.AdvancedBaseActivity
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.intuit.sdp.R as SdpR
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun Context.createAlertDialog(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    @StringRes messageRes: Int,
    title: String?,
    subtitle: String?,
    message: String?,
    @StringRes positiveRes: Int,
    positiveClick: ((DialogInterface) -> Unit)?,
    @StringRes negativeRes: Int,
    negativeClick: ((DialogInterface) -> Unit)?,
    cancelable: Boolean,
    showClose: Boolean,
    onCancel: (() -> Unit)?,
    @DrawableRes imageRes: Int,
    @DrawableRes imageShadowRes: Int,
    imageUrl: String?,
    customView: View?,
    iconShape: IconShape,
    buttonLayoutStyle: ButtonLayout,
    onDismiss: (() -> Unit)?,
    titleClick: ((String) -> Unit)?
): AlertDialog {

    // This cast throws ClassCastException for any Context that is not an AdvancedBaseActivity,
    // such as an application context. The activity is used for the blur setup and for the Rounded
    // corner dimension.
    val activity = this as AdvancedBaseActivity<*, *, *, *>

    // The binding is inflated even when customView replaces it as the dialog content, and the blur
    // is still applied to it.
    val binding = DialogGeneralBinding.inflate(LayoutInflater.from(this))
    val dialog = MaterialAlertDialogBuilder(this)
        .setView(customView ?: binding.root)
        .setCancelable(cancelable)
        .setOnCancelListener {
            // Dismisses first and then runs onCancel, so the onDismiss listener below fires before
            // onCancel.
            dismissThen(onCancel, it)
        }
        .setOnDismissListener { onDismiss?.invoke() }

        .create()

    // Apply animation and window styles
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
    // A transparent window background lets the layout's own shape and blur show through, and
    // MATCH_PARENT makes the dialog span the screen width.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setDimAmount(0.5f)

    // Apply blur effect
    val blurView = binding.layoutBlurView.blurView
    Alerts.setupBlur(activity, blurView)

    // With a custom view, the icon, texts and buttons below are never set up, so the caller's view
    // must provide its own.
    if (customView == null) {

    // Load image or icon
        when {

            // imageUrl takes priority over imageRes. loadImage runs even when isValidUrl hides the
            // icon.
            imageUrl != null -> {
                binding.imageViewIcon.isVisible = imageUrl.isValidUrl()
                binding.imageViewIcon.loadImage(imageUrl, placeholderRes = R.drawable.ic_dialog_default)
            }
            // showAlertDialog defaults imageRes to ic_dialog_default, so an icon appears unless
            // the caller passes 0.
            imageRes != 0 -> {
                binding.imageViewIcon.isVisible = true
                binding.imageViewIcon.setImageResource(imageRes)
            }
            else -> {
                binding.imageViewIcon.isVisible = false
            }
        }

    // Shape the icon
    val shapeModel = binding.imageViewIcon.shapeAppearanceModel.toBuilder()
    when (iconShape) {
        IconShape.Default -> {}
        IconShape.Rounded -> {
            // Rounded uses the corner radius from the sdp dimension b, a fixed size of 106 by 141
            // dp and centre cropping.
            shapeModel.setAllCorners(CornerFamily.ROUNDED, activity.resources.getDimension(SdpR.dimen.b))

            binding.imageViewIcon.layoutParams = binding.imageViewIcon.layoutParams.apply {
                height = dpToPixels(dp = 141)
                width = dpToPixels(106)
            }

            binding.imageViewIcon.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        IconShape.Circle -> {
            // A relative size of 0.5 takes half of the view's smaller side as each radius. This
            // gives a circle for a square icon.
            shapeModel.setAllCornerSizes(RelativeCornerSize(0.5f))
        }
    }



    // Shape the icon
    binding.imageViewIcon.shapeAppearanceModel = shapeModel.build()

    // Set title
    val finalTitle = title ?: if (titleRes != 0) getString(titleRes).fromHtml() else ""
    binding.tvTitle.setTextOrHide(finalTitle)
    binding.tvTitle.setClickListeners {
        titleClick?.invoke(finalTitle.toString())
    }

    // Set subtitle
    val finalSubtitle = subtitle ?: if (subtitleRes != 0) getString(subtitleRes).fromHtml() else null
    binding.tvSubTitle.setTextOrHide(finalSubtitle)

    // Set message
    val finalMessage = message ?: if (messageRes != 0) getString(messageRes) else null
    binding.tvMessage.setTextOrHide(finalMessage)

    // Close button
    binding.buttonClose.isVisible = showClose
    // Calls onCancel directly, because a programmatic dismiss does not trigger the cancel
    // listener. onDismiss still fires afterwards.
    binding.buttonClose.setClickListeners {
        onCancel?.invoke()
        dialog.dismiss()
    }

    // Positive button
    binding.buttonPositive.setTextOrHide(positiveRes)
    // The callback receives a dialog that is already dismissed.
    binding.buttonPositive.setClickListeners {
        dialog.dismiss()
        positiveClick?.invoke(dialog)
    }

    // Negative button
    binding.buttonNegative.setTextOrHide(negativeRes)
    binding.buttonNegative.setClickListeners {
        dialog.dismiss()
        negativeClick?.invoke(dialog)
    }

    // Adjust letter spacing based on visible buttons
    if (binding.buttonPositive.isVisible && binding.buttonNegative.isVisible) {
        binding.buttonPositive.letterSpacing = 0.1f
        binding.buttonNegative.letterSpacing = 0.1f
    } else {
        binding.buttonPositive.letterSpacing = 0.45f
        binding.buttonNegative.letterSpacing = 0.45f
    }



    }

    // The dialog is returned unshown. Only showAlertDialog calls show().
    return dialog
}

private fun dismissThen(function: (() -> Unit)?, di: DialogInterface) {
    di.dismiss()
    function?.invoke()
}

fun Context.showAlertDialog(
    @StringRes titleRes: Int = 0,
    @StringRes subtitleRes: Int = 0,
    @StringRes messageRes: Int = 0,
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    @StringRes positiveRes: Int = R.string.dialog_positive,
    positiveClick: ((DialogInterface) -> Unit)? = null,
    @StringRes negativeRes: Int = 0,
    negativeClick: ((DialogInterface) -> Unit)? = null,
    cancelable: Boolean = true,
    showClose: Boolean = false,
    onCancel: (() -> Unit)? = null,
    @DrawableRes imageRes: Int = R.drawable.ic_dialog_default,
    @DrawableRes imageShadowRes: Int = 0,
    imageUrl: String? = null,
    customView: View? = null,
    iconShape: IconShape = IconShape.Default,
    positiveButtonStyle: ButtonStyle = ButtonStyle.Default,
    buttonLayoutStyle: ButtonLayout = ButtonLayout.Horizontal,
    onDismiss: (() -> Unit)? = null,
    titleClick: ((String) -> Unit)? = null
): AlertDialog {

    val dialog = createAlertDialog(
        titleRes = titleRes,
        subtitleRes = subtitleRes,
        messageRes = messageRes,
        title = title,
        subtitle = subtitle,
        message = message,
        positiveRes = positiveRes,
        positiveClick = positiveClick,
        negativeRes = negativeRes,
        negativeClick = negativeClick,
        cancelable = cancelable,
        showClose = showClose,
        onCancel = onCancel,
        imageRes = imageRes,
        imageShadowRes = imageShadowRes,
        imageUrl = imageUrl,
        customView = customView,
        iconShape = iconShape,
        buttonLayoutStyle = buttonLayoutStyle,
        onDismiss = onDismiss,
        titleClick = titleClick
    )

    // MainScope runs on the main dispatcher, so show() is queued rather than called immediately.
    // The check skips it if the activity began finishing or was destroyed in the meantime.
    MainScope().launch {
        val activity = this@showAlertDialog as AppCompatActivity
        if (!activity.isFinishing && !activity.isDestroyed) {
            dialog.show()
        }
    }

    return dialog
}

/**
 * applyDimension multiplies by the display density, and toInt truncates the result. For example,
 * 106 dp at density 2.625 gives 278.25 and returns 278.
 */
fun Context.dpToPixels(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * Starts the package's launch activity in a cleared task and then ends the process with status 0,
 * so the app comes back in a fresh process.
 */
fun restartApp(context: Context) {
    val packageManager = context.packageManager
    val intent = packageManager.getLaunchIntentForPackage(context.packageName)
    val componentName = intent?.component
    val mainIntent = Intent.makeRestartActivityTask(componentName)
    context.startActivity(mainIntent)
    Runtime.getRuntime().exit(0)
}

/**
 * Reads the single requested attribute at index 0 from the given style. It returns null when the
 * style does not define that attribute, and the typed array is recycled after the read.
 */
fun Context.getColorStateListFromAttr(@AttrRes attr: Int, @StyleRes styleRes: Int): ColorStateList? {
    val typedArray = obtainStyledAttributes(styleRes, intArrayOf(attr))
    val colorStateList = typedArray.getColorStateList(0)
    typedArray.recycle()
    return colorStateList
}

@ColorInt
fun Context.getThemeColor(@AttrRes res: Int): Int {
    // MaterialColors.getColor throws IllegalArgumentException when the current theme does not
    // resolve the attribute.
    return MaterialColors.getColor(this, res, "")
}

fun findLifecycleOwner(context: Context): LifecycleOwner? {
    var ctx = context
    // Walks at most 20 levels of ContextWrapper base contexts. It stops early at a LifecycleOwner
    // or at a context that is not a wrapper, and returns null if neither yields an owner.
    var depth = 20 // avoid infinite loop
    while (depth-- > 0 && ctx !is LifecycleOwner) {
        ctx = (ctx as? ContextWrapper)?.baseContext ?: break
    }
    return ctx as? LifecycleOwner
}
