/*
 * Exposes the foreground-status call as LiveData for the UI.
 */
package com.fenrinix.data.attributes.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.fenrinix.data.ads.model.ImpressionResponse
import com.fenrinix.data.attributes.model.AttributesLogger
import com.fenrinix.data.base.model.networkLayer.ApiResult
import kotlinx.coroutines.Dispatchers

class AttributesViewModel : ViewModel() {
    fun sendForegroundStatus(adId: String, visibleAdId: String, isForeground: Boolean): LiveData<ApiResult<ImpressionResponse>> =
        liveData(Dispatchers.IO) {
            emit(ApiResult.ApiResultLoading)
            emit(AttributesLogger.sendForegroundStatus(adId, emptyList(), visibleAdId, isForeground))
        }
}
