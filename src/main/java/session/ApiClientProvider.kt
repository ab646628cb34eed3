package session

import app.http.ApiClient
import okhttp3.OkHttpClient

/** The HTTP client of the face sessions; a call cancelled on purpose fails with cancelMessage. */
object ApiClientProvider {
    const val cancelMessage = "Canceled"

    fun client(): OkHttpClient = ApiClient.httpClient
}
