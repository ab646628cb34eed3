/*
 * Recovers a BaseModel from a raw error body or from a whole Retrofit response using Gson. If
 * parsing fails, it returns a new BaseModel whose errorType comes from
 * ResponseHandler.handleErrorResponse and whose message stays empty.
 */
package com.velvera.miner.shared.network.data

import com.google.gson.Gson
import okhttp3.ResponseBody
import retrofit2.Response

object ParserHelper {
    fun baseError(error: ResponseBody?): BaseModel {
        return try {
            val response = Gson().fromJson(error!!.charStream(), BaseModel::class.java)!!
            response
        } catch (e: Exception) {
            BaseModel(errorType = ResponseHandler.handleErrorResponse(e))
        }
    }

    fun <T> baseError(response: Response<T>): BaseModel {
        return try {
            // For 200 or 201, the typed body is reserialized and read back as BaseModel; other
            // codes parse the error body text.
            val baseModel = if (response.code() == 200 || response.code() == 201)
                Gson().fromJson(Gson().toJson(response.body()), BaseModel::class.java)
            else {
                // A missing or empty error body makes fromJson yield null, so the next line throws
                // and the catch supplies the fallback.
                val body = Gson().fromJson(response.errorBody()?.string(), BaseModel::class.java)
                body.code = response.code()
                body.message = (body.message)
                body
            }

            baseModel.code = response.code()
            baseModel
        } catch (e: Exception) {
            BaseModel(code = response.code(), errorType = ResponseHandler.handleErrorResponse(e))
        }
    }

}
