/*
 * Gives each store the text form used as a storeType header value.
 */
package com.velvera.miner.shared.network

enum class StoreType(val value: String) {
    GOOGLE_PLAY("google_play"),
    HUAWEI("huawei")
}
