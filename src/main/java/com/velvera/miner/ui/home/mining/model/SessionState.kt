/*
 * Lists the named session states; @Keep preserves them from shrinking.
 */
package com.velvera.miner.ui.home.mining.model

import androidx.annotation.Keep

@Keep
enum class SessionState {
    IN_PROCESS,
    COMPLETED,
    PAUSE,
    FORCE_RESTART,
    EMPTY
}
