/*
 * Selects how createAlertDialog clips the icon: unchanged, rounded corners, or circular.
 */
package com.velvera.miner.shared.extension

enum class IconShape {
    Default, Rounded, Circle
}
