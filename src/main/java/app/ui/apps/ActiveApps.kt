/*
 * Draws a column headed by a bold title, taking the style's title or a string-resource fallback.
 * Below it is either a lazy list of app rows or, when the list is empty, a centred message. Each
 * row gets a palette colour chosen by its position and click actions bound to that position and
 * item. The title and message take their colour and text style from the same AppStyle.
 */
package app.ui.apps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.campaign.ui.ActiveAppItemView
import app.campaign.ui.BaseAppsLazyColumn
import app.campaign.ui.colorPalette

import com.appsamurai.appsprize.R
import com.appsamurai.appsprize.util.ui.AppTextStyles

import theme.AppStyle

import unnamed.AppInfo

/**
 * onItemClick receives the row index and the item, while onButtonClicked receives only the item.
 */
@Composable
fun ActiveAppsView(
    modifier: Modifier,
    style: AppStyle,
    data: List<AppInfo>,
    onItemClick: (Int, AppInfo) -> Unit,
    onButtonClicked: (AppInfo) -> Unit,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            modifier = Modifier.padding(vertical = 4.dp),
            text = style.title() ?: stringResource(id = R.string.p),
            color = Color(style.colorValue()),
            fontSize = AppTextStyles.textSize(20),
            style = AppTextStyles.withWeight(style.textStyle(), FontWeight.Bold),
        )
        // An empty list shows a message filling the remaining space instead of an empty scroll
        // area.
        if (data.isNotEmpty()) {
            // The position i goes both to colorPalette and to ItemClickAction, so a click reports
            // the same index the row was coloured with.
            BaseAppsLazyColumn(data) { i, d ->
                ActiveAppItemView(
                    style,
                    d,
                    colorPalette(style, i),
                    ItemClickAction(onItemClick, i, d),
                    ButtonClickAction(onButtonClicked, d)
                )
            }
        } else {
            // Filling the space and centring both the box and the text keeps the message in the
            // middle of the area.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.b),
                    color = Color(style.colorValue()),
                    fontSize = AppTextStyles.textSize(13),
                    textAlign = TextAlign.Center,
                    style = AppTextStyles.bodyStyle(style.textStyle()),
                )
            }
        }
    }
}
