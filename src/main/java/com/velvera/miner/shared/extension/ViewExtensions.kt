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
import androidx.annotation.StringRes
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
