/*
 * Prepares a timestamped log file under the app's files directory, turns files into FileProvider
 * URIs, reads the advertising ID off the main thread and stores strings in shared preferences.
 * shareErrorLogs takes the current log file, converts it to a content URI and opens a share
 * chooser for it.
 */
package com.fenrinix.data.base.extensions

import android.content.Context
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import config.LibraryConfig
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.FileLogTree

object LogFileProvider {

    /**
     * Only a path is returned. A file already at that name is deleted and no new file is created,
     * so the caller writes it from scratch.
     */
    fun Context.createErrorLogFile(): File {
        val directory = File(filesDir, "Logs")
        directory.mkdirs()
        val filename = "AdProviderErrorLogs_${DateFormatter.format(System.currentTimeMillis())}.txt"

        val file = File(directory.absolutePath, filename)
        if (file.exists()) {
            file.delete()
        }
        return file
    }

    fun provideLogFile(context: Context): File = context.createErrorLogFile()

    /**
     * The advertising ID lookup blocks, so it runs on the IO dispatcher. A null ID comes back as
     * an empty string.
     */
    suspend fun fetchAdvertisingId(context: Context): String {
        return withContext(Dispatchers.IO) {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
        }
    }

    fun Context.createFileUri(filePath: String): Uri {
        val file = File(filePath)
        if (!file.exists()) {
            file.createNewFile()
        }
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(this, "$packageName.provider", file)
    }

    fun Context.storeString(key: String, value: String) {
        this.getSharedPreferences(LibraryConfig.sharedPreferencesName(), Context.MODE_PRIVATE)
            ?.edit()
            ?.putString(key, value)
            ?.apply()
    }

    fun Context.shareErrorLogs() {
        val file = FileLogTree.logFile.get()
        // When there is no current log file, nothing is shared.
        if (file != null) {
            val uri = createFileUri(file.absolutePath)
            ShareCompat.IntentBuilder(this)
                .setStream(uri)
                .setType("application/octet-stream")
                .setChooserTitle("Send Ads error logs")
                .startChooser()
        }
    }
}
