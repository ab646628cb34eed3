package app.cache.disk

import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Entries are kept in a journal that survives a reopen; past maxSize the least recently used goes. */
// Robolectric: the Builder sizes the cache with android.os.StatFs, which needs a native call off Android.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)   // the cache needs no app of its own
class DiskCacheTest {
    @get:Rule val folder = TemporaryFolder()

    private fun DiskCache.put(key: String, data: String) {
        val editor = edit(key)!!
        fileSystem().write(editor.data) { writeUtf8(data) }
        editor.commit()!!.close()
    }

    @Test
    fun committedEntryIsReadAfterReopen() {
        val dir = folder.newFolder("cache")
        DiskCache.Builder().directory(dir).build().put("k", "hello")
        val cache = DiskCache.Builder().directory(dir).build()
        assertEquals("hello", cache.get("k")!!.use { cache.fileSystem().read(it.data) { readUtf8() } })
    }

    @Test
    fun entryPastMaxSizeEvictsTheLeastRecentlyUsed() {
        val cache = RealDiskCache(10, folder.root.toOkioPath(), FileSystem.SYSTEM, Dispatchers.Unconfined)
        cache.put("old", "12345")
        cache.put("new", "123456")
        assertNull(cache.get("old"))
        assertNotNull(cache.get("new"))
    }

    @Test
    fun faultHidingSinkReportsTheFirstErrorOnceAndSkipsTheRest() {
        val errors = mutableListOf<java.io.IOException>()
        val broken = object : okio.Sink by okio.blackholeSink() {
            override fun write(source: okio.Buffer, byteCount: Long) = throw java.io.IOException("disk full")
        }
        val sink = FaultHidingSink(broken) { errors += it }
        val source = okio.Buffer().writeUtf8("abcdef")
        sink.write(source, 3)
        sink.write(source, 3)
        assertEquals(1, errors.size)
        // The failed write left its bytes; the one after it skipped (consumed) its own.
        assertEquals(3L, source.size)
    }
}
