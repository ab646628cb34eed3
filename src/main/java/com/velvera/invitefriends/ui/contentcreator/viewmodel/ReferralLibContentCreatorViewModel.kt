/*
 * Drives the content-creator screen by reducing ContentCreatorEvent values into new
 * ContentCreatorState copies. For request events, reduceState starts a coroutine in viewModelScope
 * that calls ContentCreatorRepository, then at once returns a PROCESSING state. When the request
 * finishes, the coroutine emits a result event into _state. reduceState's result cases for that
 * event set the loading pair to COMPLETED or ERROR. Both requests send the session user id and
 * application id, and link submission also sends the url. The screen gets the same _state flow
 * from getContentCreatorUiState.
 */
package com.velvera.invitefriends.ui.contentcreator.viewmodel

import androidx.lifecycle.viewModelScope
import app.contentcreator.ContentCreatorRepository
import app.debug.ReferralSdk
import com.velvera.invitefriends.localcache.ContentCreatorInfoCache
import com.velvera.invitefriends.shared.base.ReferralLibAdvanceBaseViewModel
import com.velvera.invitefriends.shared.base.ReferralLibStateFlow
import com.velvera.invitefriends.ui.contentcreator.model.ReferralLibContentCreatorInfo
import events.ContentCreatorEvent
import states.ContentCreatorState
import java.net.HttpURLConnection
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class ReferralLibContentCreatorViewModel : ReferralLibAdvanceBaseViewModel<ContentCreatorEvent, ContentCreatorState>(
    ContentCreatorState.initialState()
), CoroutineScope {
    /**
     * This is the context of the class's own CoroutineScope; the requests below launch in
     * viewModelScope instead.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override fun reduceState(
        currentState: ContentCreatorState,
        event: ContentCreatorEvent
    ): ContentCreatorState {
        return when (event) {

            is ContentCreatorEvent.LoadInfo -> {
                // The fetch is started before the new state is returned, so the loading state and
                // the later InfoLoaded or InfoError come from separate events.
                getContentCreatorProgramInfo()
                // With showLoader, the GET_CONTENT_CREATOR_INFO loader is shown. Without it, the
                // loading type is EMPTY_STATE and the existing info is kept, so a quiet refresh
                // leaves current data on screen.
                if (event.showLoader) {
                    currentState.copy(
                        loading = Pair(LoadingType.GET_CONTENT_CREATOR_INFO, LoadingState.PROCESSING)
                    )
                } else {
                    currentState.copy(
                        loading = Pair(LoadingType.EMPTY_STATE, LoadingState.PROCESSING),
                        info = currentState.info
                    )
                }
            }

            is ContentCreatorEvent.InfoLoaded -> {
                // Only loading and info change here, so an error message from an earlier failure
                // stays in the state.
                currentState.copy(
                    loading = Pair(LoadingType.GET_CONTENT_CREATOR_INFO, LoadingState.COMPLETED),
                    info = event.info
                )
            }

            is ContentCreatorEvent.InfoError -> {
                currentState.copy(
                    loading = Pair(LoadingType.GET_CONTENT_CREATOR_INFO, LoadingState.ERROR),
                    error = event.message
                )
            }

            is ContentCreatorEvent.SubmitContentLink -> {
                submitContentLink(event.url)
                currentState.copy(
                    loading = Pair(LoadingType.CONTENT_LINK_SUBMIT, LoadingState.PROCESSING)
                )
            }

            is ContentCreatorEvent.ContentLinkSubmitted -> {
                currentState.copy(
                    loading = Pair(LoadingType.CONTENT_LINK_SUBMIT, LoadingState.COMPLETED),
                    info = event.info
                )
            }

            is ContentCreatorEvent.ContentLinkError -> {
                currentState.copy(
                    loading = Pair(LoadingType.CONTENT_LINK_SUBMIT, LoadingState.ERROR),
                    error = event.message
                )
            }
        }
    }

    private fun getContentCreatorProgramInfo() {
        // Request parameters; the userId and packageName keys must match what the repository call
        // sends to the server.
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["userId"] = ReferralSdk.sessionUserId
        hashMap["packageName"] = ReferralSdk.applicationId

        viewModelScope.launch {
            // flatMapConcat turns each response into its data only when the response is non-null
            // and the code is HTTP 200. Every other case becomes null, and so does a 200 response
            // with null data. For example, a 404 response leads to InfoError("No data
            // available.").
            ContentCreatorRepository.getContentCreatorStateFlow(hashMap, Dispatchers.IO)
                .flatMapConcat { response ->
                    if(response != null && response.code == HttpURLConnection.HTTP_OK)
                    {
                        flowOf(response.data)
                    }
                    else{
                        flowOf(null)
                    }
                }.collect {
                    if (it != null) {
                        _state.emit(ContentCreatorEvent.InfoLoaded(it))
                    } else {
                        _state.emit(ContentCreatorEvent.InfoError("No data available."))
                    }
                }
        }
    }

    // Serves the locally cached program info after a short delay instead of calling the server.
    private fun getStaticProgramInfo() {
        viewModelScope.launch {
            delay(2000L)
            // Stands in for the repository call: after the two-second delay, the cached info is
            // emitted as if it had loaded.
            val info = ContentCreatorInfoCache.cachedInfo()
            _state.emit(ContentCreatorEvent.InfoLoaded(info))
        }
    }

    /**
     * Posts the content url and turns the outcome into ContentLinkSubmitted or ContentLinkError.
     */
    private fun submitContentLink(contentUrl: String)
    {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap["userId"] = ReferralSdk.sessionUserId
        hashMap["packageName"] = ReferralSdk.applicationId
        hashMap["url"] = contentUrl

        viewModelScope.launch {
            ContentCreatorRepository.sendContentCreatorRequestFlow(hashMap, Dispatchers.IO)
                .collect {
                    if (it != null) {
                        // Success needs both non-null data and code 200. For example, a 200
                        // response with null data still ends in ContentLinkError carrying the
                        // server's message.
                        if (it.data != null && it.code == HttpURLConnection.HTTP_OK) {
                            _state.emit(ContentCreatorEvent.ContentLinkSubmitted(it.data))
                        } else {
                            _state.emit(ContentCreatorEvent.ContentLinkError(it.message))
                        }
                    } else {
                        // A null response has no server message, so a fixed retry message is used
                        // instead.
                        _state.emit(ContentCreatorEvent.ContentLinkError("Failed to submit link, please try again later"))
                    }
                }
        }
    }

    // Simulates a rejected link submission using the locally cached program info.
    private fun submitContentLinkStatic(url: String) {
        viewModelScope.launch {
            delay(2000L)
            val info = ContentCreatorInfoCache.cachedInfo()
            // The status is set on the object returned by cachedInfo before it is emitted, so the
            // screen receives ENTRY_REJECTED.
            info.programStatus = ReferralLibContentCreatorInfo.ContentCreatorProgramState.ENTRY_REJECTED
            _state.emit(ContentCreatorEvent.ContentLinkSubmitted(info))
        }
    }

    /**
     * Returns the same flow that the request coroutines emit events into, so the screen observes
     * every state the reducer produces.
     */
    fun getContentCreatorUiState(): ReferralLibStateFlow<ContentCreatorState, ContentCreatorEvent> {
        return _state
    }
}
