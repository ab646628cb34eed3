/*
 * Gives the two looks offered for showAlertDialog's positive button.
 */
package com.velvera.miner.shared.extension

enum class ButtonStyle {
    Default, Green
}
