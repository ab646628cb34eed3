// Stand-in for the AppsPrize SDK's style of its views (colours, texts, font), as the host app
// configures it.
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

class AppStyle(
    private val title: String? = null,
    private val textColor: Int = 0xFFFFFFFF.toInt(),
    private val colorValue: Int = 0xFF212121.toInt(),
    private val backgroundColor: Int = 0xFF3A2E8C.toInt(),
    private val contentColor: Int = 0xFFFFFFFF.toInt(),
    private val font: FontFamily = FontFamily.Default,
) {
    fun title() = title
    fun textColor() = textColor
    fun colorValue() = colorValue
    fun backgroundColor() = backgroundColor
    fun contentColor() = contentColor
    fun typeface() = font
    fun font() = font
    fun textStyle() = TextStyle(fontFamily = font)
}
