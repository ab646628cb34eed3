/*
 * Builds one POST per call from the path and a Gson-serialized map and runs it synchronously on a
 * lazily built OkHttp client. It turns the answer or any exception into an ApiResult.
 */
package com.fenrinix.data.base.model.networkLayer

import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiError
import com.fenrinix.data.base.model.networkLayer.layerSpecifics.ApiResponse
import com.google.gson.Gson
import com.velvera.miner.shared.network.BackendHost
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The monetization server calls (JSON POST, answer wrapped in [ApiResponse]). Blocking: call it
 * off the main thread. BackendHost's setting points it at another server.
 */
object MonetizationApi {
    /**
     * Read on every call, with the trailing slash trimmed so the URL has a single slash before the
     * path.
     */
    private val baseUrl get() = BackendHost.url("https://backend.example/").trimEnd('/')
    private val client by lazy { OkHttpClient() }
    private val gson = Gson()
    private val envelope = object : TypeToken<ApiResponse<JsonElement>>() {}.type

    fun <T> post(path: String, body: Map<String, Any?>, type: Class<T>): ApiResult<T> = try {
        val request = Request.Builder().url("$baseUrl/$path")
            .post(gson.toJson(body).toRequestBody("application/json".toMediaType())).build()
        client.newCall(request).execute().use { response ->
            val answer: ApiResponse<JsonElement>? = gson.fromJson(response.body?.string(), envelope)
            // Success needs a 2xx status and a non-null envelope entity, which is then parsed into
            // type. Otherwise the server's statusCode and message are used, with the HTTP ones as
            // fallback when absent.
            if (response.isSuccessful && answer?.entity != null) ApiResult.ApiResultSuccess(gson.fromJson(answer.entity, type))
            else ApiResult.ApiResultError(ApiError(answer?.statusCode ?: response.code, path, answer?.message ?: response.message))
        }
    } catch (e: Exception) {
        // Network and parse exceptions end here with code -1 and the exception's message.
        ApiResult.ApiResultError(ApiError(-1, path, e.message ?: e.toString()))
    }
}
