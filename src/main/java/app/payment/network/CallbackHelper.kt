package app.payment.network

import com.velvera.invitefriends.shared.network.data.VallaTixBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixListBaseModel
import com.velvera.withdrawfunds.shared.network.data.VallaTixObjectBaseModel
import retrofit2.Response

/**
 * Hands a Retrofit response to a ResponseCallback: a successful body goes to onSuccess; an HTTP
 * error goes to onError with the message ErrorParser reads from the error body and the status code.
 */
object CallbackHelper {

    fun <T> deliverObject(response: Response<VallaTixObjectBaseModel<T>>, callback: ResponseCallback<VallaTixObjectBaseModel<T>>?) =
        deliver(response, callback)

    fun <T> deliverList(response: Response<VallaTixListBaseModel<T>>, callback: ResponseCallback<VallaTixListBaseModel<T>>?) =
        deliver(response, callback)

    fun deliverBase(response: Response<VallaTixBaseModel>, callback: ResponseCallback<VallaTixBaseModel>?) =
        deliver(response, callback)

    private fun <M : VallaTixBaseModel> deliver(response: Response<M>, callback: ResponseCallback<M>?) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback?.onSuccess(body)
        } else {
            val error = ErrorParser.parseError(response.errorBody())
            callback?.onError(error.message, if (error.code != 0) error.code else response.code())
        }
    }

    fun toMessage(t: Throwable): String = t.message ?: t.javaClass.simpleName
}
