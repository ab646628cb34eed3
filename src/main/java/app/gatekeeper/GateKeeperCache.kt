/*
 * Holds each app's gate keepers in a map keyed by name, and each put swaps in a whole new map for
 * that app.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

internal class GateKeeperCache {
    private val gateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    /**
     * Returns a fresh copy, or null for an app never stored.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val map = gateKeepersByApp[appId] ?: return null
        val list = ArrayList<GateKeeper>(map.size)
        for ((_, v) in map) {
            list.add(v)
        }
        return list
    }

    /**
     * Duplicate names keep the last entry, and the old map is replaced rather than merged.
     */
    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val map = ConcurrentHashMap<String, GateKeeper>()
        for (gk in gateKeeperList) {
            map[gk.name] = gk
        }
        gateKeepersByApp[appId] = map
    }
}
