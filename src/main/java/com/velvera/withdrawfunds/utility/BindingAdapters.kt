/*
 * Gathers static setters for data-binding attributes: text, visibility, underline, selection,
 * rotation, Glide image loading and backgrounds. The shorter overloads delegate to a fuller
 * variant with default values. setText is the common path for every text adapter.
 */
package com.velvera.withdrawfunds.utility

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvera.withdrawfunds.R
import com.velvera.withdrawfunds.ui.withdrawtransaction.model.VallaTixTransactionHistory

/**
 * The binding adapters the library's bindings call.
 */
object BindingAdapters {
    @JvmStatic
    fun setText(view: TextView, text: String?) {
        // Null counts as an empty string here, so binding null to an empty view writes nothing.
        // Only a changed value reaches view.text.
        if (view.text.toString() != (text ?: "")) view.text = text
    }

    /** Keeps the cursor of an edited field: only a different value is written. */
    @JvmStatic
    fun setTextValue(view: TextView, text: String?) = setText(view, text)

    /**
     * With no currency the amount is shown alone. Otherwise, for example, amount "12.50" with
     * currency "USD" gives "USD 12.50".
     */
    @JvmStatic
    fun setAmountText(view: TextView, amount: String?, currency: String?) =
        setText(view, if (currency.isNullOrEmpty()) amount else "$currency $amount")

    @JvmStatic
    fun setAmountText(view: TextView, amount: String?) = setAmountText(view, amount, null)

    @JvmStatic
    fun setVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setClickEffect(view: View, effect: Int) = CommonUtils.setAlphaTouchEffect(view)

    @JvmStatic
    fun setUnderlined(view: TextView, underlined: Boolean) {
        // Sets or clears only the underline bit and leaves the other paint flags as they were.
        view.paintFlags = if (underlined) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @JvmStatic
    fun setNestedScrolling(view: RecyclerView, enabled: Boolean) {
        view.isNestedScrollingEnabled = enabled
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setExpanded(view: View, expanded: Boolean) {
        // Expanded turns the view by 180 degrees; collapsed resets it to 0.
        view.rotation = if (expanded) 180f else 0f
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, width: Int, height: Int, placeholder: Drawable?) {
        // Uses the image already shown as the placeholder when none is given. The size is forced
        // only when both width and height are positive, so the overload that passes 0, 0 lets
        // Glide size the image itself.
        val request = Glide.with(view).load(url).placeholder(placeholder ?: view.drawable)
        (if (width > 0 && height > 0) request.override(width, height) else request).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) = loadImage(view, url, 0, 0, placeholder)

    @JvmStatic
    fun loadBackground(view: View, rounded: Boolean, color: String?, borderColor: String?, drawable: Drawable?) {
        // A given drawable always wins. The rounded default resource is applied only when the view
        // has no background yet.
        if (drawable != null) view.background = drawable
        else if (view.background == null && rounded) view.setBackgroundResource(R.drawable.wallet_lib_selectable)
    }

    /** Paid withdrawals show the green mark, pending ones the grey one. */
    @JvmStatic
    fun setStatusIcon(view: ImageView, history: VallaTixTransactionHistory?) {
        view.setImageResource(if (history?.status == "paid") R.drawable.wallet_lib_status_paid else R.drawable.wallet_lib_placeholder)
    }
}
