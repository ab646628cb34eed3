package app.cache.disk

import android.os.StatFs
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.FileSystem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.Closeable
import java.io.File
import kotlin.ranges.coerceIn

/** Stores files on the local filesystem for use by the cache. */
interface DiskCache {
    /** Get the file system backing this cache. */
    fun fileSystem(): FileSystem

    /** Get an entry from the cache. */
    fun get(key: String): Cached?

    /** Open a new editor to mutate the cache entry for [key]. */
    fun edit(key: String): Editor?

    /** An snapshot of the data and metadata files for a given key. */
    interface Cached : Closeable {

        /** Returns the path to the file containing the metadata for this snapshot. */
        val metadata: Path

        /** Returns the path to the file containing the data for this snapshot. */
        val data: Path

        /**
         * Returns a new editor to updates this snapshot.
         */
        fun edit(): Editor?
    }

    /** An output stream to update the data and metadata files for a given key. */
    interface Editor {

        /** To edit the metadata file, write to this path. */
        val metadata: Path

        /** To edit the data file, write to this path. */
        val data: Path

        /**
         * Commits this editor so it is visible for reads.
         */
        fun commit(): Cached?

        /**
         * Aborts this edit.
         */
        fun abort()
    }

    /** A builder for [DiskCache] instances. */
    class Builder {

        private var directory: Path? = null
        private var maxSize = DEFAULT_MAX_SIZE
        private var fileSystem = DEFAULT_FILESYSTEM
        private var sizeFraction = DEFAULT_SIZE_FRACTION
        private var minSize = DEFAULT_MIN_SIZE
        private var maxSizeLimit = DEFAULT_MAX_SIZE_LIMIT
        private var dispatcher: CoroutineDispatcher = Dispatchers.IO

        companion object {
            internal val DEFAULT_FILESYSTEM = FileSystem.SYSTEM
            internal const val DEFAULT_MAX_SIZE = 0L
            internal const val DEFAULT_SIZE_FRACTION = 0.02
            // Lower and upper clamp bounds for the fraction-based size.
            internal const val DEFAULT_MIN_SIZE = 10L * 1024 * 1024 // 10MB
            internal const val DEFAULT_MAX_SIZE_LIMIT = 250L * 1024 * 1024 // 250MB
        }

        /** Set the cache's base directory. This is the only required cache parameter. */
        fun directory(directory: File) = setDirectory(directory.toOkioPath())

        /** Set the cache's base directory. This is the only required cache parameter. */
        fun setDirectory(directory: Path) = apply {
            this.directory = directory
        }

        /**
         * Create the [DiskCache] instance.
         *
         * @throws IllegalStateException if [directory] is null.
         */
        @Suppress("NAME_SHADOWING")
        fun build(): DiskCache {
            val size = when {
                // A positive fraction overrides maxSize. This runs before the null check below, so
                // a missing directory gives minSize here and then fails at checkNotNull.
                sizeFraction > 0 -> calculateSize()
                else -> maxSize
            }

            val directory = checkNotNull(directory) { "directory == null" }
            return RealDiskCache(size, directory, fileSystem, dispatcher)
        }

        private fun calculateSize(): Long {
            return try {
                val file = directory!!.toFile()
                // The directory must exist for StatFs to query its volume; mkdir creates no parent
                // directories and its result is ignored.
                file.mkdir()
                val statFs = StatFs(file.absolutePath)
                // Fraction of total volume bytes: 0.02 × 64 GiB ≈ 1.28 GiB, clamped down to 250
                // MiB; 0.02 × 200 MiB = 4 MiB, raised to 10 MiB.
                val size = sizeFraction * statFs.blockCountLong * statFs.blockSizeLong
                size.toLong().coerceIn(minSize, maxSizeLimit)
            } catch (e: Exception) {
                // Any failure, including a null directory or a stat error, falls back to the 10
                // MiB minimum.
                minSize
            }
        }
    }
}
