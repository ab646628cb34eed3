package com.velvera.miner.shared.network

/**
 * The one setting that points every host of the app at another server: when the system property
 * "backend.url" is set (the host's backend stand-in sets it), "https://host/path" becomes
 * "<backend.url>host/path"; otherwise the code's own URL stays.
 */
object BackendHost {
    fun url(original: String): String {
        val base = System.getProperty("backend.url") ?: return original
        return base + original.substringAfter("://")
    }
}
