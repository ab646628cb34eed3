/*
 * Plugs an OkHttp client into Glide so that image downloads report byte progress to callbacks
 * looked up by URL string. registerComponents replaces Glide's URL loader with one built on a
 * client whose interceptor wraps each response body. Reading that body through a forwarding source
 * passes running byte totals to a listener. The listener finds the callback for the URL in a
 * shared map and stops tracking the URL once the download completes. It skips repeats of the same
 * scaled percentage and posts each update to the main thread. Within the listener, reads and
 * writes of both maps happen under the lock on the listeners map.
 */
package com.fenrinix.data.base.glide

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer
import java.io.InputStream
import java.util.HashMap
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

class ProgressAppGlideModule : AppGlideModule() {

    private interface ProgressListener {
        fun onProgress(
            url: HttpUrl,
            bytesRead: Long,
            totalBytes: Long
        )
    }

    interface ProgressCallback {
        /**
         * Width of one reporting step, in percent: with 10, an update goes out only when the whole
         * number of ten-percent steps changes.
         */
        val percentScale: Float
        fun onProgress(progress: Long, max: Long)
    }

    private class UiProgressListener : ProgressListener {
        private val mainHandler: Handler = Handler(Looper.getMainLooper())

        override fun onProgress(
            url: HttpUrl,
            bytesRead: Long,
            totalBytes: Long
        ) {
            val key = url.toString()
            synchronized(listeners) {
                val listener = listeners[key] ?: return
                // A known length that bytesRead has reached means the download is done, so the
                // entries are cleared. The callback was fetched before the clear, so this final
                // update is still dispatched.
                if (totalBytes in 0L..bytesRead) {
                    removeTracking(key)
                }
                if (shouldDispatch(key, bytesRead, totalBytes, listener.percentScale)) {
                    mainHandler.post { listener.onProgress(bytesRead, totalBytes) }
                }
            }
        }

        // Reports progress only when the scaled percentage differs from the last one reported for this url.
        private fun shouldDispatch(
            url: String,
            bytesRead: Long,
            totalBytes: Long,
            percentScale: Float
        ): Boolean {
            // Zero scale (which would divide by zero), zero bytes, unknown length and completion
            // skip deduplication and always dispatch.
            if ((percentScale != 0f) && (bytesRead != 0L) && (totalBytes > 0L) && (totalBytes != bytesRead)) {
                // For example, 450 of 1000 bytes with scale 10 gives 100*450/1000/10 = 4.5, which
                // truncates to 4. Reads up to 499 bytes also give 4 and are skipped.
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
             * Keyed by URL string. The lock on this map also guards lastReportedPercents.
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
        private val url: HttpUrl,
        private val responseBody: ResponseBody,
        private val progressListener: ProgressListener
    ) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null

        override fun contentType(): MediaType? = responseBody.contentType()

        override fun contentLength(): Long = responseBody.contentLength()

        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                // The source is wrapped once and cached, so repeated source() calls share one
                // buffer and one running byte count.
                bufferedSource = wrapSource(responseBody.source()).buffer()
            }
            return bufferedSource as BufferedSource
        }

        private fun wrapSource(source: Source): Source {
            return ProgressForwardingSource(source)
        }

        private inner class ProgressForwardingSource(delegate: Source) : ForwardingSource(delegate) {
            private var totalBytesRead: Long = 0L

            /**
             * At end of stream (-1), an unknown length (-1) is replaced by the bytes counted so
             * far. The final report then has bytesRead equal to totalBytes, which clears tracking.
             */
            override fun read(sink: Buffer, byteCount: Long): Long {
                val read = super.read(sink, byteCount)
                var totalBytes = responseBody.contentLength()
                if (read == -1L) {
                    if (totalBytes == -1L) {
                        totalBytes = totalBytesRead
                    }
                    totalBytesRead = totalBytes
                } else {
                    totalBytesRead += read
                }
                progressListener.onProgress(url, totalBytesRead, totalBytes)
                return read
            }
        }
    }

    internal class ProgressInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            // A new listener is made for each response. Callbacks and dedup state live in the
            // shared companion maps, so no state is kept per instance.
            val listener: ProgressListener = UiProgressListener()
            val body = ProgressResponseBody(request.url, response.body!!, listener)
            return response.newBuilder().body(body).build()
        }

    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)

        // Glide routes GlideUrl-to-InputStream loads through this client, so Glide's network image
        // fetches pass through ProgressInterceptor.
        val client = OkHttpClient.Builder().addNetworkInterceptor(ProgressInterceptor()).build()
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }

    companion object
}
