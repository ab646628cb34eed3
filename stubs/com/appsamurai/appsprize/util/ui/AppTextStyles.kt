// Stand-in for the AppsPrize SDK's text styles: sizes in sp and styles of a font family.
package com.appsamurai.appsprize.util.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object AppTextStyles {
    fun textSize(size: Int): TextUnit = size.sp
    fun fontSize(baseSize: Int): TextUnit = baseSize.sp
    fun textStyle(font: FontFamily, weight: FontWeight) = TextStyle(fontFamily = font, fontWeight = weight)
    fun titleStyle(font: FontFamily, weight: FontWeight) = TextStyle(fontFamily = font, fontWeight = weight, fontSize = 24.sp)
    fun captionStyle(font: FontFamily) = TextStyle(fontFamily = font, fontSize = 12.sp)
    fun bodyStyle(font: FontFamily) = TextStyle(fontFamily = font)
    fun bodyStyle(style: TextStyle) = style
    fun withWeight(style: TextStyle, weight: FontWeight) = style.copy(fontWeight = weight)
}
