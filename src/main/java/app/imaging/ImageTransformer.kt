/*
 * Contract for a suspend bitmap transform given a Coil size, identified by a cache key.
 */
package app.imaging

import android.graphics.Bitmap

import coil.size.Size

interface ImageTransformer {
    suspend fun transform(input: Bitmap, size: Size): Bitmap
    val cacheKey: String
}
