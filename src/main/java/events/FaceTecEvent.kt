/*
 * Requests the JalvoLia configuration, then reports either its loaded data or a failure message.
 */
package events

import com.velvera.jalvolia.network.model.JalvoLiaData

sealed class FaceTecEvent {
    object RequestJalvoLia : FaceTecEvent()
    data class ConfigLoaded(val data: JalvoLiaData?) : FaceTecEvent()
    data class Failed(val message: String) : FaceTecEvent()
}
