package repository

import app.http.ApiClient
import app.http.createService
import com.velvera.jalvolia.network.model.JalvoLiaData
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.shared.network.data.ObjectBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The JalvoLia server's configuration and error-report calls, on the JalvoLia client. Each flow
 * sends its request when collected and emits the one answer; failures are thrown to the collector.
 */
object FaceTecRepository {

    interface FaceTecApi {
        @POST("getJalvoLiaConfig")
        suspend fun fetchConfig(@Body body: Map<String, @JvmSuppressWildcards Any>): ObjectBaseModel<JalvoLiaData>?

        @POST("sendJalvoLiaError")
        suspend fun sendError(@Body body: Map<String, @JvmSuppressWildcards Any>): BaseModel?
    }

    private val api by lazy {
        createService("https://jalvolia.example/", FaceTecApi::class.java, ApiClient.httpClient)
    }

    fun fetchConfig(body: Map<String, Any>): Flow<ObjectBaseModel<JalvoLiaData>?> =
        flow { emit(api.fetchConfig(body)) }.flowOn(Dispatchers.IO)

    fun sendError(body: Map<String, Any>): Flow<BaseModel?> =
        flow { emit(api.sendError(body)) }.flowOn(Dispatchers.IO)
}
