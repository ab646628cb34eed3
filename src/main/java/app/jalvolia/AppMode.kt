/*
 * Lists the three modes a caller can pass to JalvoLiaManager.initialize.
 */
package app.jalvolia

enum class AppMode {
    LIVE,
    STAGING,
    DEBUG
}
