/*
 * Immutable name and boolean pair, cached per app by GateKeeperCache.
 */
package app.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
