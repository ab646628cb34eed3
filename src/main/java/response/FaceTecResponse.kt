/*
 * Carries a keyed load status, the JalvoLiaData result and an optional message; initial() means
 * processing with no data yet.
 */
package response

import com.velvera.jalvolia.network.base.AdvanceBaseViewModel.LoadState
import com.velvera.jalvolia.network.model.JalvoLiaData

data class FaceTecResponse(
    val status: Pair<String, LoadState>,
    val data: JalvoLiaData?,
    val message: String? = null
) {
    companion object {
        fun initial() = FaceTecResponse("" to LoadState.PROCESSING, null)
    }
}
