/*
 * Shows a rank popup card with a decorated icon area, a title naming the rank and a line with the
 * score. The rank number goes through RankKindMapper.kindOf and the rankCases lookup, and the
 * result picks both the icon drawable and the name string, so the two when blocks must stay in
 * step. Colours and fonts come from the theme. The score is read from rankState while composing,
 * so the card recomposes when that state changes.
 */
package app.ui.apps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.appsamurai.appsprize.R
import com.appsamurai.appsprize.util.ui.AppTextStyles

import kotlin.NoWhenBranchMatchedException

import unnamed.RankData
import unnamed.RankKindMapper
import theme.AppStyle

/**
 * Built with its inputs and then called as a composable, as in RankPopupContent(theme, rank,
 * state)(), through the invoke operator.
 */
class RankPopupContent(val theme: AppStyle, val rank: Int, val rankState: State<RankData?>) {
    @Composable
    operator fun invoke() {
        // Modifier order matters: clip comes before background so the fill is rounded, and padding
        // comes after background so the inset stays inside the coloured area. The clickable has an
        // empty action and no indication, so taps on the card are taken by it with no visible
        // ripple.
        Box(
            modifier = Modifier.wrapContentHeight()
                .focusable(enabled = true)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(theme.backgroundColor()))
                .padding(10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 17.dp, vertical = 50.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Branch number of each rank kind, taken from the when-mapping table
                val rankCases = RankWhenMappings.ordinalCases
                // Fixed 314x160 area where the children are stacked: the top image at the
                // top-left, the icon filling the area, and the bottom image at the bottom-right.
                Box(
                    modifier = Modifier.size(width = 314.dp, height = 160.dp)
                ) {
                    Image(
                        modifier = Modifier.size(size = 140.dp)
                            .align(alignment = Alignment.TopStart),
                        painter = painterResource(id = R.drawable.rank_popup_top_image),
                        contentDescription = null
                    )
                    // The value from rankCases picks the icon: if the rank's kind maps to 2, the
                    // guru icon is drawn. Any value outside 1 to 4 throws while composing.
                    val image = when (rankCases[RankKindMapper.kindOf(rank)]) {
                        1 -> R.drawable.rank_icon_master
                        2 -> R.drawable.rank_icon_guru
                        3 -> R.drawable.rank_icon_enthusiast
                        4 -> R.drawable.rank_icon_grand_master

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The rank drawable is tinted with the theme's content colour, and the 20dp
                    // top padding moves it down within the stacked area.
                    Icon(
                        modifier = Modifier.fillMaxSize().padding(top = 20.dp), tint = Color(theme.contentColor()),
                        painter = painterResource(id = image), contentDescription = null
                    )
                    // Drawn last, so it sits above the icon, 30dp in from the right edge.
                    Image(
                        modifier = Modifier.padding(end = 30.dp)
                            .size(width = 95.dp, height = 80.dp)
                            .align(alignment = Alignment.BottomEnd),
                        painter = painterResource(id = R.drawable.rank_popup_bottom_image),
                        alignment = Alignment.BottomEnd,
                        contentDescription = null
                    )
                }
                // Uses the same lookup as the icon, so a new rank kind needs a branch in both when
                // blocks or it throws here.
                val name = when (rankCases[RankKindMapper.kindOf(rank)]) {
                    1 -> R.string.rank_name_master
                    2 -> R.string.rank_name_guru
                    3 -> R.string.rank_name_enthusiast
                    4 -> R.string.rank_name_grand_master

                    else -> throw NoWhenBranchMatchedException()
                }
                // The title format string takes the resolved rank name as its argument.
                Text(
                    modifier = Modifier.padding(vertical = 24.dp),
                    text = stringResource(id = R.string.rank_popup_title, stringResource(id = name)),
                    textAlign = TextAlign.Center, color = Color(theme.contentColor()),
                    fontSize = AppTextStyles.fontSize(baseSize = 24),
                    style = AppTextStyles.titleStyle(theme.font(), FontWeight.Bold)
                )
                // Reading rankState.value here ties recomposition to that state. When no rank data
                // is present, the score shows as 1.0.
                Text(
                    text = stringResource(
                        id = R.string.rank_popup_score,
                        rankState.value?.score ?: 1.0
                    ),
                    textAlign = TextAlign.Center,
                    color = Color(theme.contentColor()),
                    fontSize = AppTextStyles.fontSize(baseSize = 18),
                    style = AppTextStyles.bodyStyle(theme.font())
                )
            }
        }
    }

}
