package app.campaign.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.AppStyle
import unnamed.AppInfo

/** One row per campaign app. */
@Composable
fun BaseAppsLazyColumn(data: List<AppInfo>, item: @Composable (Int, AppInfo) -> Unit) {
    LazyColumn { itemsIndexed(data) { index, app -> item(index, app) } }
}

/** The row's gradient: the style's colour, alternately lighter, so neighbouring rows differ. */
fun colorPalette(style: AppStyle, index: Int): List<Color> {
    val base = Color(style.backgroundColor())
    return if (index % 2 == 0) listOf(base, base.copy(alpha = 0.8f)) else listOf(base.copy(alpha = 0.8f), base)
}
