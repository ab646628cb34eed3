/*
 * Adjusts the corner shapes of Material image views, converts dp to pixels and attaches a
 * press-scale touch listener to views. Each corner setter copies the current shape model through
 * its builder, so any corner it does not name keeps its previous shape.
 */
package com.fenrinix.data.base.extensions

import android.view.View
import androidx.annotation.Dimension
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily

object CornerRadiusHelper {
    fun ShapeableImageView.setLeftCorners(@Dimension radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
    }

    fun ShapeableImageView.setRightCorners(@Dimension radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel
                .toBuilder()
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .build()
    }

    fun ShapeableImageView.setAllCorners(@Dimension radius: Float) {
        shapeAppearanceModel =
            shapeAppearanceModel
                .toBuilder()
                .setAllCornerSizes(radius)
                .build()
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25
     * + 0.5 = 26.75, which becomes 26.
     */
    fun dpToPx(view: View, dp: Int): Int {
        val density: Float = view.context.resources.displayMetrics.density
        return (dp.toFloat() * density + 0.5f).toInt()
    }

    /**
     * Null entries are skipped, and every other view gets its own listener in place of any touch
     * listener set on it before.
     */
    fun setPressScaleEffect(vararg views: View?) {
        for (view in views) {
            if (view != null) {
                view.setOnTouchListener(PressScaleTouchListener(view))
            }
        }
    }
}
