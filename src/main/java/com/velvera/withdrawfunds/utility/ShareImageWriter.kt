package com.velvera.withdrawfunds.utility

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import vallatix.facade.VallaTixSdk
import java.io.File

/**
 * Writes a share image as PNG into the app's cache (shared_images/) and returns its content URI,
 * served by the app's FileProvider (authority "<package>.fileprovider"), for another app to read.
 */
class ShareImageWriter {
    fun saveBitmap(bitmap: Bitmap, name: String): Uri? {
        val context = VallaTixSdk.vallaTixRef?.get()?.context ?: return null
        return try {
            val dir = File(context.cacheDir, "shared_images").apply { mkdirs() }
            val file = File(dir, "$name.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: Exception) {
            null
        }
    }
}
