/*
 * Holds two LiveData streams for a screen, one for API error messages and one for base API
 * responses. onError uses postValue, so it can be called off the main thread.
 */
package com.velvera.miner.shared.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvera.miner.shared.network.data.BaseModel
import com.velvera.miner.shared.network.data.ParserHelper
import retrofit2.Response as ApiResponse2

open class BaseViewModel : ViewModel() {

    private val _apiError = MutableLiveData<String>()
    private val _baseApiResponse = MutableLiveData<BaseModel>()

    override fun onCleared() {
        super.onCleared()
    }

    fun getApiError(): LiveData<String> {
        return _apiError
    }

    fun getBaseApiResponse(): MutableLiveData<BaseModel> {
        return _baseApiResponse
    }

    fun onError(message: String) {
        _apiError.postValue(message)
    }

    fun <T> onError(response: ApiResponse2<T>) {
        // ParserHelper.baseError turns the failed Retrofit response into a model, and only its
        // message is posted.
        val rsModel = ParserHelper.baseError(response)
        onError(rsModel.message)
    }
}
