/*
 * Extension helpers for views, text and lists. They toggle visibility and margins, parse HTML,
 * validate URLs in an EditText, run a coroutine countdown, serialise to JSON and decide
 * sticky-header visibility from a list's visible range. The margin and sticky helpers cast
 * layoutParams or layoutManager without a check. They throw when those are not MarginLayoutParams
 * or LinearLayoutManager. The only state held here is one shared Gson instance.
 */
package com.velvera.invitefriends.shared.extension

import android.animation.LayoutTransition
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText

import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvera.invitefriends.R
import com.velvera.invitefriends.ui.milestone.model.ReferralLibMileStone
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With HTML escaping turned off, characters such as <, > and = are written as they are rather than
 * as unicode escapes.
 */
private val gson = GsonBuilder().disableHtmlEscaping().create()

private val defaultValue = 90

fun ViewGroup.disableLayoutTransition() {
    Log.e("ANIMATION", "DISABLED")
    layoutTransition = null
}

fun ViewGroup.enableLayoutTransition() {
    Log.e("ANIMATION", "ENABLED")
    // Only the CHANGING transition type is enabled in addition to the defaults, so children
    // animate when the group's own bounds change.
    android.animation.LayoutTransition().apply {
        enableTransitionType(android.animation.LayoutTransition.CHANGING)
        this@enableLayoutTransition.layoutTransition = this
    }
}

/**
 * A null string gives an empty span instead of throwing. Surrounding whitespace is trimmed before
 * legacy-mode parsing.
 */
fun String?.parseHtml(): Spanned {
    if (this == null) return SpannableString("")
    return Html.fromHtml(this.trim(), Html.FROM_HTML_MODE_LEGACY)
}

fun View.performHapticFeedback() {
    // The flag is set first because View.performHapticFeedback does nothing while haptic feedback
    // is disabled on the view.
    isHapticFeedbackEnabled = true

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    } else {
        performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}

/**
 * True when at least one milestone is completed but its reward is still unclaimed. An empty list
 * gives false.
 */
fun List<ReferralLibMileStone>.hasClaimableReward(): Boolean {
    return this.any { !it.hasClaimedReward && it.hasCompleted }
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Makes web URLs in the field clickable and re-checks the whole text after every edit.
 */
fun EditText.enableUrlValidation() {
    linksClickable = true
    autoLinkMask = Linkify.WEB_URLS

    Linkify.addLinks(this, Linkify.WEB_URLS)

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Reads the field's current text rather than the Editable argument. Empty input is not
            // a valid URL, so it also shows the error.
            val input = text.toString()
            if (URLUtil.isValidUrl(input)) {
                error = null
                Linkify.addLinks(text, Linkify.WEB_URLS)
            } else {
                error = context.getString(R.string.invalid_url)
            }
        }
    })
}

fun View.setRightMarginRes(@DimenRes dimen: Int) {
    // getDimension returns a float in pixels, and toInt truncates it. Reassigning layoutParams
    // makes the view request a new layout.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    val rightMargin = this.resources.getDimension(dimen).toInt()

    params.rightMargin = rightMargin
    this.layoutParams = params
}

fun View.setLeftMarginRes(@DimenRes dimen: Int) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    val LeftMargin = this.resources.getDimension(dimen).toInt()

    params.leftMargin = LeftMargin
    this.layoutParams = params
}

/**
 * Counts down on the main thread with one-second delays, so seconds = 3 calls onFinish after about
 * 3 s. A value of 0 or less finishes at once. onStart receives the launched Job so the caller can
 * cancel it. Cancelling ends the delay with a cancellation exception, so onFinish is not called.
 */
fun startCountdown(
    seconds: Long,
    scope: CoroutineScope,
    onStart: (Job) -> Unit,
    onFinish: () -> Unit
) {
    val job = scope.launch(Dispatchers.Main) {
        var time = seconds
        while (time > 0) {
            Log.e("CountDownTimer", "$time")
            delay(1000L)
            time--
        }
        onFinish()
    }
    onStart(job)
}

/**
 * A null receiver serialises to the text null.
 */
fun Any?.toJson(): String = gson.toJson(this)

fun updateStickyVisibility(position: Int, recyclerView: RecyclerView, stickyView: View, dy: Int) {
    // Works on a row four places before position. For example, position 10 checks row 6.
    val pos = position - 4
    val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    // Example with pos 6: if the visible rows are 3..8 the view is hidden; if they are 7..12 it is
    // shown.
    if(pos in (firstVisibleItem..lastVisibleItem)) {
        if(dy > 0) {
            if (pos == firstVisibleItem - 1) {
                stickyView.setVisible()
            } else {
                stickyView.setGone()
            }
        } else {
            stickyView.setGone()
        }
    } else {
        stickyView.setVisible()
    }
}

/**
 * Set margins for view in pixels; a value of 0 keeps the current margin
 *
 * @param top    in px
 * @param bottom in px
 * @param left   in px
 * @param right  in px
 */
fun View.setMargins(@Px top: Int, @Px bottom: Int, @Px left: Int, @Px right: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Each zero argument keeps the current value. Left and right fall back to marginStart and
    // marginEnd. So an explicit margin of zero cannot be set here. For example, with top at 16,
    // setMargins(0, 8, 0, 0) keeps top 16 and sets bottom to 8.
    params.setMargins(
        if (left == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart?: 0 else left,
        if (top == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?: 0 else top,
        if (right == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd?: 0 else right,
        if (bottom == 0) (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?: 0 else bottom
    )
    layoutParams = params
}
