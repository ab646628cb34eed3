/*
 * Draws one card for an app whose session is in progress: its icon, its title, the points earned
 * so far against the total, a progress bar and the minutes of the current step. The points and
 * minutes are worked out first from the item's steps and current step, then the card is laid out
 * as a gradient box holding a row of icon and text column. Tapping anywhere on the card calls
 * onItemClick, tapping the play icon calls onPlayButtonClick, and neither tap shows a ripple
 * because both clickables pass a null indication.
 */
package app.campaign.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.appsamurai.appsprize.R
import com.appsamurai.appsprize.util.ui.AppTextStyles
import java.util.concurrent.TimeUnit
import theme.AppStyle
import unnamed.AppInfo

@Composable
fun ActiveAppItemView(
    style: AppStyle,
    item: AppInfo,
    backgroundGradientColor: List<Color>,
    onItemClick: () -> Unit,
    onPlayButtonClick: () -> Unit,
) {
    // Returns before emitting any layout when the item has no session, so such items render as
    // nothing at all.
    val session = item.session ?: return
    val currentStep = session.currentStep
    // Converts the current step's duration to whole minutes, rounding down, and never shows less
    // than 1: a missing step or 45,000 ms gives 0, which becomes 1, while 150,000 ms gives 2.
    val minutesLeft = TimeUnit.MILLISECONDS.toMinutes(currentStep?.duration ?: 0L).takeIf { it >= 1 } ?: 1L

    // Points of the steps before the current one, out of the points of all steps
    val (progressCounterValue, progressCounterTotal) = run {
        // Sums the points of every step, so steps worth 10, 20 and 30 give a total of 60.
        val total = item.steps.sumOf { it.points }.toLong()
        // Locates the current step in the list by equality; if it is the third of those steps, the
        // two before it give 10 + 20 = 30, while a missing step or one not found in the list
        // yields 0.
        val current = currentStep?.let { step -> item.steps.indexOf(step).takeIf { it != -1 } }
            ?.let { index -> item.steps.slice(0 until index).sumOf { it.points }.toLong() }
            ?: 0L

        Pair(current, total)
    }

    // Resolves the style's typeface once and reuses it for every text below.
    val textFont = style.typeface()

    // Half the item spacing above and below each card adds up to one full spacing between
    // neighbouring cards, and the gradient spans only the first 100 pixels from the top, with the
    // last colour filling the rest.
    Box(
        modifier =
            Modifier
                .padding(vertical = dimensionResource(R.dimen.item_spacing) / 2)
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(
                    Brush.verticalGradient(
                        colors = backgroundGradientColor,
                        startY = 0f,
                        endY = 100f,
                    ),
                )
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onItemClick() },
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier =
                Modifier
                    .padding(20.dp)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Loads the icon asynchronously from the item's URL into a 90 dp square with rounded
            // corners.
            AsyncImage(
                model = item.iconUrl,
                contentDescription = null,
                modifier =
                    Modifier
                        .size(90.dp)
                        .clip(RoundedCornerShape(16.dp)),
            )

            Spacer(modifier = Modifier.width(24.dp))

            // The weight lets the text column take all the width left after the padding, the icon
            // and the spacer.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(style.textColor()),
                    fontSize = AppTextStyles.textSize(16),
                    maxLines = 1,
                    style = AppTextStyles.textStyle(textFont, FontWeight.Bold),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Fills the formatted string resource with the earned and total points, such as 30
                // and 60.
                Text(
                    text = stringResource(R.string.step_progress, progressCounterValue, progressCounterTotal),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(style.textColor()),
                    fontSize = AppTextStyles.textSize(14),
                    maxLines = 2,
                    style = AppTextStyles.textStyle(textFont, FontWeight.Bold),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Shows the share of points already earned: 30 out of 60 gives 0.5, a half-filled
                // bar.
                LinearProgressIndicator(
                    progress = progressCounterValue.toFloat() / progressCounterTotal,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(style.textColor()),
                )

                Spacer(modifier = Modifier.height(10.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.step_duration_minutes, minutesLeft),
                        color = Color(style.textColor()),
                        fontSize = AppTextStyles.textSize(14),
                        style = AppTextStyles.captionStyle(textFont),
                    )

                    // This weighted spacer pushes the play icon to the right edge of the row.
                    Spacer(modifier = Modifier.weight(1.0f))

                    // requiredSize keeps the icon and its tap target at 28 dp even when the
                    // parent's constraints are tighter.
                    Icon(
                        modifier =
                            Modifier
                                .requiredSize(28.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { onPlayButtonClick() },
                                ),
                        painter = painterResource(R.drawable.play_button),
                        contentDescription = null,
                        tint = Color(style.textColor()),
                    )
                }
            }
        }
    }
}
