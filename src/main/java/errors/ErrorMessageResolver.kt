package errors

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * The referral library's texts for failed calls (the library cannot reach the host app's
 * resources, so it keeps its own).
 */
object ErrorMessageResolver {

    fun fromStatusCode(code: Int): String = when (code) {
        400 -> "Bad request"
        401 -> "Unauthorized"
        403 -> "Forbidden"
        500 -> "Internal server error"
        503 -> "Service unavailable"
        else -> "Something went wrong"
    }

    fun fromException(error: Throwable): String = when (error) {
        is SocketTimeoutException -> "Request timed out"
        is HttpException -> fromStatusCode(error.code())
        is JsonSyntaxException -> fromStatusCode(503)
        is IOException -> "Network error"
        else -> error.message ?: "Something went wrong"
    }
}
