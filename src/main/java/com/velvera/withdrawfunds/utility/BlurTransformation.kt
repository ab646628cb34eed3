/*
 * Supplies a Glide BitmapTransformation whose cache identity is a fixed ID, so all instances are
 * equal and share cached results. For example, a 400×300 bitmap shrinks to 50×37 and is scaled
 * back to 400×300. maxOf(1, …) keeps each side of a tiny image at least 1 pixel.
 */
package com.velvera.withdrawfunds.utility

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs a bitmap: it is scaled down and back up, which averages
 * neighbouring pixels.
 */
class BlurTransformation(context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(toTransform, maxOf(1, toTransform.width / SCALE), maxOf(1, toTransform.height / SCALE), true)
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk cache key uses the same ID as hashCode, so every instance maps to the same
        // cached result.
        messageDigest.update(ID.toByteArray())
    }

    override fun equals(other: Any?) = other is BlurTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val SCALE = 8
        const val ID = "com.velvera.withdrawfunds.utility.BlurTransformation"
    }
}
