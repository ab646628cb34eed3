/*
 * Drives the payment-proof list with one cached Pager flow per view model. The first LoadProofs
 * launches a collector that sends each PagingData back as ProofsAvailable. While that collector
 * runs, later LoadProofs calls invalidate the current source instead of launching another. The
 * reducer marks PROCESSING on a request and COMPLETED when data arrives. ProofPagingSource asks
 * the payment API for one page using the session user, the application id, the page number and the
 * load size.
 */
package com.velvera.withdrawfunds.ui.paymentproof.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.payment.network.PaymentApiClient
import com.velvera.withdrawfunds.shared.base.StateStore
import com.velvera.withdrawfunds.shared.base.VallaTixAdvanceBaseViewModel
import com.velvera.withdrawfunds.ui.paymentproof.event.VallaTixPaymentProofEvent
import com.velvera.withdrawfunds.ui.paymentproof.model.VallaTixProofOfPayment
import com.velvera.withdrawfunds.ui.paymentproof.state.VallaTixPaymentProofUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import vallatix.facade.VallaTixSdk

/**
 * Pages the payment proofs from getProofOfPayments (page numbers from 1, PAGE_SIZE per page).
 */
class VallaTixPaymentProofViewModel : VallaTixAdvanceBaseViewModel<VallaTixPaymentProofEvent, VallaTixPaymentProofUiState>(
    VallaTixPaymentProofUiState.initial()
) {
    val paymentProofUiState: StateStore<VallaTixPaymentProofUiState, VallaTixPaymentProofEvent> get() = _state

    private var proofsJob: Job? = null
    /**
     * The pager factory assigns this for every source it creates, so after an invalidation it
     * points at the newest source.
     */
    private var proofSource: ProofPagingSource? = null

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope and shares them with any
     * collector.
     */
    private val proofs = Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) { ProofPagingSource().also { proofSource = it } }
        .flow.cachedIn(viewModelScope)

    override fun reduceState(currentState: VallaTixPaymentProofUiState, event: VallaTixPaymentProofEvent): VallaTixPaymentProofUiState =
        when (event) {
            is VallaTixPaymentProofEvent.LoadProofs -> {
                // getRefreshKey returns null, so the invalidation reloads from page 1 through a
                // new source.
                if (proofsJob?.isActive == true) proofSource?.invalidate()
                else proofsJob = viewModelScope.launch { proofs.collectLatest { _state.send(VallaTixPaymentProofEvent.ProofsAvailable(it)) } }
                currentState.copy(loadingState = KEY to ViewStatus.PROCESSING)
            }
            is VallaTixPaymentProofEvent.ProofsAvailable -> currentState.copy(loadingState = KEY to ViewStatus.COMPLETED, proofs = event.proofs)
        }

    class ProofPagingSource : PagingSource<Int, VallaTixProofOfPayment>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, VallaTixProofOfPayment> {
            val page = params.key ?: 1
            return try {
                val response = PaymentApiClient.offerApiService.fetchProofOfPayments(
                    mapOf("userId" to VallaTixSdk.sessionUserId, "packageName" to VallaTixSdk.applicationId, "page" to page, "limit" to params.loadSize)
                )
                val body = response.body()
                // An HTTP failure, a missing body or a body code other than 200 becomes an error
                // carrying the server message or, failing that, the HTTP status message.
                if (!response.isSuccessful || body == null || body.code != 200) {
                    LoadResult.Error(IllegalStateException(body?.message ?: response.message()))
                } else {
                    val items = body.data.orEmpty()
                    // With loadSize 12, page 1 returning 12 items gives prevKey null and nextKey
                    // 2; page 2 returning 5 items sets nextKey null, which ends appending.
                    LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < params.loadSize) null else page + 1)
                }
            } catch (e: Exception) {
                // Thrown exceptions become LoadResult.Error, which Paging reports as a load state.
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, VallaTixProofOfPayment>): Int? = null
    }

    private companion object {
        const val KEY = "getProofOfPayments"
        const val PAGE_SIZE = 12
    }
}
