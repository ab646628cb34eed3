package app.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates a service implementation of [clazz] for [baseUrl] on top of the given [okHttpClient].
 */
fun <T> createService(baseUrl: String, clazz: Class<T>, okHttpClient: OkHttpClient): T =
    Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(clazz)
