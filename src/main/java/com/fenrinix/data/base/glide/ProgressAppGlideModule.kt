package com.fenrinix.data.base.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import hh.e_2
import hh.g0_2
import hh.g_2
import hh.o
import hh.u0_2
import java.io.InputStream
import java.util.HashMap
import qg.a0_2
import qg.e0_2
import qg.f0_2
import qg.w_2
import qg.x_2
import qg.y_2
import unnamed.x1.r0

/**
 * Installs an OkHttp client whose responses report download progress to callbacks registered by
 * url.
 */
class ProgressAppGlideModule : d2.a_2() {

    private interface ProgressListener {
        fun onProgress(
            url: w_2,
            bytesRead: Long,
            totalBytes: Long
        )
    }

    interface ProgressCallback {
        val percentScale: Float
        fun onProgress(progress: Long, max: Long)
    }

    private class UiProgressListener : ProgressListener {
        /**
         * Callbacks are posted to the main looper so they run on the UI thread.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper())

        override fun onProgress(
            url: w_2,
            bytesRead: Long,
            totalBytes: Long
        ) {
            val key = url.toString()
            val listener = listeners[key] ?: return
            // On completion the entry is dropped first; the callback was already fetched, so the
            // final update is still posted.
            if (totalBytes <= bytesRead) {
                removeTracking(key)
            }
            if (shouldDispatch(key, bytesRead, totalBytes, listener.percentScale)) {
                mainHandler.post { listener.onProgress(bytesRead, totalBytes) }
            }
        }

        // Reports progress only when the scaled percentage differs from the last one reported for this url.
        private fun shouldDispatch(
            url: String,
            bytesRead: Long,
            totalBytes: Long,
            percentScale: Float
        ): Boolean {
            // Zero scale (which would divide by zero), zero bytes and completion skip
            // deduplication and always dispatch.
            if ((percentScale != 0f) && (bytesRead != 0L) && (totalBytes != bytesRead)) {
                // Example: 512 of 2048 bytes with scale 5 gives 100*0.25/5 = 5, so updates come
                // once per 5% step.
                val percent: Long = (100f * bytesRead / totalBytes / percentScale).toLong()
                val lastPercent = lastReportedPercents[url]
                if (lastPercent != null && lastPercent == percent) {
                    return false
                }
                lastReportedPercents[url] = percent
            }
            return true
        }

        companion object {
            /**
             * Shared by all listener instances and keyed by the url's string form.
             */
            private val listeners: HashMap<String, ProgressCallback> = HashMap<String, ProgressCallback>()
            private val lastReportedPercents: HashMap<String, Long> = HashMap<String, Long>()

            fun removeTracking(url: String) {
                listeners.remove(url)
                lastReportedPercents.remove(url)
            }
        }
    }

    private class ProgressResponseBody(
        private val url: w_2,
        private val responseBody: f0_2,
        private val progressListener: ProgressListener
    ) : f0_2() {
        private var bufferedSource: g_2? = null

        override fun contentType(): y_2? = responseBody.contentType()

        override fun contentLength(): Long = responseBody.contentLength()

        override fun source(): g_2 {
            // Wrapped once and cached, so repeated source() calls share one byte count instead of
            // restarting at zero.
            if (bufferedSource == null) {
                bufferedSource = g0_2.d(wrapSource(responseBody.source()))
            }
            return bufferedSource as g_2
        }

        private fun wrapSource(source: u0_2): u0_2 {
            return ProgressForwardingSource(source)
        }

        private inner class ProgressForwardingSource(delegate: u0_2) : o(delegate) {
            private var totalBytesRead: Long = 0L

            override fun read(sink: e_2, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                val totalBytes = responseBody.contentLength()
                // At end of stream the count is set to the content length, so the last report has
                // bytesRead equal to totalBytes.
                if (read == -1L) {
                    totalBytesRead = totalBytes
                } else {
                    totalBytesRead += read
                }
                progressListener.onProgress(url, totalBytesRead, totalBytes)
                return read
            }
        }
    }

    internal class ProgressInterceptor : x_2 {
        override fun intercept(chain: x_2.a_2): e0_2 {
            val request = chain.request()
            val response = chain.a(request)
            val listener: ProgressListener = UiProgressListener()
            // A new listener per response; the tracking state lives in the shared maps.
            val body = ProgressResponseBody(request.m(), response.l(), listener)
            return response.a0().b(body).c()
        }

    }

    override fun a(context: Context, glide: Glide, registry: Registry) {
        super.a(context, glide, registry)

        val client = a0_2.a_2().b(ProgressInterceptor()).c()
        // Glide loads of this model type go through the progress-reporting client.
        registry.r(r0::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    companion object
}
