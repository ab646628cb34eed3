/*
 * Turns an OkHttp request into an encrypted payload string. readBody copies the request and drains
 * its body into a buffer as UTF-8 text. signRequest parses that text as a JSON object, adds a
 * "verts" field from TimeSync.getServerTime() and encrypts the result with AesHelper.encrypt. If
 * parsing fails, the error is swallowed and the raw body is encrypted unchanged.
 */
package app.crypto

import android.util.Log
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.Request
import okio.Buffer
import offerwall.OfferWall

/**
 * Reads the JSON body of a request, adds a "verts" timestamp and AES-encrypts it.
 */
object RequestSigner {
    private fun readBody(request: Request): String {
        // Stays "{}" only when writing the body throws IOException; a request with no body drains
        // an empty buffer and yields an empty string.
        var bodyString = "{}"
        try {
            val copy = request.newBuilder().build()
            val requestBufferedSink = Buffer()
            copy.body?.writeTo(requestBufferedSink)
            bodyString = requestBufferedSink.readUtf8()
        } catch (e: IOException) {

        }
        return bodyString
    }

    fun signRequest(request: Request): String {
        var jsonParam = readBody(request)
        try {
            val jsonObject = JsonParser().parse(jsonParam).asJsonObject
            Log.e("RequestParam", jsonObject.toString())
            OfferWall.sessionStore.let { session ->
                if (session.isActive) {
                    Log.e("API_BODY", jsonObject.toString())
                }
            }
            jsonObject.addProperty("verts", TimeSync.getServerTime())
            jsonParam = jsonObject.toString()
        } catch (e: Throwable) {
        }
        return if (jsonParam.isEmpty()) {
            jsonParam = "{}"
            AesHelper.encrypt(jsonParam, "PLACEHOLDER_AES_KEY")
        } else {
            AesHelper.encrypt(jsonParam, "PLACEHOLDER_AES_KEY")
        }
    }
}
