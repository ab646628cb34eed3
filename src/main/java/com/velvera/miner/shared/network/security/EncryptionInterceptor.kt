package com.velvera.miner.shared.network.security

import app.network4.RequestBodyEncryptor
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velvera.miner.shared.network.ApiEndpoints.RESPONSE_VERTS_ERROR
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Encrypts the JSON body of every request of the main hosts: adds "verts" (the server time from
 * TimeStampManager) and sends RequestBodyEncryptor's AES hex text instead. A 444 answer
 * (RESPONSE_VERTS_ERROR) carries the server time in "result": it is stored and the request is
 * sent once more.
 */
class EncryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(encrypt(chain.request()))
        if (response.code != RESPONSE_VERTS_ERROR) return response
        val serverTime = try {
            JsonParser.parseString(response.peekBody(Long.MAX_VALUE).string()).asJsonObject.get("result").asLong
        } catch (e: Exception) {
            return response
        }
        response.close()
        TimeStampManager.backendTimeStamp = serverTime
        TimeStampManager.completedTimeStamp = System.currentTimeMillis()
        return chain.proceed(encrypt(chain.request()))
    }

    private fun encrypt(request: Request): Request {
        val body = request.body ?: return request
        val json = Buffer().also { body.writeTo(it) }.readUtf8()
        val params = if (json.isBlank()) JsonObject() else JsonParser.parseString(json).asJsonObject
        params.addProperty("verts", TimeStampManager.getTimeStampDiff())
        val signed = request.newBuilder().post(params.toString().toRequestBody(JSON)).build()
        return request.newBuilder().post(RequestBodyEncryptor.encryptBody(signed).toRequestBody(TEXT)).build()
    }

    private companion object {
        val JSON = "application/json; charset=UTF-8".toMediaType()
        val TEXT = "text/plain; charset=UTF-8".toMediaType()
    }
}
