package com.velvera.miner.shared.extension

import android.content.Context
import android.os.SystemClock
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.google.gson.Gson

fun View.show() { visibility = View.VISIBLE }
fun View.hide() { visibility = View.GONE }
fun View.gone() { visibility = View.GONE }
fun View.invisible() { visibility = View.INVISIBLE }
fun View.showView() = show()
fun View.hideView() = hide()
@JvmName("showOf")
fun show(view: View) = view.show()
@JvmName("hideOf")
fun hide(view: View) = view.hide()

/** Takes the view out of clicks for half a second, so a double tap acts once. */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, 500)
}
@JvmName("preventDoubleClickOf")
fun preventDoubleClick(view: View) = view.preventDoubleClick()

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/** Clicks closer than 500 ms to the last one are dropped. */
fun View.setClickListeners(action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) { last = now; action() }
    }
}

fun TextView.setTextOrHide(value: CharSequence?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}
fun TextView.setTextOrHide(@StringRes value: Int?) =
    setTextOrHide(if (value == null || value == 0) null else context.getString(value))

fun EditText.textOf(): String? = text?.toString()?.trim()

fun String?.isValidUrl(): Boolean = this != null && URLUtil.isNetworkUrl(this)

fun String.fromHtml(): CharSequence = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

fun Any?.toDisplayString(): String = this?.toString() ?: ""

fun Any?.toJson(): String = Gson().toJson(this)

fun ImageView.loadImage(url: String?, placeholderRes: Int) {
    Glide.with(this).load(url).placeholder(placeholderRes).error(placeholderRes).into(this)
}

/** Common reaction to a click: the view takes no second click for half a second. */
fun View.handleClick() = preventDoubleClick()

/** A short press-in and back, so the tap shows. */
fun View.clickEffect() {
    animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(80)
    }
}

/** Shows or hides the view; with [animate] it fades in over [durationMs]. */
fun View.toggleVisibility(visible: Boolean, durationMs: Int, animate: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible && animate) {
        alpha = 0f
        animate().alpha(1f).setDuration(durationMs.toLong())
    }
}

/** Colours every occurrence of each of [parts] in the text with [colorRes]. */
fun TextView.highlightParts(parts: Array<String>, @ColorRes colorRes: Int) {
    val spannable = SpannableString(text)
    val color = ContextCompat.getColor(context, colorRes)
    parts.filter { it.isNotEmpty() }.forEach { part ->
        var start = spannable.indexOf(part)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = spannable.indexOf(part, start + part.length)
        }
    }
    text = spannable
}
