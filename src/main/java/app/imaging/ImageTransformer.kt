package app.imaging

import android.graphics.Bitmap

import size.Size

interface ImageTransformer {
    /**
     * Suspending, so implementations may do heavy bitmap work without blocking the caller.
     */
    suspend fun transform(input: Bitmap, size: Size): Bitmap
    val cacheKey: String
}
