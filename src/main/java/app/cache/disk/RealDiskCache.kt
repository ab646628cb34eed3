/*
 * Maps each caller key to a SHA-256 hex name and forwards get and edit to a DiskJournal that
 * stores two files per entry. The snapshot and editor wrappers expose those files as paths and
 * wrap results into each other's type. A read can turn into an edit, and a commit returns a
 * readable snapshot.
 */
package app.cache.disk

import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.FileSystem

import kotlinx.coroutines.CoroutineDispatcher

class RealDiskCache(private val maxSize: Long, private val directory: Path, private val fileSystem: FileSystem, cleanupDispatcher: CoroutineDispatcher) : DiskCache {

    // App version 1, two values per entry: metadata and data.
    private val journal = DiskJournal(fileSystem(), getDirectory(), cleanupDispatcher, getMaxSize(), 1, 2)

    /**
     * Hashing turns any key into a fixed 64-character lowercase hex string, so the caller's
     * characters never reach file names.
     */
    private fun String.hashKey(): String = encodeUtf8().sha256().hex()

    override fun fileSystem(): FileSystem = fileSystem

    /**
     * A missing journal entry yields null rather than an empty snapshot.
     */
    override fun get(key: String): DiskCache.Cached? = journal[key.hashKey()]?.let(::DiskSnapshot)

    override fun edit(key: String): DiskCache.Editor? = journal.edit(key.hashKey())?.let(::DiskEditor)

    fun getDirectory(): Path = directory

    fun getMaxSize(): Long = maxSize

    private class DiskSnapshot(private val snapshot: DiskJournal.JournalSnapshot) : DiskCache.Cached {

        override val metadata: Path get() = snapshot.source(ENTRY_METADATA)

        override val data: Path get() = snapshot.source(ENTRY_DATA)

        override fun close() = snapshot.close()

        override fun edit(): DiskCache.Editor? = snapshot.edit()?.let(::DiskEditor)

    }

    private class DiskEditor(private val editor: DiskJournal.JournalEditor) : DiskCache.Editor {

        override val metadata: Path get() = editor.sink(ENTRY_METADATA)

        override val data: Path get() = editor.sink(ENTRY_DATA)

        override fun abort() = editor.abort()

        /**
         * When the journal's commit returns null, the result is null and no snapshot is created.
         */
        override fun commit(): DiskCache.Cached? = editor.commit()?.let(::DiskSnapshot)

    }

    companion object {
        private const val ENTRY_METADATA = 0
        private const val ENTRY_DATA = 1
    }

}
