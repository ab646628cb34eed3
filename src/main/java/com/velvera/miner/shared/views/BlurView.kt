package com.velvera.miner.shared.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Backdrop of the app's dialogs: dims what lies behind the dialog; [Alerts] sets how strongly
 * through [setBlurRadius] (radius 0..25 maps to 0..60 % black).
 */
class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun setBlurRadius(radius: Float) {
        val alpha = (radius.coerceIn(0f, 25f) / 25f * 153).toInt()
        setBackgroundColor(Color.argb(alpha, 0, 0, 0))
    }
}
