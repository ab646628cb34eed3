/*
 * Turns an error body into a VallaTixBaseModel, or, on any parse failure, into code 0 with a
 * message built from the exception.
 */
package app.payment.network

import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel
import com.google.gson.Gson
import okhttp3.ResponseBody

object ErrorParser {

    fun parseError(error: ResponseBody?): VallaTixBaseModel {
        return try {
            val gson = Gson()
            // A null body throws at !! and takes the same fallback.
            gson.fromJson(error!!.charStream(), VallaTixBaseModel::class.java)
        } catch (e: Exception) {
            val errorMessage = CallbackHelper.toMessage(e)
            VallaTixBaseModel(0, errorMessage)
        }
    }
}
