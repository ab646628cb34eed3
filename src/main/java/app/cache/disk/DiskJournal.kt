package app.cache.disk

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.IOException

/**
 * A least-recently-used store of entries of [valueCount] files each, kept in [directory] as
 * `key.N` (committed) and `key.N.tmp` (being edited). A journal file logs every change
 * (DIRTY, CLEAN, REMOVE, READ) so the entries and their order survive a reopen. Past [maxSize]
 * bytes the least recently used entries are removed on [cleanupDispatcher].
 */
class DiskJournal(
    private val fileSystem: FileSystem,
    private val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    private val appVersion: Int,
    private val valueCount: Int,
) {
    private val journalFile = directory / JOURNAL
    private val journalTmp = directory / "$JOURNAL.tmp"
    /** In access order: iteration starts at the least recently used entry. */
    private val entries = LinkedHashMap<String, Entry>(0, 0.75f, true)
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)
    private var writer: BufferedSink? = null
    private var journalError = false
    private var redundantOps = 0
    private var size = 0L

    internal inner class Entry(val key: String) {
        val lengths = LongArray(valueCount)
        val cleanFiles = List(valueCount) { directory / "$key.$it" }
        val dirtyFiles = List(valueCount) { directory / "$key.$it.tmp" }
        var readable = false
        var editor: JournalEditor? = null
        var readers = 0
    }

    @Synchronized
    operator fun get(key: String): JournalSnapshot? {
        open()
        val entry = entries[key]?.takeIf { it.readable } ?: return null
        entry.readers++
        log("READ", key)
        cleanupIfNeeded()
        return JournalSnapshot(entry)
    }

    /** Null while the entry is being edited or read, or while the journal can't be written. */
    @Synchronized
    fun edit(key: String): JournalEditor? {
        open()
        if (journalError) return null.also { cleanupIfNeeded() }
        val entry = entries.getOrPut(key) { Entry(key) }
        if (entry.editor != null || entry.readers > 0) return null
        log("DIRTY", key)
        return JournalEditor(entry).also { entry.editor = it }
    }

    private fun open() {
        if (writer != null) return
        fileSystem.createDirectories(directory)
        try {
            readJournal()
        } catch (e: IOException) {
            // No journal, or one this version can't read: start over with an empty directory.
            entries.clear()
            size = 0
            fileSystem.deleteRecursively(directory)
            fileSystem.createDirectories(directory)
        }
        writeJournal()
        cleanupIfNeeded()
    }

    private fun readJournal() = fileSystem.read(journalFile) {
        val header = List(5) { readUtf8LineStrict() }
        if (header != listOf(MAGIC, VERSION, "$appVersion", "$valueCount", "")) throw IOException("journal header $header")
        while (true) {
            val line = readUtf8Line() ?: break
            val parts = line.split(' ')
            val key = parts.getOrNull(1) ?: throw IOException("journal line '$line'")
            when (parts[0]) {
                "REMOVE" -> entries.remove(key)
                "READ" -> entries[key]
                "DIRTY" -> entries.getOrPut(key) { Entry(key) }.apply { editor = JournalEditor(this) }
                "CLEAN" -> entries.getOrPut(key) { Entry(key) }.apply {
                    if (parts.size != valueCount + 2) throw IOException("journal line '$line'")
                    for (i in 0 until valueCount) lengths[i] = parts[i + 2].toLongOrNull() ?: throw IOException("journal line '$line'")
                    readable = true
                    editor = null
                }
                else -> throw IOException("journal line '$line'")
            }
        }
        // An edit left open when the process ended is dropped; the entry keeps its committed files.
        val iterator = entries.values.iterator()
        for (entry in iterator) {
            if (entry.editor != null) entry.dirtyFiles.forEach(fileSystem::delete)
            entry.editor = null
            if (entry.readable) size += entry.lengths.sum() else iterator.remove()
        }
    }

    /** Writes the current entries to a new journal, replacing the old one with its redundant lines. */
    private fun writeJournal() {
        writer?.close()
        fileSystem.write(journalTmp) {
            writeUtf8("$MAGIC\n$VERSION\n$appVersion\n$valueCount\n\n")
            for (entry in entries.values) {
                if (entry.readable) writeUtf8("CLEAN ${entry.key} ${entry.lengths.joinToString(" ")}\n")
                if (entry.editor != null) writeUtf8("DIRTY ${entry.key}\n")
            }
        }
        fileSystem.atomicMove(journalTmp, journalFile)
        writer = FaultHidingSink(fileSystem.appendingSink(journalFile)) { journalError = true }.buffer()
        redundantOps = 0
        journalError = false
    }

    private fun log(vararg words: Any) {
        writer!!.writeUtf8(words.joinToString(" ", postfix = "\n")).flush()
        redundantOps++
    }

    private fun complete(editor: JournalEditor, entry: Entry, success: Boolean) {
        check(entry.editor === editor) { "edit already completed" }
        for (i in 0 until valueCount) {
            val dirty = entry.dirtyFiles[i]
            val clean = entry.cleanFiles[i]
            if (!success) {
                fileSystem.delete(dirty)
                continue
            }
            // A value the editor didn't write keeps its committed file, or starts empty.
            if (fileSystem.exists(dirty)) fileSystem.atomicMove(dirty, clean) else if (!fileSystem.exists(clean)) fileSystem.write(clean) {}
            val length = fileSystem.metadata(clean).size ?: 0L
            size += length - entry.lengths[i]
            entry.lengths[i] = length
        }
        entry.editor = null
        if (success) entry.readable = true
        if (entry.readable) {
            log("CLEAN", entry.key, *entry.lengths.toTypedArray())
        } else {
            entries.remove(entry.key)
            log("REMOVE", entry.key)
        }
        cleanupIfNeeded()
    }

    private fun cleanupIfNeeded() {
        if (size <= maxSize && !journalError && (redundantOps < 2000 || redundantOps < entries.size)) return
        cleanupScope.launch {
            synchronized(this@DiskJournal) {
                try {
                    trimToSize()
                    if (journalError || redundantOps >= 2000 && redundantOps >= entries.size) writeJournal()
                } catch (e: IOException) {
                    journalError = true
                }
            }
        }
    }

    /** Removes least recently used entries that no one reads or edits until the size fits. */
    private fun trimToSize() {
        while (size > maxSize) {
            val entry = entries.values.firstOrNull { it.readers == 0 && it.editor == null } ?: return
            entry.cleanFiles.forEach(fileSystem::delete)
            size -= entry.lengths.sum()
            entries.remove(entry.key)
            log("REMOVE", entry.key)
        }
    }

    inner class JournalSnapshot internal constructor(private val entry: Entry) {
        private var closed = false

        fun source(index: Int): Path = entry.cleanFiles[index]

        fun close() = synchronized(this@DiskJournal) {
            if (!closed) entry.readers--
            closed = true
        }

        /** Closes this snapshot and opens an editor of its entry. */
        fun edit(): JournalEditor? = synchronized(this@DiskJournal) {
            close()
            edit(entry.key)
        }
    }

    inner class JournalEditor internal constructor(private val entry: Entry) {

        /** The path the caller writes the value at [index] to. */
        fun sink(index: Int): Path = entry.dirtyFiles[index]

        fun commit(): JournalSnapshot? = synchronized(this@DiskJournal) {
            complete(this, entry, true)
            get(entry.key)
        }

        fun abort() = synchronized(this@DiskJournal) { complete(this, entry, false) }
    }

    private companion object {
        const val JOURNAL = "journal"
        const val MAGIC = "app.cache.disk.DiskJournal"
        const val VERSION = "1"
    }
}
