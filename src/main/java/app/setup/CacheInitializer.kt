package app.setup

import android.content.Context
import app.cache.disk.DiskCache
import java.io.File

/** Opens the app's disk cache under the root directory Controller sets at start. */
object CacheInitializer {
    private var rootDir: File? = null

    var diskCache: DiskCache? = null
        private set

    fun setRootDir(dir: File) {
        rootDir = dir
    }

    fun initialize(context: Context) {
        val dir = File(rootDir ?: context.filesDir, "cache")
        diskCache = DiskCache.Builder().directory(dir).build()
    }
}
