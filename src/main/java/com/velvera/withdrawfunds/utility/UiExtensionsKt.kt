/*
 * Provides view, text and context helpers for the UI layer. blurBackground takes a bitmap snapshot
 * of a view and passes it through Glide into an image view. It then sizes and offsets that image
 * so it covers the content above a dialog of a given height. The text helpers turn HTML into spans
 * and make phrases inside a TextView clickable, searching for them in the order given. The context
 * helpers read theme attributes, pick a country code with fallbacks and show short toasts.
 */
package com.velvera.withdrawfunds.utility

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.velvera.withdrawfunds.R
import com.google.gson.GsonBuilder
import java.util.Locale

private val gson = GsonBuilder().disableHtmlEscaping().create()

/**
 * The toast is shown whether or not a clipboard service was returned.
 */
fun copyToClipboard(context: Context, data: String) {
    val clip = ClipData.newPlainText("text", data)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

    clipboard?.setPrimaryClip(clip)
    Toast.makeText(context, context.getString(R.string.g), Toast.LENGTH_SHORT).show()
}

/**
 * The view must already be measured, because a zero width or height makes createBitmap throw. The
 * background is painted first, or the color of theme attribute R.attr.d if there is none, and then
 * the view draws itself over it.
 */
fun View.captureViewBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        (background)?.draw(this)
                ?: drawColor(
                        context?.resolveThemeColor(R.attr.d) ?: Color.DKGRAY
                )
        draw(this)
    }
    return bitmap
}

/**
 * A null receiver gives an empty span instead of throwing. FROM_HTML_MODE_LEGACY needs API 24 or
 * higher.
 */
fun String?.fromHtml2(): Spanned {
    if (this == null) {
        return SpannableString("")
    }
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

/**
 * Returns typedValue.data even when resolveAttribute finds nothing, so with the default TypedValue
 * a missing attribute yields 0 and no error.
 */
@ColorInt
fun Context.resolveThemeColor(
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
): Int = theme.resolveAttribute(attrColor, typedValue, resolveRefs).run { typedValue.data }

/**
 * Tries the mobile network's country, then the configured locale's country, then Locale.US's
 * country, so the result is never blank.
 */
fun Context.getCountryCode(): String {
    val cc = (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
    if (!cc.isNullOrBlank()) {
        return cc
    } else {
        val country = resources.configuration.locale.country
        return if (country.isNullOrBlank())
            return Locale.US.country
        else
            country

    }
}

/**
 * Only one attribute is requested, hence index 0. The result is 0f when the theme leaves it
 * undefined, and the TypedArray is recycled in finally even if reading throws.
 */
@Suppress("unused")
fun Context.getDimensionAttr(attrRes: Int) = obtainStyledAttributes(
        intArrayOf(attrRes)
).run {
    try {
        getDimension(0, 0f)
    } finally {
        recycle()
    }
}

/**
 * Same pattern as getDimensionAttr, but the result is null when the attribute is not set.
 */
@Suppress("unused")
fun Context.getDrawableAttr(attrRes: Int) = obtainStyledAttributes(
        intArrayOf(attrRes)
).run {
    try {
        getDrawable(0)
    } finally {
        recycle()
    }
}

fun EditText.getTrimmedText() = text.toString().trim()


fun View.performHapticFeedback() {
    isHapticFeedbackEnabled = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    } else {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}


fun View.hide() {
    this.visibility = View.GONE
}

fun View.makeInvisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Each phrase is searched for from just after the previous match's start, so phrases must be
 * passed in text order. In "Terms and Terms", two "Terms" links land at 0 and 10. If a phrase is
 * not found, the search restarts from the beginning for the next phrase.
 */
fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>, color: Int = 0) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // A color of 0 falls back to the paint's link color, and font R.font.a is applied
                // in both cases.
                if (color != 0)
                    textPaint.color = color
                else
                    textPaint.color = textPaint.linkColor
                textPaint.typeface = ResourcesCompat.getFont(context, R.font.a)
            }

            override fun onClick(it: View) {
                // Clears any selection on the link before the caller's listener runs.
                val spannable = ((it as TextView).text as Spannable)
                Selection.setSelection(spannable, 0)
                it.invalidate()
                link.second.onClick(it)
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
            LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

// this function only one color and typeface will set
fun TextView.setClickableTexts(vararg links: String, color: Int = 0) {
    // Uses the same in-order search as setClickableLinks, but calls no listener and sets no
    // movement method, so the spans only restyle the phrases and clear the selection when clicked.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(it: View) {
                val spannable = ((it as TextView).text as Spannable)
                Selection.setSelection(spannable, 0)
                it.invalidate()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                // A nonzero color keeps the TextView's own typeface, while 0 switches to the link
                // color and font R.font.a.
                if (color != 0) {
                    textPaint.color = color
                    textPaint.typeface = this@setClickableTexts.typeface
                } else {
                    textPaint.color = textPaint.linkColor
                    textPaint.typeface = ResourcesCompat.getFont(context, R.font.a)
                }
            }
        }
        startIndexOfLink = this.text.toString().indexOf(link, startIndexOfLink + 1)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun FragmentActivity.blurBackground(
        dialogHeight: Int,
        mParentView: View?,
        blurView: AppCompatImageView
) {
    // With no parent view given, the activity's content root is captured, and that lookup is
    // asserted non-null.
    val v = mParentView ?: findViewById<View>(android.R.id.content)!!
    Glide.with(this)
            .load(v.captureViewBitmap())
            .transform(BlurTransformation(this))
            .into(blurView)

    //Cover only the content
    blurView.layoutParams.height = v.height
    // The negative top margin pulls the image up by the part the dialog does not cover: a height
    // of 2000 and a dialogHeight of 800 give -1200. If the two heights are equal the margin is 0,
    // which setMargins treats as keeping the current value.
    blurView.setMargins(
            top = -(v.height - dialogHeight)
    )
}

@Suppress("unused")
fun View.setMargins(
        @Px top: Int = 0,
        @Px bottom: Int = 0,
        @Px start: Int = 0,
        @Px end: Int = 0
) {
    // Throws ClassCastException when the layout params are not MarginLayoutParams. A zero argument
    // keeps the existing margin rather than setting it to zero.
    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val mlp = layoutParams as? ViewGroup.MarginLayoutParams
    params.setMargins(
            /*left = */if (start == 0) mlp?.marginStart ?: 0 else start,
            /*top = */if (top == 0) mlp?.topMargin ?: 0 else top,
            /*right = */if (end == 0) mlp?.marginEnd ?: 0 else end,
            /*bottom = */if (bottom == 0) mlp?.bottomMargin ?: 0 else bottom,

            )
    // Reassigning layoutParams requests a new layout, so the changed margins take effect.
    layoutParams = params
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
