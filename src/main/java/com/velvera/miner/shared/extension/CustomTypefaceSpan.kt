/*
 * Text span that applies a given Typeface when drawing and measuring text. If the earlier typeface
 * had bold or italic and the new one lacks it, that style is faked on the paint.
 */
package com.velvera.miner.shared.extension

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String?, private val newType: Typeface) : TypefaceSpan(family) {
            override fun updateDrawState(ds: TextPaint) {
                apply(ds, newType)
            }

            override fun updateMeasureState(paint: TextPaint) {
                apply(paint,newType)
            }



    companion object{
                // Fakes the bold/italic style that the paint had but the new typeface lacks
                private fun apply(paint: Paint, tf: Typeface) {
                    var oldStyle: Int
                    val typeface = paint.typeface
                    oldStyle = if (typeface == null) {
                        0
                    } else {
                        typeface.style
                    }
                    // Styles the old face had that the new one lacks: old BOLD_ITALIC (3) with new
                    // ITALIC (2) gives 3 and not 2 = 1, so only fake bold is set.
                    val fake: Int = oldStyle and tf.style.inv()
                    if (fake and Typeface.BOLD != 0) {
                        paint.isFakeBoldText = true
                    }
                    if (fake and Typeface.ITALIC != 0) {
                        paint.textSkewX = -0.25f
                    }
                    paint.setTypeface(tf)
                }
    }


        }
