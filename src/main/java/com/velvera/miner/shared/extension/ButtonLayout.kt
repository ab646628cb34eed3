/*
 * Names the two arrangements createAlertDialog accepts for dialog buttons.
 */
package com.velvera.miner.shared.extension

enum class ButtonLayout {
    Vertical, Horizontal
}
